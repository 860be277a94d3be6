/*
 * Brand timeline decoration that draws time points as 7 dp shapes whose 50 dp corners are clamped
 * to half the size, giving circles.
 */
package nl.pellatix.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import nl.pellatix.ui.compose.decoration.BaseTimelineDecoration

open class BrandedTimelineDecoration : BaseTimelineDecoration() {
    override val timePointSize = 7.dp
    override val timePointShape: Shape = RoundedCornerShape(50.dp)
}
