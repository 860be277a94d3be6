/*
 * Lists what the user can do on an overview screen, all sent up through one callback.
 */
package nl.pellatix.edition.overview.presentation.screen

import nl.pellatix.edition.overview.domain.model.OverviewPageTapAction

sealed class OverviewPageInteraction {
    data class Tap(val tapAction: OverviewPageTapAction) : OverviewPageInteraction()

    /** A link in an item's intro. */
    data class Link(val url: String) : OverviewPageInteraction()
    /**
     * LoadMore names no block and only signals that the next page is wanted.
     */
    data object LoadMore : OverviewPageInteraction()
}
