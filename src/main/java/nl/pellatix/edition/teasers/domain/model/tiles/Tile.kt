/*
 * Describes the JSON of a tile: its title, an optional image, tracking data and a target. The
 * target's case is chosen by its serial name, ranging from an article to a URL. Missing tracking
 * data decodes as an empty map.
 */
package nl.pellatix.edition.teasers.domain.model.tiles

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.pellatix.edition.teasers.domain.model.teasers.element.GameId
import nl.pellatix.edition.teasers.domain.model.tracking.TrackingData

/** One tile of an edition section, as the BFF serves it. */
@Serializable
data class Tile(
    val title: String,
    val imageUrl: String? = null,
    val target: TileTarget,
    val trackingData: TrackingData = TrackingData(emptyMap()),
)

/** What a tile leads to. */
@Serializable
sealed class TileTarget {
    @Serializable
    @SerialName("article")
    data class Article(val articleId: String) : TileTarget()

    @Serializable
    @SerialName("dossier")
    data class Dossier(val url: String) : TileTarget()

    @Serializable
    @SerialName("game")
    data class Game(val gameId: GameId? = null) : TileTarget()

    @Serializable
    @SerialName("list")
    data class FeedList(val listId: String) : TileTarget()

    @Serializable
    @SerialName("podcast")
    data class Podcast(val podcastId: String) : TileTarget()

    @Serializable
    @SerialName("url")
    data class Url(val url: String) : TileTarget()
}
