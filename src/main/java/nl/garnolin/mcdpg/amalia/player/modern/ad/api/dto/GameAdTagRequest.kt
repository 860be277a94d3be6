/*
 * Serializable data for an ad tag request: url, origin, nullable tcfString, and game string pairs.
 */
package nl.garnolin.mcdpg.amalia.player.modern.ad.api.dto

import kotlinx.serialization.Serializable

/**
 * Callers must pass url, origin and tcfString (which may be null); the other fields have defaults.
 */
@Serializable
data class GameAdTagRequest(
    val url: String,
    val origin: String,
    val tcfString: String?,
    val playerPlaybackMode: String = "fun",
    val target: String = "android",
    val game: Map<String, String> = emptyMap(),
)
