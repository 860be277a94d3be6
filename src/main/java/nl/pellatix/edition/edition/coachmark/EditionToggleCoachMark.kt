/*
 * Wraps the toggle so that the coach mark popup is drawn with it only in the Show state.
 */
package nl.pellatix.edition.edition.coachmark

import androidx.compose.runtime.Composable
import nl.pellatix.edition.ui.components.widget.coachmark.CoachMarkBottomPopup

/** The toggle ([content]) with its coach mark below it while the coach mark is to be shown. */
@Composable
fun EditionToggleCoachMark(
    viewData: ToggleCoachMarkViewData,
    onCoachCloseClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // content is drawn in both branches, so hiding the coach mark never hides the toggle.
    when (viewData) {
        is ToggleCoachMarkViewData.Show -> CoachMarkBottomPopup(
            message = viewData.message,
            onCloseClick = onCoachCloseClick,
            content = content,
        )

        ToggleCoachMarkViewData.Hide -> content()
    }
}
