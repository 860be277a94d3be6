/*
 * Tracks one load-more request: Idle before it starts, Loading while it runs, then Success with
 * the merged block or Error with an error ready for display.
 */
package nl.pellatix.edition.overview.presentation.blocks.listitem.loadmore

import nl.pellatix.edition.overview.presentation.model.OverviewListItemViewData
import nl.pellatix.edition.ui.components.error.ErrorViewData

sealed class OverviewLoadMoreState {
    data object Idle : OverviewLoadMoreState()
    data object Loading : OverviewLoadMoreState()

    /** The list block with the next page's items appended. */
    data class Success(val viewData: OverviewListItemViewData) : OverviewLoadMoreState()
    data class Error(val error: ErrorViewData) : OverviewLoadMoreState()
}
