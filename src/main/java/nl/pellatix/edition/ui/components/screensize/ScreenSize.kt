/*
 * Chooses phone or tablet values from the theme's window width class.
 */
package nl.pellatix.edition.ui.components.screensize

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.ResponsiveSpacing
import nl.pellatix.edition.ui.components.system.ResponsiveTextStyle
import nl.pellatix.edition.ui.components.system.dimensions.Spacing

/**
 * Medium and Expanded both count as large, so a 700 dp window gets the tablet styles and spacing.
 */
val WindowWidthSizeClass.isLarge: Boolean
    get() = this != WindowWidthSizeClass.Compact

/**
 * These getters are composable because AppTheme.size reads a composition local, so they can only
 * be called during composition.
 */
@Composable
fun ResponsiveTextStyle.get(): TextStyle = if (AppTheme.size.isLarge) tabletStyle else phoneStyle

@Composable
fun ResponsiveSpacing.get(): Dp = if (AppTheme.size.isLarge) tabletSize else phoneSize

/** The screen's side margin for a width class. */
fun horizontalPadding(size: WindowWidthSizeClass): Dp = if (size.isLarge) Spacing.x400 else Spacing.x200
