/*
 * Loads overview pages and further pages of list blocks from OverviewApi and turns their DTOs into
 * domain models. Every request uses the same page size, and errors pass through untouched. Tap
 * actions are reduced to the kinds the app knows, and anything else becomes Unknown.
 */
package nl.pellatix.edition.overview.data

import android.net.Uri
import java.time.LocalDate
import javax.inject.Inject
import nl.pellatix.domain.base.ResultOf
import nl.pellatix.edition.overview.data.dto.OverviewBlockDto
import nl.pellatix.edition.overview.data.dto.OverviewItemDto
import nl.pellatix.edition.overview.data.dto.OverviewTapActionDto
import nl.pellatix.edition.overview.domain.model.OverviewBlock
import nl.pellatix.edition.overview.domain.model.OverviewImage
import nl.pellatix.edition.overview.domain.model.OverviewItem
import nl.pellatix.edition.overview.domain.model.OverviewPage
import nl.pellatix.edition.overview.domain.model.OverviewPageTapAction

class OverviewRepository @Inject constructor(
    private val overviewApi: OverviewApi,
) {
    /**
     * The first page of each list block also comes PAGE_SIZE items long.
     */
    suspend fun getPage(urlPath: String): ResultOf<OverviewPage> =
        overviewApi.getPage(urlPath, PAGE_SIZE).map { page -> OverviewPage(page.blocks.map { it.toDomain() }) }

    /** The given page (counting from 1) of a list block. */
    suspend fun getListBlockPage(blockId: String, page: Int): ResultOf<OverviewBlock.ListBlock> =
        overviewApi.getListBlockPage(blockId, page, PAGE_SIZE).map { it.toDomain() }

    private companion object {
        /**
         * Five items per list block page, for the first page and every later one.
         */
        const val PAGE_SIZE = 5
    }
}

/**
 * Only a success is transformed. An error is returned as it is.
 */
private inline fun <T, R> ResultOf<T>.map(transform: (T) -> R): ResultOf<R> = when (this) {
    is ResultOf.Success -> ResultOf.Success(transform(value))
    is ResultOf.Error -> this
}

private fun OverviewBlockDto.toDomain(): OverviewBlock = when (this) {
    is OverviewBlockDto.HighlightedArticle -> OverviewBlock.HighlightedArticle(
        title = title,
        highlightedItem = highlightedItem.toDomain(),
        items = items.map { it.toDomain() },
    )
    is OverviewBlockDto.ListBlock -> toDomain()
}

/**
 * The next page is passed on as given, so the caller decides whether to ask for more.
 */
private fun OverviewBlockDto.ListBlock.toDomain() = OverviewBlock.ListBlock(id, items.map { it.toDomain() }, nextPage)

/**
 * A present date is parsed as an ISO-8601 local date, and a null date stays null.
 */
private fun OverviewItemDto.toDomain() = OverviewItem(
    title = title,
    intro = intro,
    date = date?.let(LocalDate::parse),
    label = label,
    image = image?.let { OverviewImage(it.id, it.slug, it.description) },
    tapAction = tapAction.toDomain(),
)

// An action of another type, or without the field its type needs, is Unknown. The url path of an
// overview page is encoded, as it becomes one segment of the app's overview route.
private fun OverviewTapActionDto.toDomain(): OverviewPageTapAction = when {
    // For example, a path a/b becomes a%2Fb.
    type == "overview" && urlPath != null -> OverviewPageTapAction.Overview(Uri.encode(urlPath))
    type == "url" && url != null -> OverviewPageTapAction.Url(url)
    type == "article" && id != null -> OverviewPageTapAction.Article(id)
    else -> OverviewPageTapAction.Unknown
}
