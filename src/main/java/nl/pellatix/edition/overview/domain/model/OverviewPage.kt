/*
 * Holds an overview page in the app's own terms. It mirrors the wire model, except that an item's
 * date is a LocalDate and its tap action is a typed destination.
 */
package nl.pellatix.edition.overview.domain.model

import java.time.LocalDate

data class OverviewPage(
    val blocks: List<OverviewBlock>,
)

/**
 * The class is sealed, so a when over a block must handle both kinds.
 */
sealed class OverviewBlock {
    data class HighlightedArticle(
        val title: String?,
        val highlightedItem: OverviewItem,
        val items: List<OverviewItem>,
    ) : OverviewBlock()

    /** One page of a list block's items; nextPage is the page after it, null on the last page. */
    data class ListBlock(
        val id: String,
        val items: List<OverviewItem>,
        val nextPage: Int?,
    ) : OverviewBlock()
}

data class OverviewItem(
    val title: String,
    val intro: String?,
    val date: LocalDate?,
    val label: String?,
    val image: OverviewImage?,
    val tapAction: OverviewPageTapAction,
)

data class OverviewImage(
    val id: String,
    val slug: String,
    val description: String?,
)
