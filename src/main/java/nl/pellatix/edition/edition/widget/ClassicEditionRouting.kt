/*
 * Narrows a classic edition to the id and file url the router needs, dropping the cover image url.
 */
package nl.pellatix.edition.edition.widget

import nl.pellatix.edition.edition.model.EditionViewData
import nl.pellatix.edition.navigation.model.ClassicEdition

fun EditionViewData.ClassicEdition.toRouterClassicEdition() = ClassicEdition(
    id = id,
    fileUrl = fileUrl,
)
