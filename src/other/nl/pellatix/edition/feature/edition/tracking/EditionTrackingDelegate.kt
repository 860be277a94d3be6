/*
 * Tracking hooks for the edition screen: suspend calls set a scope for each paper type, and the
 * others report screen views and teaser clicks.
 */
package nl.pellatix.edition.feature.edition.tracking

import nl.pellatix.edition.feature.edition.digitalpaper.model.DigitalPaperViewData

interface EditionTrackingDelegate {

    suspend fun onDigitalPaperLoaded(digitalPaper: DigitalPaperViewData)

    suspend fun onClassicPaperLoaded()

    fun trackScreenView()

    fun onTeaserClick(trackingData: Map<String, String>)
}
