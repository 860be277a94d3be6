/*
 * Turns the paper-loading state, paywall state, edition toggle selection and coach-mark state into
 * one screen view state. invoke branches on the papers state first and checks the paywall only for
 * live papers. Local papers get a fixed header built from resource strings. Live papers get a
 * header with an archive button, an optional edition toggle and a coach mark. Text styles come
 * from the injected brand through brand-specific style helpers.
 */
package nl.pellatix.edition.feature.edition.edition.mapper

import javax.inject.Inject

import nl.pellatix.common.DpgBrand
import nl.pellatix.edition.domaindata.edition.domain.model.EditionCoachMarkState
import nl.pellatix.edition.domaindata.edition.domain.model.EditionCoachMarkType
import nl.pellatix.edition.domaindata.edition.domain.model.EditionToggleSelection
import nl.pellatix.edition.feature.edition.R
import nl.pellatix.edition.feature.edition.coachmark.model.EditionCoachMarkViewData
import nl.pellatix.edition.feature.edition.edition.stringValueOf
import nl.pellatix.edition.feature.edition.edition.model.EditionHeaderViewData
import nl.pellatix.edition.feature.edition.edition.model.EditionScreenViewState
import nl.pellatix.edition.feature.edition.shared.PapersViewState
import nl.pellatix.edition.temptation.domain.model.PayWallState
import nl.pellatix.edition.ui.components.system.StyleableViewDataString
import nl.pellatix.edition.ui.components.system.colors.AppDarkColors
import nl.pellatix.edition.ui.components.system.colors.AppLightColors
import nl.pellatix.edition.ui.components.toggle.ToggleSelection
import nl.pellatix.edition.ui.components.toggle.ToggleViewData
import nl.pellatix.edition.viewdata.RawColor
import nl.pellatix.edition.viewdata.ViewDataString

/**
 * Holds no state beyond the injected brand, so repeated calls with the same inputs build equal
 * view states.
 */
class EditionViewDataMapper @Inject constructor(private val brand: DpgBrand) {

    /**
     * Only the LivePapers branch reads payWallState, and only the live, no-paywall path reads
     * editionCoachMarkState. Loading carries toggleSelection forward, while Error discards every
     * other input and uses the shared error view data.
     */
    operator fun invoke(
        payWallState: PayWallState,
        viewState: PapersViewState,
        toggleSelection: EditionToggleSelection,
        editionCoachMarkState: EditionCoachMarkState,
    ): EditionScreenViewState = when (viewState) {

        is PapersViewState.Loading -> EditionScreenViewState.Loading(toggleSelection)

        is PapersViewState.Error -> EditionScreenViewState.Error(PapersViewState.errorViewData)

        is PapersViewState.Content.LocalPapers -> {
            val paperViewData = viewState.paperViewData
            // This header always uses the classic-paper errorView strings, whatever the paper data
            // holds. Title and subtitle use neutral_1000 in both light and dark palettes.
            val classicPaperHeaderViewData = EditionHeaderViewData.Local(
                title = stringValueOf(R.string.PaperLandingPage_classicPaper_errorView_title).let {
                    StyleableViewDataString(
                        it,
                        toLocalHeaderTitleTextStyle(brand),
                        RawColor(AppLightColors.neutral_1000, AppDarkColors.neutral_1000)
                    )
                },
                subtitle = stringValueOf(R.string.PaperLandingPage_classicPaper_errorView_subtitle).let {
                    StyleableViewDataString(
                        it,
                        toLocalHeaderSubtitleTextStyle(brand),
                        RawColor(AppLightColors.neutral_1000, AppDarkColors.neutral_1000)
                    )
                },
                buttonText = stringValueOf(R.string.PaperLandingPage_classicPaper_errorView_buttonTitle).let {
                    // The button label uses neutral_100, unlike the neutral_1000 title and
                    // subtitle.
                    StyleableViewDataString(
                        it,
                        toButtonTextStyle(brand),
                        RawColor(AppLightColors.neutral_100, AppDarkColors.neutral_100)
                    )
                },
                classicPaperId = viewState.paperViewData.classicPaperId,
            )

            // The same paperViewData instance goes into the screen state next to the header built
            // from it.
            EditionScreenViewState.Content.LocalScreenViewData(classicPaperHeaderViewData, paperViewData)
        }

        is PapersViewState.Content.LivePapers -> when (payWallState) {

            // None yields full live content. Available replaces the whole screen with a blocking
            // paywall, so the live paper data, toggle and coach mark are not shown.
            PayWallState.None -> {
                // Uppercase styling is applied to the archive label through the string's styling
                // options, not through the text style.
                val archiveButtonText =
                    stringValueOf(
                        R.string.PaperLandingPage_archiveButton_title,
                        stylingOptions = ViewDataString.StylingOptions.Uppercase,
                    )
                EditionScreenViewState.Content.LiveScreenViewData(
                    paperViewData = viewState.paperViewData,
                    headerViewData = EditionHeaderViewData.Live(
                        datePickerButtonText = archiveButtonText,
                        datePickerButtonTextStyle = brand.toDatePickerTextStyle(),
                        toggleViewData = brand.toToggleViewData(
                            toggleSelection = toggleSelection,
                        ),
                        coachMarkViewData = editionCoachMarkState.toViewData(),
                    ),
                    editionToggleSelection = toggleSelection,
                )
            }

            is PayWallState.Available ->
                EditionScreenViewState.BlockingPayWall(payWallState)
        }
    }

    /**
     * BottomNavigation coach marks map to Hidden, so this header never shows a coach mark of that
     * type. Only Toggle and Archive produce a Shown value.
     */
    private fun EditionCoachMarkState.toViewData(): EditionCoachMarkViewData =
        when (this) {
            EditionCoachMarkState.Hidden -> EditionCoachMarkViewData.Hidden
            is EditionCoachMarkState.Shown -> when (coachMarkType) {
                EditionCoachMarkType.Toggle -> EditionCoachMarkViewData.Shown.Toggle()
                EditionCoachMarkType.Archive -> EditionCoachMarkViewData.Shown.Archive()
                EditionCoachMarkType.BottomNavigation -> EditionCoachMarkViewData.Hidden
            }
        }

    /**
     * Returns null for DigitalOnly, which leaves the Live header without a toggle. For example,
     * Classic gives a toggle with First selected, and any other non-DigitalOnly value gives
     * Second.
     */
    private fun DpgBrand.toToggleViewData(toggleSelection: EditionToggleSelection): ToggleViewData? {
        if (toggleSelection == EditionToggleSelection.DigitalOnly) {
            return null
        }

        // The pair order is fixed with the cnv title first and the modern title second. The
        // First/Second selection below relies on this order.
        return ToggleViewData(
            Pair(
                StyleableViewDataString(
                    stringValueOf(R.string.EditionLandingPage_toggle_cnv_title, stylingOptions = ViewDataString.StylingOptions.Uppercase),
                    toToggleTextStyle(),
                ),
                StyleableViewDataString(
                    stringValueOf(R.string.EditionLandingPage_toggle_modern_title, stylingOptions = ViewDataString.StylingOptions.Uppercase),
                    toToggleTextStyle(),
                )
            ),
            if (toggleSelection == EditionToggleSelection.Classic) ToggleSelection.First else ToggleSelection.Second
        )
    }
}
