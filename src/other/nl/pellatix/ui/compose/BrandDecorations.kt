/*
 * Supplies the brand's toolbar shadow sizes, its timeline decoration, and two extension helpers
 * that shape the toolbar logo and title.
 */
package nl.pellatix.ui.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import nl.pellatix.ui.compose.decoration.BaseBrandDecoration
import nl.pellatix.ui.compose.decoration.BaseTimelineDecoration

object BrandDecorations : BaseBrandDecoration() {
    override val toolbarShadow = 2f.dp
    override val toolbarShadowPadding = 16f.dp

    override val timelineDecoration: BaseTimelineDecoration = BrandedTimelineDecoration()

    /**
     * Gives the toolbar image a fixed 170 by 31 dp box.
     */
    fun Modifier.toolbarImageContentModifier(): Modifier {
        return this.width(170.dp).height(31.dp)
    }

    /**
     * Returns an upper-case copy of the toolbar title.
     */
    fun AnnotatedString.toolbarTextModifier(): AnnotatedString {
        return this.toUpperCase()
    }
}
