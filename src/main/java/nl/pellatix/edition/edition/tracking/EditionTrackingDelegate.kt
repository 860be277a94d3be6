/*
 * Defines the Edition page's tracking operations: a screen view, which suspends, and a teaser
 * click with its tracking pairs.
 */
package nl.pellatix.edition.edition.tracking

import nl.pellatix.edition.domain.model.Edition
import nl.pellatix.edition.domain.model.EditionToggleSelection

/** The Edition page's tracking: screen views of an edition and teaser clicks. */
interface EditionTrackingDelegate {
    suspend fun trackScreenView(edition: Edition, toggleSelection: EditionToggleSelection)

    fun onTeaserClick(trackingData: Map<String, String>)
}
