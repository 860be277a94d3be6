/*
 * Extension properties on the Compose Icons object expose drawable resource ids, so callers write
 * Icons.dpg.logo or Icons.close_R.
 */
package nl.pellatix.ui.icon

import androidx.compose.material.icons.Icons
import nl.pellatix.edition.R

object DpgIcons {
    val logo = Logo

    object Logo {
        val logoLargeDrawableAlt = R.drawable.logo_large_alt
        val logoPlaceholderSquareDrawable = R.drawable.logo_placeholder_square
    }
}

val Icons.dpg: DpgIcons
    get() = DpgIcons

val Icons.close_R: Int
    get() = R.drawable.ic_close
