/*
 * Renders a highlighted article block as a tappable card whose layout depends on the window width
 * class: on Compact widths the image sits above the text, and otherwise image and text share a
 * row. The public composable wraps both parts in a padded box. Tapping it sends a Tap interaction
 * carrying the item's tap action, and links inside the intro send Link interactions through the
 * same callback. The image part measures its own width and requests an image resized to that
 * width, while the text part stacks the label, title, optional intro and optional date footer.
 */
package nl.pellatix.edition.overview.presentation.blocks.highlightedarticle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import nl.pellatix.edition.overview.presentation.blocks.elements.BlockFooter
import nl.pellatix.edition.overview.presentation.blocks.label.OverviewContentItemLabelContent
import nl.pellatix.edition.overview.presentation.blocks.listitem.OverviewContentItemViewData
import nl.pellatix.edition.overview.presentation.screen.OverviewPageInteraction
import nl.pellatix.edition.ui.components.html.HtmlText
import nl.pellatix.edition.ui.components.image.AkamaiImage
import nl.pellatix.edition.ui.components.image.AkamaiImageType
import nl.pellatix.edition.ui.components.modifier.clickableWithBounce
import nl.pellatix.edition.ui.components.screensize.get
import nl.pellatix.edition.ui.components.screensize.horizontalPadding
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.colors.invoke
import nl.pellatix.edition.ui.components.system.dimensions.Size
import nl.pellatix.edition.ui.components.system.dimensions.Spacing
import nl.pellatix.ui.icon.dpg

@Composable
fun OverviewHighlightArticle(
    modifier: Modifier = Modifier,
    item: OverviewContentItemViewData,
    onInteraction: (OverviewPageInteraction) -> Unit,
) {
    // Horizontal padding comes before clickableWithBounce in the chain, so the clickable area is
    // the padded-in content rather than the full block width.
    Box(
        modifier = modifier
            .padding(horizontal = horizontalPadding(AppTheme.size))
            .clickableWithBounce {
                onInteraction(
                    OverviewPageInteraction.Tap(item.tapAction),
                )
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Only Compact takes the column layout; Medium and Expanded both fall through to the row
        // branch.
        if (AppTheme.size == WindowWidthSizeClass.Compact) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.x100),
                horizontalAlignment = Alignment.Start
            ) {
                HighlightedArticleImage(
                    Modifier.fillMaxWidth(),
                    data = item,
                )
                ArticleTextDescription(
                    data = item,
                    onInteraction = onInteraction,
                )
            }
        } else {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.x200),
                verticalAlignment = Alignment.Top,
            ) {
                // Both children get weight(1f), so after the x200 spacing the row's width is split
                // evenly between image and text.
                HighlightedArticleImage(
                    Modifier.weight(1f),
                    data = item,
                )
                ArticleTextDescription(
                    Modifier.weight(1f),
                    data = item,
                    onInteraction = onInteraction,
                )
            }
        }
    }
}

@Composable
private fun HighlightedArticleImage(
    modifier: Modifier = Modifier,
    data: OverviewContentItemViewData,
) {
    // The width starts as IntSize.Zero, so the first composition builds the image request with
    // width 0. Once onGloballyPositioned reports the real size, writing this state recomposes the
    // image with the measured width.
    var size by remember { mutableStateOf(IntSize.Zero) }
    Box(
        modifier = modifier.onGloballyPositioned {
            // This runs on each layout pass, and the state only changes value when the box size
            // changes.
            size = it.size
        },
        contentAlignment = Alignment.TopStart,
    ) {
        // With no image, the box stays empty. In the column it adds no height, but in the row it
        // still takes its half of the width.
        data.image?.let { image ->
            AkamaiImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.45f),
                imageDescription = image.contentDescription,
                imageType = AkamaiImageType.ResizeWidth(
                    image.imageId,
                    imageWidth = size.width,
                    seoSlug = image.seoSlug
                ),
                placeholder = Icons.dpg.logo.logoPlaceholderSquareDrawable
            )
        }
    }
}

@Composable
private fun ArticleTextDescription(
    modifier: Modifier = Modifier,
    data: OverviewContentItemViewData,
    onInteraction: (OverviewPageInteraction) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label sits outside the inner spaced column, so spacedBy puts no gap between the
        // label and the title.
        OverviewContentItemLabelContent(item = data)
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.x100),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = data.title.text(),
                color = data.title.color?.invoke()
                    ?: AppTheme.colors.foregroundPrimary,
                style = data.title.style.get(),
            )
            data.intro?.let {
                HtmlText(
                    text = it.text(),
                    style = it.style.get(),
                    color = it.color?.invoke() ?: AppTheme.colors.foregroundPrimary,
                    handleLink = { link ->
                        onInteraction(
                            OverviewPageInteraction.Link(link),
                        )
                    },
                )
            }
            // A footer appears only when the item has a date. Its top padding of Size.x100 adds to
            // the column's x100 spacing.
            data.date?.let {
                BlockFooter(
                    modifier = Modifier.padding(top = Size.x100),
                    dateFooterViewData = it,
                    showDate = AppTheme.size != WindowWidthSizeClass.Expanded,
                )
            }
        }
    }
}
