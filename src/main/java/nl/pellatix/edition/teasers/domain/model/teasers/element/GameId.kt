/*
 * Identifies a game in tile JSON. The serial names "default" and "legacy" select the case.
 */
package nl.pellatix.edition.teasers.domain.model.teasers.element

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A game: a current one (optionally one publication of it) or a legacy game or genre. */
@Serializable
sealed class GameId {
    @Serializable
    @SerialName("default")
    data class Default(val gameId: String, val publicationId: String? = null) : GameId()

    /**
     * Both fields may be absent, so a legacy id can carry neither of them.
     */
    @Serializable
    @SerialName("legacy")
    data class Legacy(val gameId: String? = null, val genreId: String? = null) : GameId()
}
