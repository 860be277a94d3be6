/*
 * Builds the Edition page's view data from states that are already loaded, and keeps no state of
 * its own between calls. The invoke operator chooses the page variant. For a page that is shown,
 * it fills the control bar from the toggle selection, the archive-name map and the coach-mark
 * state. The edition itself goes to the private helpers, which turn the selection into toggle
 * labels and into either the classic paper or the digital sections, and turn each section's tiles
 * into tap interactions with merged tracking data.
 */
package nl.pellatix.edition.edition.mappers

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import javax.inject.Inject
import nl.pellatix.edition.R
import nl.pellatix.edition.domain.model.Edition
import nl.pellatix.edition.domain.model.EditionResult
import nl.pellatix.edition.domain.model.EditionSection
import nl.pellatix.edition.domain.model.EditionToggleSelection
import nl.pellatix.edition.domain.model.ToggleCoachMarkState
import nl.pellatix.edition.edition.coachmark.ToggleCoachMarkViewData
import nl.pellatix.edition.edition.model.EditionArchiveViewData
import nl.pellatix.edition.edition.model.EditionPageControlViewData
import nl.pellatix.edition.edition.model.EditionPageViewData
import nl.pellatix.edition.edition.model.EditionSectionViewData
import nl.pellatix.edition.edition.model.EditionTileViewData
import nl.pellatix.edition.edition.model.EditionViewData
import nl.pellatix.edition.feature.component.FeedInteraction
import nl.pellatix.edition.teasers.domain.model.tiles.TileTarget
import nl.pellatix.edition.temptation.domain.model.PayWallState
import nl.pellatix.edition.ui.components.banner.InformationBannerViewData
import nl.pellatix.edition.ui.components.system.ResponsiveTextStyle
import nl.pellatix.edition.ui.components.system.StyleableViewDataString
import nl.pellatix.edition.ui.components.toggle.ToggleSelection
import nl.pellatix.edition.ui.components.toggle.ToggleViewData
import nl.pellatix.edition.viewdata.RawString
import nl.pellatix.edition.viewdata.ResourceString
import nl.pellatix.edition.viewdata.ViewDataString
import nl.pellatix.ui.utils.toViewData

/**
 * Turns the selected edition, its paywall state, the toggle and coach-mark states and the archive's
 * edition names into the page. The edition result is checked first: Loading keeps the toggle's
 * style, an Error gives an error page, and only a Success edition meets the paywall.
 */
class EditionPageViewDataMapper @Inject constructor() {

    /**
     * The archive-name map is looked up by the edition's id, so entries under other ids have no
     * effect: an edition with id e1 and a map holding e1 gets that name as a raw string. The
     * paywall state is read only in the Success branch, so an Available paywall never hides a
     * loading or error page.
     */
    operator fun invoke(
        payWallState: PayWallState,
        editionResult: EditionResult,
        selectedToggleState: EditionToggleSelection,
        editionNameFromArchive: Map<String, String>,
        toggleCoachMarkState: ToggleCoachMarkState,
    ): EditionPageViewData = when (editionResult) {
        // Initial has no data yet and is drawn the same as Loading. Both carry the current
        // selection, so the loading look follows the chosen toggle.
        EditionResult.Initial,
        is EditionResult.Loading -> EditionPageViewData.Loading(selectedToggleState)

        is EditionResult.Error -> EditionPageViewData.Error(editionResult.domainError.toViewData())

        is EditionResult.Success -> when (payWallState) {
            is PayWallState.Available -> EditionPageViewData.BlockingPayWall(payWallState)

            // Reached only for a Success edition with no paywall. This mapper never sets the bar's
            // background.
            PayWallState.None -> EditionPageViewData.ShowViewData(
                editionPageControlViewData = EditionPageControlViewData(
                    backgroundColor = null,
                    toggleViewData = selectedToggleState.toToggleViewData(),
                    // The archive's name for this edition; a plain "archive" label until it is known.
                    editionArchiveViewData = EditionArchiveViewData(
                        title = editionNameFromArchive[editionResult.edition.id]?.let(::RawString)
                            ?: ResourceString(R.string.Edition_archiveButton_title),
                    ),
                    toggleCoachMarkViewData = if (
                        toggleCoachMarkState == ToggleCoachMarkState.Show &&
                        selectedToggleState != EditionToggleSelection.DigitalOnly
                    ) {
                        // Reached only when the coach-mark state is Show and the selection is not
                        // DigitalOnly. DigitalOnly gets no toggle from toToggleViewData, so it
                        // never gets a coach mark pointing at one.
                        ToggleCoachMarkViewData.Show(ResourceString(R.string.Edition_toggle_coachMark_message))
                    } else {
                        ToggleCoachMarkViewData.Hide
                    },
                ),
                editionViewData = editionResult.edition.toEditionViewData(selectedToggleState),
            )
        }
    }

    /** DigitalOnly has no toggle; Classic selects the first option, Digital the second. */
    private fun EditionToggleSelection.toToggleViewData(): ToggleViewData? {
        if (this == EditionToggleSelection.DigitalOnly) return null
        // The labels always come in the order classic, digital. For example, Digital maps to
        // Second, the digital label, and DigitalOnly never gets here.
        return ToggleViewData(
            options = toggleLabel(R.string.Edition_toggle_classic_title) to toggleLabel(R.string.Edition_toggle_digital_title),
            selection = if (this == EditionToggleSelection.Classic) ToggleSelection.First else ToggleSelection.Second,
        )
    }

    /**
     * Both option labels share this look: the string resource in uppercase, at 13sp and bold.
     */
    private fun toggleLabel(id: Int) = StyleableViewDataString(
        ResourceString(id, styling = ViewDataString.StylingOptions.Uppercase),
        ResponsiveTextStyle(TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Bold)),
    )

    /** Classic shows the classic paper when the edition has one, else the info message. */
    private fun Edition.toEditionViewData(selection: EditionToggleSelection): EditionViewData {
        // Digital and DigitalOnly both show the digital sections, in the edition's own order.
        if (selection != EditionToggleSelection.Classic) {
            return EditionViewData.DigitalEdition(sections.map { it.toViewData() })
        }
        // A missing cnvInfo, cnv, id or file url at any step ends in the not-available banner
        // below.
        val cnv = cnvInfo?.cnv
        val id = cnv?.id
        val fileUrl = cnv?.cnvUrl
        // The id and the file url are both required, but the cover image url is not. For example,
        // an id with a null cnvUrl still gives ClassicEditionNotAvailable.
        return if (id != null && fileUrl != null) {
            EditionViewData.ClassicEdition(id, cnv.cnvCoverImageUrl, fileUrl)
        } else {
            EditionViewData.ClassicEditionNotAvailable(
                InformationBannerViewData(ResourceString(R.string.Edition_classicPaper_notAvailable)),
            )
        }
    }

    /** A tile's tracking data is its section's pairs with its own on top. */
    private fun EditionSection.toViewData() = EditionSectionViewData(
        title = title,
        tiles = tiles.map { tile ->
            val tracking = trackingData.values + tile.trackingData.values
            // The when covers every target kind. List clicks carry the tile's title instead of
            // tracking data, and podcast clicks carry neither. Where the tile and its section
            // share a tracking key, the tile's value wins: section a=1 and tile a=2 give a=2.
            val interaction = when (val target = tile.target) {
                is TileTarget.Article -> FeedInteraction.ArticleClick(target.articleId, tracking)
                is TileTarget.Dossier -> FeedInteraction.DossierClick(target.url, tracking)
                is TileTarget.Game -> FeedInteraction.GameClick(target.gameId, tracking)
                is TileTarget.FeedList -> FeedInteraction.ListClick(target.listId, tile.title)
                is TileTarget.Podcast -> FeedInteraction.PodcastClick(target.podcastId)
                is TileTarget.Url -> FeedInteraction.UrlClick(target.url, tracking)
            }
            EditionTileViewData(tile.title, tile.imageUrl, interaction)
        },
    )
}
