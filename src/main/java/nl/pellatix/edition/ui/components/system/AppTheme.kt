/*
 * Supplies the app's colours and window width class to composition and wraps Material 3. The
 * AppTheme composable picks light or dark colours from the system setting and a width class from
 * the configuration's screen width, then provides both through composition locals. The AppTheme
 * object reads them back. Reads made outside the AppTheme composable get the light colours and
 * Compact.
 */
package nl.pellatix.edition.ui.components.system

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import nl.pellatix.edition.ui.components.system.colors.AppDarkColors
import nl.pellatix.edition.ui.components.system.colors.AppLightColors

data class AppColors(
    val backgroundPrimary: Color,
    val foregroundPrimary: Color,
    val dividerPrimary: Color,
    val loadingPrimary: Color,
    val loadingSecondary: Color,
)

private val lightAppColors = AppColors(
    backgroundPrimary = AppLightColors.neutral_100,
    foregroundPrimary = AppLightColors.neutral_1000,
    dividerPrimary = Color(0xFFD6D6D6),
    loadingPrimary = AppLightColors.neutral_200,
    loadingSecondary = Color(0xFFE4E4E4),
)

private val darkAppColors = AppColors(
    backgroundPrimary = AppDarkColors.neutral_100,
    foregroundPrimary = AppDarkColors.neutral_1000,
    dividerPrimary = Color(0xFF3A3A3A),
    loadingPrimary = AppDarkColors.neutral_200,
    loadingSecondary = Color(0xFF2A2A2A),
)

/**
 * These are static locals: a change recomposes the whole provided subtree, which suits values that
 * change only with the theme or configuration.
 */
private val LocalAppColors = staticCompositionLocalOf { lightAppColors }
private val LocalWindowWidthSizeClass = staticCompositionLocalOf { WindowWidthSizeClass.Compact }

object AppTheme {
    val colors: AppColors
        @Composable get() = LocalAppColors.current

    /** The window's width class: Compact below 600 dp, Medium below 840 dp, else Expanded. */
    val size: WindowWidthSizeClass
        @Composable get() = LocalWindowWidthSizeClass.current
}

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val dark = isSystemInDarkTheme()
    // screenWidthDp comes from the current configuration, so a rotation or window resize
    // recomputes the class.
    val width = LocalConfiguration.current.screenWidthDp
    // For example, 411 dp gives Compact, 700 dp gives Medium and 900 dp gives Expanded.
    val size = when {
        width < 600 -> WindowWidthSizeClass.Compact
        width < 840 -> WindowWidthSizeClass.Medium
        else -> WindowWidthSizeClass.Expanded
    }
    CompositionLocalProvider(
        LocalAppColors provides if (dark) darkAppColors else lightAppColors,
        LocalWindowWidthSizeClass provides size,
    ) {
        // Material components get Material's default light or dark scheme rather than AppColors,
        // so they follow the dark setting but not the app palette.
        MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme(), content = content)
    }
}
