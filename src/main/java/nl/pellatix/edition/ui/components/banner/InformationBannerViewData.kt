/*
 * Holds the message an information banner shows; it is resolved to text during composition.
 */
package nl.pellatix.edition.ui.components.banner

import nl.pellatix.edition.viewdata.ViewDataString

data class InformationBannerViewData(
    val message: ViewDataString,
)
