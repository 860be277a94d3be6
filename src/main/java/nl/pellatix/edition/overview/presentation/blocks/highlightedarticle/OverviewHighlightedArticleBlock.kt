/*
 * Adds a highlighted-article block to a lazy list as a run of separate items: a top spacer, an
 * optional title, the highlighted article, a spacer and a divider, then the remaining items, and a
 * closing spacer. The remaining items are shown as a list or a grid depending on the window width
 * class. Every child receives the same interaction callback, so taps in any part of the block
 * reach one handler.
 */
package nl.pellatix.edition.overview.presentation.blocks.highlightedarticle

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.ui.Modifier
import nl.pellatix.edition.overview.presentation.blocks.listitem.overviewGridContent
import nl.pellatix.edition.overview.presentation.blocks.listitem.overviewListContent
import nl.pellatix.edition.overview.presentation.model.OverviewHighlightedArticleViewData
import nl.pellatix.edition.overview.presentation.screen.OverviewPageInteraction
import nl.pellatix.edition.overview.presentation.title.OverviewBlockTitleContent
import nl.pellatix.edition.ui.components.screensize.horizontalPadding
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.dimensions.Size
import nl.pellatix.edition.ui.components.system.dimensions.Spacing

/**
 * Each item call appends in the order written, so the visual order of the block follows the order
 * of these calls.
 */
public fun LazyListScope.highlightedArticleBlock(
    viewData: OverviewHighlightedArticleViewData,
    size: WindowWidthSizeClass,
    onInteraction: (OverviewPageInteraction) -> Unit,
) {
    val highlightedItem = viewData.highlightedItem
    val items = viewData.items

    item { Spacer(modifier = Modifier.height(Spacing.x200)) }
    // A null title adds no item at all, so the top spacer is followed directly by the highlighted
    // article.
    viewData.title?.let { text ->
        item {
            OverviewBlockTitleContent(text, modifier = Modifier.padding(
                start = horizontalPadding(AppTheme.size),
                end = horizontalPadding(AppTheme.size),
                bottom = Size.x200,)
            )
        }
    }
    // The highlighted article is always added, whether or not a title or any further items exist.
    item {
        OverviewHighlightArticle(
            item = highlightedItem,
            onInteraction = onInteraction,
        )
    }
    item { Spacer(modifier = Modifier.height(Size.x200)) }
    item {
        HorizontalDivider(
            modifier =
                Modifier.fillMaxWidth().padding(
                    horizontal = horizontalPadding(AppTheme.size),
                ),
            thickness = Size.x0125,
            color = AppTheme.colors.dividerPrimary,
        )
    }
    // Compact width lays the remaining items out as a list; Medium and Expanded use a grid; any
    // other class value adds no items here, leaving only the trailing spacer after the divider.
    when (size) {
        WindowWidthSizeClass.Compact -> {
            overviewListContent(
                items = items,
                onInteraction = onInteraction,
            )
        }

        WindowWidthSizeClass.Medium,
        WindowWidthSizeClass.Expanded,
        -> {
            // The size class is passed on so the grid content can also adjust its layout to Medium
            // versus Expanded.
            overviewGridContent(
                size = size,
                items = items,
                onInteraction = onInteraction,
            )
        }
    }
    item { Spacer(modifier = Modifier.height(Size.x200)) }
}
