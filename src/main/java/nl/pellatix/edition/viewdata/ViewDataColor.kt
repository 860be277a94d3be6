/*
 * Colours for view data that depend on the theme.
 */
package nl.pellatix.edition.viewdata

import androidx.compose.ui.graphics.Color

/**
 * Sealed, so resolvers can match every subclass exhaustively.
 */
sealed class ViewDataColor

/**
 * One colour for the light theme and one for the dark theme.
 */
data class RawColor(
    val light: Color,
    val dark: Color,
) : ViewDataColor()
