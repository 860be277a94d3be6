/*
 * Two Modifier extensions: one applies a chain only when a condition holds, the other is a click
 * modifier that scales the element while it is pressed.
 */
package nl.pellatix.edition.ui.components.modifier

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

/** Applies [block] only when [condition] holds. */
fun Modifier.conditional(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) then(block(Modifier)) else this

/** Clickable without ripple that shrinks a little while pressed. */
fun Modifier.clickableWithBounce(onClick: () -> Unit): Modifier = composed {
    // composed gives each use site its own interaction source, so press state is tracked per
    // element.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // Animates to 0.97 while pressed and back to 1 on release; for example, a 100 dp card is drawn
    // at 97 dp while held.
    val scale by animateFloatAsState(if (pressed) 0.97f else 1f, label = "bounce")
    // graphicsLayer scales only the drawing; the layout size and the touch area stay unchanged.
    graphicsLayer {
        scaleX = scale
        scaleY = scale
    }.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
}
