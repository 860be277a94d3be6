/*
 * Neutral palettes for the light and dark themes, plus resolution of a view-data colour against
 * the system dark setting.
 */
package nl.pellatix.edition.ui.components.system.colors

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import nl.pellatix.edition.viewdata.RawColor
import nl.pellatix.edition.viewdata.ViewDataColor

object AppLightColors {
    val neutral_100 = Color(0xFFFFFFFF)
    val neutral_200 = Color(0xFFF2F2F2)
    val neutral_900 = Color(0xFF333333)
    val neutral_1000 = Color(0xFF000000)
}

object AppDarkColors {
    val neutral_100 = Color(0xFF121212)
    val neutral_200 = Color(0xFF1E1E1E)
    val neutral_900 = Color(0xFFE0E0E0)
    val neutral_1000 = Color(0xFFFFFFFF)
}

/**
 * Reads the system setting directly, which is the same check AppTheme uses, so both agree. The
 * when needs a branch for every ViewDataColor subclass.
 */
@Composable
operator fun ViewDataColor.invoke(): Color = when (this) {
    is RawColor -> if (isSystemInDarkTheme()) dark else light
}
