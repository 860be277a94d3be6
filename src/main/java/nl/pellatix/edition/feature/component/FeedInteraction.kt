/*
 * Lists every kind of tile tap the Edition feed can report. Each kind carries its target id or
 * url, plus tracking pairs only where they are tracked.
 */
package nl.pellatix.edition.feature.component

import nl.pellatix.edition.teasers.domain.model.teasers.element.GameId

/** A tap on a tile, with what it leads to and, where tracked, the tile's tracking data. */
sealed class FeedInteraction {
    data class ArticleClick(val articleId: String, val trackingData: Map<String, String>) : FeedInteraction()
    data class DossierClick(val url: String, val trackingData: Map<String, String>) : FeedInteraction()
    /**
     * The game id may be null.
     */
    data class GameClick(val gameId: GameId?, val trackingData: Map<String, String>) : FeedInteraction()
    /**
     * List clicks carry the tile's title instead of tracking pairs.
     */
    data class ListClick(val listId: String, val title: String) : FeedInteraction()
    /**
     * Podcast clicks carry only the podcast id, with no tracking.
     */
    data class PodcastClick(val podcastId: String) : FeedInteraction()
    data class UrlClick(val url: String, val trackingData: Map<String, String>) : FeedInteraction()
}
