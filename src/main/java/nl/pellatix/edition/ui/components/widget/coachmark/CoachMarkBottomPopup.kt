/*
 * Draws the content inside a box and shows the coach mark in a popup beneath it, then uses the
 * window positions of both to place the notch. Those positions only arrive through
 * onGloballyPositioned after layout. The first composition therefore works with nulls and zeros.
 * Writing the positions into state triggers a recomposition that uses the measured bounds.
 */
package nl.pellatix.edition.ui.components.widget.coachmark

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import nl.pellatix.common.extensions.toDp
import nl.pellatix.common.extensions.toPx
import nl.pellatix.edition.viewdata.ViewDataString

/**
 * Shows [content] with a coach mark popup right below it, with the notch on top. The notch is
 * shifted by the amount the combined horizontal centers of the content and the coach mark exceed
 * the screen width, or stays at 0 otherwise.
 */
@Composable
fun CoachMarkBottomPopup(
    message: ViewDataString,
    onCloseClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // These are kept in remembered state so that the layout callbacks writing them cause a
    // recomposition with real positions.
    val anchorCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val coachMarkCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }

    Box(contentAlignment = Alignment.TopStart) {
        Box(
            Modifier
                .onGloballyPositioned { anchorCoordinates.value = it },
        ) {
            content()
        }

        val anchorBounds = anchorCoordinates.value?.boundsInWindow()
        val coachMarkBounds = coachMarkCoordinates.value?.boundsInWindow()

        // The screen width is run through toPx so that it can be subtracted from the bounds
        // centers, which are window pixels.
        val screenWidth = toPx(LocalConfiguration.current.screenWidthDp)

        // For example, a coach mark center of 200 and an anchor center of 900 on a 1000 px screen
        // give 100. Centers of 200 and 500 give -300, which becomes 0.
        val xNotchPosition =
            (coachMarkBounds?.center?.x ?: 0f) + (anchorBounds?.center?.x ?: 0f) - screenWidth

        // One branch yields a Float and the other an Int, so the result is a Number, and toInt is
        // applied to it before toDp.
        val finalPosition = if (xNotchPosition > 0) {
            xNotchPosition
        } else {
            0
        }

        // The vertical offset is the anchor's measured height, which puts the popup just below the
        // content; it is 0 before the first layout pass.
        Popup(
            alignment = Alignment.TopCenter,
            offset = IntOffset(0, anchorCoordinates.value?.size?.height ?: 0),

            ) {
            CoachMark(
                modifier = Modifier.onGloballyPositioned { coachMarkCoordinates.value = it },
                data = CoachMarkViewData(
                    title = message,
                    notchPosition = CoachMarkNotchPosition(
                        position = PositionAlignment.Top,
                        alignment = Dp(toDp(finalPosition.toInt())),
                    ),
                ),
                onCloseClick = onCloseClick,
            )
        }
    }
}
