/*
 * Describes the Edition content below the page control. The mapper picks the digital sections, the
 * classic paper, or the not-available banner from the toggle selection and the edition's data.
 */
package nl.pellatix.edition.edition.model

import nl.pellatix.edition.feature.component.FeedInteraction
import nl.pellatix.edition.ui.components.banner.InformationBannerViewData
import nl.pellatix.edition.ui.components.error.ErrorViewData

/** The content below the page control, by toggle selection. */
sealed class EditionViewData {
    /**
     * Sections and their tiles keep the edition's order, which the screen draws top to bottom.
     */
    data class DigitalEdition(
        val sections: List<EditionSectionViewData>,
    ) : EditionViewData()

    /** The classic paper: its cover, and the PDF a tap on it opens. */
    data class ClassicEdition(
        val id: String,
        val classicNewspaperCoverImageUrl: String?,
        val fileUrl: String,
    ) : EditionViewData()

    /** Classic was chosen but the edition has no classic paper. */
    data class ClassicEditionNotAvailable(
        val infoMessage: InformationBannerViewData?,
    ) : EditionViewData()

    data class Error(val error: ErrorViewData) : EditionViewData()
}

/**
 * A titled group of tiles. The screen shows the title as a heading row above the tiles.
 */
data class EditionSectionViewData(
    val title: String,
    val tiles: List<EditionTileViewData>,
)

/** One tile; its interaction tells its kind and where a tap leads. */
data class EditionTileViewData(
    val title: String,
    val imageUrl: String?,
    val interaction: FeedInteraction,
)
