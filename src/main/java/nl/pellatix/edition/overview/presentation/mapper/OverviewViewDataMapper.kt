/*
 * Converts a domain overview page into screen view data, block by block, and rebuilds a single
 * list block when a further page arrives. For example, 10 items already shown plus a page of 10
 * with nextPage 3 gives 20 items and an Idle request for page 3. A null nextPage drops the
 * request. Every item goes through one conversion that wraps the title and intro as styled
 * strings, formats the date in Dutch and copies the image and tap action across.
 */
package nl.pellatix.edition.overview.presentation.mapper

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import nl.pellatix.edition.overview.domain.model.OverviewBlock
import nl.pellatix.edition.overview.domain.model.OverviewItem
import nl.pellatix.edition.overview.domain.model.OverviewPage
import nl.pellatix.edition.overview.presentation.blocks.elements.DateFooterViewData
import nl.pellatix.edition.overview.presentation.blocks.listitem.OverviewContentItemViewData
import nl.pellatix.edition.overview.presentation.model.OverviewHighlightedArticleViewData
import nl.pellatix.edition.overview.presentation.model.OverviewListItemViewData
import nl.pellatix.edition.overview.presentation.model.OverviewViewData
import nl.pellatix.edition.overview.presentation.title.OverviewTitleViewDataMapper
import nl.pellatix.edition.ui.components.load.LoadMoreState
import nl.pellatix.edition.ui.components.system.ResponsiveTextStyle
import nl.pellatix.edition.ui.components.system.StyleableViewDataString
import nl.pellatix.edition.viewdata.RawString

class OverviewViewDataMapper @Inject constructor(
    private val overviewTitleViewDataMapper: OverviewTitleViewDataMapper,
) {

    /**
     * Keeps the block order. Each domain block yields exactly one view block, and a missing block
     * title stays null.
     */
    fun map(page: OverviewPage) = OverviewViewData(
        body = page.blocks.map { block ->
            when (block) {
                is OverviewBlock.HighlightedArticle -> OverviewHighlightedArticleViewData(
                    title = block.title?.let(overviewTitleViewDataMapper::map),
                    highlightedItem = block.highlightedItem.toViewData(highlightedTitleStyle),
                    items = block.items.map { it.toViewData(itemTitleStyle) },
                )

                is OverviewBlock.ListBlock -> mapListBlock(block)
            }
        },
    )

    /** The list block with [previousItems] before this page's items, and the request for the page after it. */
    fun mapListBlock(
        block: OverviewBlock.ListBlock,
        previousItems: List<OverviewContentItemViewData> = emptyList(),
    ) = OverviewListItemViewData(
        items = previousItems + block.items.map { it.toViewData(itemTitleStyle) },
        loadMore = block.nextPage?.let { OverviewListItemViewData.LoadMore(LoadMoreState.Idle, block.id, it) },
    )

    /**
     * The caller chooses the title style, while the intro always uses introStyle. The image's slug
     * is passed as its third field, after the description.
     */
    private fun OverviewItem.toViewData(titleStyle: ResponsiveTextStyle) = OverviewContentItemViewData(
        tapAction = tapAction,
        title = StyleableViewDataString(RawString(title), titleStyle),
        intro = intro?.let { StyleableViewDataString(RawString(it), introStyle) },
        date = date?.let { DateFooterViewData(it.format(dateFormat)) },
        image = image?.let { OverviewContentItemViewData.Image(it.id, it.description, it.slug) },
        label = label,
    )

    private companion object {
        // Writes the day without padding, the full Dutch month name and a four-digit year.
        val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale("nl"))
        // This style is used only for a highlighted block's lead item, which is larger than the
        // titles of the items after it.
        val highlightedTitleStyle = ResponsiveTextStyle(
            phoneStyle = TextStyle(fontWeight = FontWeight.Bold, fontSize = 22.sp, lineHeight = 28.sp),
            tabletStyle = TextStyle(fontWeight = FontWeight.Bold, fontSize = 28.sp, lineHeight = 34.sp),
        )
        val itemTitleStyle = ResponsiveTextStyle(
            phoneStyle = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.sp, lineHeight = 22.sp),
            tabletStyle = TextStyle(fontWeight = FontWeight.Bold, fontSize = 18.sp, lineHeight = 24.sp),
        )
        // The intro style is regular weight, unlike both title styles.
        val introStyle = ResponsiveTextStyle(
            phoneStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
            tabletStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp),
        )
    }
}
