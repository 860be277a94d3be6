/*
 * Describes the JSON of an overview page so that kotlinx.serialization can decode it. A page holds
 * blocks, and each block is either a highlighted article or one page of a list. Every item carries
 * text, an optional image and a tap action. A nullable field with a default may be left out of the
 * JSON. A field without a default must be present, or decoding fails.
 */
package nl.pellatix.edition.overview.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An overview page as the BFF answers it; each list block holds its first page of items. */
@Serializable
data class OverviewPageDto(
    val blocks: List<OverviewBlockDto>,
)

/** The block's kind is the JSON field "type". */
@Serializable
sealed class OverviewBlockDto {
    /**
     * Only the highlighted item is required. A missing title decodes as null, and missing items
     * decode as an empty list.
     */
    @Serializable
    @SerialName("highlighted_article")
    data class HighlightedArticle(
        val title: String? = null,
        val highlightedItem: OverviewItemDto,
        val items: List<OverviewItemDto> = emptyList(),
    ) : OverviewBlockDto()

    /** One page of a list block; nextPage is null on its last page. */
    @Serializable
    @SerialName("list")
    data class ListBlock(
        val id: String,
        val items: List<OverviewItemDto>,
        val nextPage: Int? = null,
    ) : OverviewBlockDto()
}

@Serializable
data class OverviewItemDto(
    val title: String,
    val intro: String? = null,
    val date: String? = null,
    val label: String? = null,
    val image: OverviewImageDto? = null,
    val tapAction: OverviewTapActionDto,
)

@Serializable
data class OverviewImageDto(
    val id: String,
    val slug: String,
    val description: String? = null,
)

/** "type" names the action; the field it needs is set: urlPath (overview), url (url) or id (article). */
@Serializable
data class OverviewTapActionDto(
    val type: String,
    val urlPath: String? = null,
    val url: String? = null,
    val id: String? = null,
)
