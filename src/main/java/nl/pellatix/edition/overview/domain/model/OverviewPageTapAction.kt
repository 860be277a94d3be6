/*
 * Each destination carries only the one value it needs: an encoded URL path, a URL or an article
 * id. Unknown carries nothing.
 */
package nl.pellatix.edition.overview.domain.model

/** Where a tap on an overview item leads. */
sealed class OverviewPageTapAction {
    data class Overview(val encodedUrlPath: String) : OverviewPageTapAction()
    data class Url(val url: String) : OverviewPageTapAction()
    data class Article(val id: String) : OverviewPageTapAction()
    data object Unknown : OverviewPageTapAction()
}
