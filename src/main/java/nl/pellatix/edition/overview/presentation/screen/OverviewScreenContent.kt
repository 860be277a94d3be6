/*
 * Draws a loaded overview page as one scrolling list. Each block adds its own lazy entries in page
 * order. Highlighted blocks use their own builder. List blocks appear as a list on Compact widths
 * and as a grid otherwise, followed by a load-more entry while more pages exist. The caller
 * supplies the scroll state, and every interaction goes out through the single callback.
 */
package nl.pellatix.edition.overview.presentation.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nl.pellatix.edition.R
import nl.pellatix.edition.overview.presentation.blocks.highlightedarticle.highlightedArticleBlock
import nl.pellatix.edition.overview.presentation.blocks.listitem.overviewGridContent
import nl.pellatix.edition.overview.presentation.blocks.listitem.overviewListContent
import nl.pellatix.edition.overview.presentation.model.OverviewHighlightedArticleViewData
import nl.pellatix.edition.overview.presentation.model.OverviewListItemViewData
import nl.pellatix.edition.overview.presentation.model.OverviewViewData
import nl.pellatix.edition.ui.components.load.LoadMoreState
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.dimensions.Spacing

/**
 * The page's blocks in one lazy list, top to bottom; a list block shows its items as a list
 * (Compact) or a grid, then its load-more button while it has a next page.
 */
@Composable
fun OverviewScreenContent(
    viewData: OverviewViewData,
    listState: LazyListState,
    onInteraction: (OverviewPageInteraction) -> Unit,
) {
    // Read once per composition and passed to every block, so all blocks lay out for the same
    // width class.
    val size = AppTheme.size
    // The list state is hoisted, so the caller keeps the scroll position across recompositions and
    // content updates.
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        viewData.body.forEach { block ->
            when (block) {
                is OverviewHighlightedArticleViewData -> highlightedArticleBlock(block, size = size, onInteraction)

                is OverviewListItemViewData -> {
                    if (size == WindowWidthSizeClass.Compact) {
                        overviewListContent(items = block.items, onInteraction = onInteraction)
                    } else {
                        overviewGridContent(size = size, items = block.items, onInteraction = onInteraction)
                    }
                    // A null loadMore means the last page has loaded, so the button entry
                    // disappears.
                    block.loadMore?.let { item { LoadMoreButton(it.loadMoreState, onInteraction) } }
                }
            }
        }
    }
}

@Composable
private fun LoadMoreButton(state: LoadMoreState, onInteraction: (OverviewPageInteraction) -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(Spacing.x200), contentAlignment = Alignment.Center) {
        // While a page loads, a spinner replaces the button, so the button cannot be tapped a
        // second time.
        when (state) {
            LoadMoreState.Idle -> OutlinedButton(onClick = { onInteraction(OverviewPageInteraction.LoadMore) }) {
                Text(text = stringResource(R.string.overview_load_more), color = AppTheme.colors.foregroundPrimary)
            }

            LoadMoreState.Loading -> CircularProgressIndicator(color = AppTheme.colors.foregroundPrimary)
        }
    }
}
