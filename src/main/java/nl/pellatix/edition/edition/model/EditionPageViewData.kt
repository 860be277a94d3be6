/*
 * Holds the models the Edition page draws. EditionPageViewDataMapper produces exactly one
 * EditionPageViewData per input, and a shown page pairs the control bar with the content below it.
 */
package nl.pellatix.edition.edition.model

import nl.pellatix.edition.domain.model.EditionToggleSelection
import nl.pellatix.edition.edition.coachmark.ToggleCoachMarkViewData
import nl.pellatix.edition.temptation.domain.model.PayWallState
import nl.pellatix.edition.ui.components.error.ErrorViewData
import nl.pellatix.edition.ui.components.toggle.ToggleViewData
import nl.pellatix.edition.viewdata.ViewDataColor
import nl.pellatix.edition.viewdata.ViewDataString

/**
 * The whole body of the Edition page: loading (in the style of the selected toggle), an error with
 * retry, the blocking paywall, or the page control with the edition's content.
 */
sealed class EditionPageViewData {
    /**
     * The style is the selected toggle, so the loading screen matches the toggle that was chosen.
     */
    data class Loading(val style: EditionToggleSelection) : EditionPageViewData()

    data class Error(val error: ErrorViewData) : EditionPageViewData()

    /**
     * Only an Available paywall can block, which the type enforces.
     */
    data class BlockingPayWall(val payWallState: PayWallState.Available) : EditionPageViewData()

    /**
     * Produced only for a Success edition with no paywall.
     */
    data class ShowViewData(
        val editionPageControlViewData: EditionPageControlViewData,
        val editionViewData: EditionViewData,
    ) : EditionPageViewData()
}

/**
 * The bar above the content: the archive button and, unless the edition is digital only, the
 * classic / digital toggle with its coach mark. A null background takes the theme's.
 */
data class EditionPageControlViewData(
    val backgroundColor: ViewDataColor?,
    val toggleViewData: ToggleViewData?,
    val editionArchiveViewData: EditionArchiveViewData?,
    val toggleCoachMarkViewData: ToggleCoachMarkViewData,
)

/** The archive button, labelled with the edition's name. */
data class EditionArchiveViewData(
    val title: ViewDataString,
)
