/*
 * Draws a coach mark: a notch triangle above a rounded balloon that holds a message and a close
 * icon, in colours inverted from the theme. The view data sets the message and where the notch
 * sits. The caller handles the close tap, for example by removing the mark.
 */
package nl.pellatix.edition.ui.components.widget.coachmark

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.pellatix.edition.R
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.dimensions.Size
import nl.pellatix.edition.ui.components.system.dimensions.Spacing
import nl.pellatix.edition.viewdata.ViewDataString
import nl.pellatix.ui.icon.close_R

/**
 * Only Top exists, so the notch is always drawn above the balloon.
 */
enum class PositionAlignment {
    Top,
}

/** The side the notch points from, and its shift from the middle of that side. */
data class CoachMarkNotchPosition(
    val position: PositionAlignment,
    val alignment: Dp,
)

data class CoachMarkViewData(
    val title: ViewDataString,
    val notchPosition: CoachMarkNotchPosition,
)

/** A dark balloon with a message and a close button, its notch pointing at what it explains. */
@Composable
fun CoachMark(
    modifier: Modifier = Modifier,
    data: CoachMarkViewData,
    onCloseClick: () -> Unit,
) {
    /**
     * Foreground and background are swapped so the balloon stands out from the screen behind it.
     */
    val balloon = AppTheme.colors.foregroundPrimary
    val text = AppTheme.colors.backgroundPrimary
    /**
     * The width is capped at 280 dp, and the column centres the notch over the balloon before its
     * offset is applied.
     */
    Column(modifier = modifier.widthIn(max = 280.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        when (data.notchPosition.position) {
            // alignment moves the notch sideways from the centre; in a left-to-right layout, 40 dp
            // moves it 40 dp right. Offset does not change layout, so a large shift can draw the
            // notch past the balloon's edge.
            PositionAlignment.Top -> Box(
                Modifier
                    .offset(x = data.notchPosition.alignment)
                    .size(width = Size.x200, height = Size.x100)
                    .background(balloon, NotchShape),
            )
        }
        // The balloon shares the foreground colour with the notch, so the two read as one shape.
        Row(
            modifier = Modifier
                .background(balloon, RoundedCornerShape(Size.x100))
                .padding(Spacing.x200),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, fill = false) lets long text wrap while the close icon keeps its room.
            Text(text = data.title(), color = text, modifier = Modifier.weight(1f, fill = false))
            // Only the icon is clickable; taps on the rest of the balloon do nothing.
            Icon(
                painter = painterResource(Icons.close_R),
                contentDescription = stringResource(R.string.CoachMark_close),
                tint = text,
                modifier = Modifier
                    .padding(start = Spacing.x100)
                    .clickable(onClick = onCloseClick),
            )
        }
    }
}

/**
 * A triangle with its apex at the top centre and its base along the bottom, so the 16 by 8 dp box
 * points up at the target.
 */
private val NotchShape = GenericShape { size, _ ->
    moveTo(size.width / 2f, 0f)
    lineTo(size.width, size.height)
    lineTo(0f, size.height)
    close()
}
