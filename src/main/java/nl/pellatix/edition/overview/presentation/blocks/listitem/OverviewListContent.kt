/*
 * Turns item view data into entries of the caller's LazyColumn. The items appear either as one
 * column with dividers or as a grid of equal-width cells, two or three per row. Both helpers add
 * lazy items, so they must be called inside a LazyColumn's content. One private composable draws
 * every item and sends both its tap action and any link tapped in its intro through the single
 * onInteraction callback.
 */
package nl.pellatix.edition.overview.presentation.blocks.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import nl.pellatix.edition.overview.presentation.blocks.elements.BlockFooter
import nl.pellatix.edition.overview.presentation.blocks.label.OverviewContentItemLabelContent
import nl.pellatix.edition.overview.presentation.screen.OverviewPageInteraction
import nl.pellatix.edition.ui.components.html.HtmlText
import nl.pellatix.edition.ui.components.image.AkamaiImage
import nl.pellatix.edition.ui.components.image.AkamaiImageType
import nl.pellatix.edition.ui.components.modifier.clickableWithBounce
import nl.pellatix.edition.ui.components.screensize.get
import nl.pellatix.edition.ui.components.screensize.horizontalPadding
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.colors.invoke
import nl.pellatix.edition.ui.components.system.dimensions.Spacing
import nl.pellatix.ui.icon.dpg

/** The items one under the other, each with a divider below it. */
fun LazyListScope.overviewListContent(
    items: List<OverviewContentItemViewData>,
    onInteraction: (OverviewPageInteraction) -> Unit,
) {
    items.forEach { item ->
        item {
            Column(modifier = Modifier.padding(horizontal = horizontalPadding(AppTheme.size))) {
                OverviewContentItem(item = item, onInteraction = onInteraction)
                // The divider sits inside the padded column, so it is inset by the same amount as
                // the item text.
                HorizontalDivider(color = AppTheme.colors.dividerPrimary)
            }
        }
    }
}

/** The items in rows of two (Medium) or three (Expanded). */
fun LazyListScope.overviewGridContent(
    size: WindowWidthSizeClass,
    items: List<OverviewContentItemViewData>,
    onInteraction: (OverviewPageInteraction) -> Unit,
) {
    // Every size other than Expanded gets two columns. The screen calls this only for sizes that
    // are not Compact.
    val columns = if (size == WindowWidthSizeClass.Expanded) 3 else 2
    // For example, five items at Expanded chunk into a row of three and a row of two, and each row
    // becomes one lazy entry.
    items.chunked(columns).forEach { row ->
        item {
            Row(
                modifier = Modifier.padding(horizontal = horizontalPadding(size)),
                horizontalArrangement = Arrangement.spacedBy(Spacing.x200),
            ) {
                row.forEach { OverviewContentItem(modifier = Modifier.weight(1f), item = it, onInteraction = onInteraction) }
                // Fills a short last row with empty weighted spacers. In the five-item example,
                // the row of two keeps a third of the width per item instead of stretching to
                // halves.
                repeat(columns - row.size) { Spacer(modifier = Modifier.weight(1f)) }
            }
        }
    }
}

/** Label, title, intro and date beside the item's image; a tap sends the item's tap action. */
@Composable
private fun OverviewContentItem(
    modifier: Modifier = Modifier,
    item: OverviewContentItemViewData,
    onInteraction: (OverviewPageInteraction) -> Unit,
) {
    // The whole row is the tap target. The vertical padding comes after the click modifier, so it
    // lies inside the tappable area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithBounce { onInteraction(OverviewPageInteraction.Tap(item.tapAction)) }
            .padding(vertical = Spacing.x200),
        horizontalArrangement = Arrangement.spacedBy(Spacing.x200),
        verticalAlignment = Alignment.Top,
    ) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(Spacing.x050)) {
            OverviewContentItemLabelContent(item = item)
            // The title falls back to the theme's primary foreground colour when the view data
            // sets no colour.
            Text(
                text = item.title.text(),
                color = item.title.color?.invoke() ?: AppTheme.colors.foregroundPrimary,
                style = item.title.style.get(),
            )
            item.intro?.let {
                // The intro is rendered as HTML. A tapped link is reported as a Link interaction
                // rather than opened here.
                HtmlText(
                    text = it.text(),
                    style = it.style.get(),
                    color = it.color?.invoke() ?: AppTheme.colors.foregroundPrimary,
                    handleLink = { link -> onInteraction(OverviewPageInteraction.Link(link)) },
                )
            }
            // showDate is always true here, and an item without a date gets no footer at all.
            item.date?.let { BlockFooter(dateFooterViewData = it, showDate = true) }
        }
        // For example, at a density of 2 the 96 dp thumbnail requests an image 192 px wide. The
        // 1.45 aspect ratio then shows it about 66 dp tall.
        item.image?.let { image ->
            AkamaiImage(
                modifier = Modifier.width(ThumbnailWidth).aspectRatio(1.45f),
                imageDescription = image.contentDescription,
                imageType = AkamaiImageType.ResizeWidth(
                    image.imageId,
                    imageWidth = with(LocalDensity.current) { ThumbnailWidth.roundToPx() },
                    seoSlug = image.seoSlug,
                ),
                placeholder = Icons.dpg.logo.logoPlaceholderSquareDrawable,
            )
        }
    }
}

private val ThumbnailWidth = 96.dp
