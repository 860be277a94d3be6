/*
 * Describes a block title's text and the rule drawn with it. There may be no rule, a rule below,
 * or a rule above that either spans the full width or has a fixed width.
 */
package nl.pellatix.edition.overview.presentation.title

import androidx.compose.ui.unit.Dp
import nl.pellatix.edition.ui.components.system.StyleableViewDataString

data class OverviewBlockTitleViewData(
    val title: StyleableViewDataString,
    val divider: Divider,
) {
    sealed class Divider {
        data object None : Divider()

        data class Above(val thickness: Dp, val width: Width) : Divider() {
            sealed class Width {
                data object FullWidth : Width()
                data class Fixed(val width: Dp) : Width()
            }
        }

        data class Below(val thickness: Dp) : Divider()
    }
}
