/*
 * Describes where a screen asks to go next, with what each destination needs, including the games
 * and the classic paper.
 */
package nl.pellatix.edition.navigation.model

/**
 * One-off navigation requests that screens hand to the activity.
 */
sealed class NavigationEvent {
    /**
     * The path arrives encoded, as OverviewRepository encodes it, so it fits in one route segment.
     */
    data class Overview(val encodedUrlPath: String) : NavigationEvent()
    data class Url(val url: String) : NavigationEvent()
    data class Dossier(val url: String) : NavigationEvent()
    /**
     * The source records whether the article was opened from the digital paper or from elsewhere.
     */
    data class Article(val id: String, val source: ArticleSource) : NavigationEvent()
    data class Game(val overlay: GameOverlay) : NavigationEvent()
    data class FeedList(val listId: String, val title: String) : NavigationEvent()
    data class Podcast(val audioItemId: String) : NavigationEvent()
    data class ClassicNewspaperEdition(val classicEdition: ClassicEdition) : NavigationEvent()
    data object Back : NavigationEvent()
    data object Login : NavigationEvent()
    data object Profile : NavigationEvent()
    data object PushSettings : NavigationEvent()
    data object Search : NavigationEvent()
    data object Settings : NavigationEvent()
    data object UpdateApp : NavigationEvent()
}

enum class ArticleSource {
    DEFAULT,
    DIGITAL_PAPER,
}

/**
 * The classic paper as the router needs it: the PDF to download and show.
 */
data class ClassicEdition(
    val id: String,
    val fileUrl: String,
)

/**
 * Distinguishes how a game is opened: by details, within a publication, or through the legacy game
 * or genre routes.
 */
sealed class GameOverlay {
    data class GameDetails(val gameId: String) : GameOverlay()
    data class GamePublication(val gameId: String, val publicationId: String) : GameOverlay()
    data class LegacyGame(val gameId: String) : GameOverlay()
    data class LegacyGenre(val genreId: String) : GameOverlay()
}

/**
 * DigitalOnly is the only way to start the page without the classic/digital toggle.
 */
enum class EditionInitialToggleState {
    Classic,
    Digital,
    DigitalOnly,
}
