/*
 * Defines what the overview screen draws: the page as an ordered list of blocks. Each block is
 * either a highlighted article or a list block that grows as pages load.
 */
package nl.pellatix.edition.overview.presentation.model

import nl.pellatix.edition.overview.presentation.blocks.listitem.OverviewContentItemViewData
import nl.pellatix.edition.overview.presentation.title.OverviewBlockTitleViewData
import nl.pellatix.edition.ui.components.load.LoadMoreState

/** The page's blocks, top to bottom. */
data class OverviewViewData(
    val body: List<OverviewBlockViewData>,
)

/**
 * The interface is sealed, so the screen's when over a block needs no else branch. If a kind is
 * added, the code fails to compile until that kind is handled.
 */
sealed interface OverviewBlockViewData

data class OverviewHighlightedArticleViewData(
    val title: OverviewBlockTitleViewData?,
    val highlightedItem: OverviewContentItemViewData,
    val items: List<OverviewContentItemViewData>,
) : OverviewBlockViewData

/** A list block with the items loaded so far; loadMore is null once its last page is loaded. */
data class OverviewListItemViewData(
    val items: List<OverviewContentItemViewData>,
    val loadMore: LoadMore?,
) : OverviewBlockViewData {
    /** The button's state and the request for the block's next page. */
    data class LoadMore(
        val loadMoreState: LoadMoreState,
        val blockId: String,
        val nextPage: Int,
    )
}
