/*
 * Pairs view-data text with a phone/tablet text style and an optional theme-aware colour, and
 * defines a spacing pair chosen by width class.
 */
package nl.pellatix.edition.ui.components.system

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import nl.pellatix.edition.viewdata.ViewDataColor
import nl.pellatix.edition.viewdata.ViewDataString

data class StyleableViewDataString(
    val raw: ViewDataString,
    val style: ResponsiveTextStyle,
    val color: ViewDataColor? = null,
) {
    /**
     * Resolves raw, including any resource lookup and uppercase styling.
     */
    @Composable
    fun text(): String = raw()
}

/** A text style for phones and one for tablets (any width class above compact). */
data class ResponsiveTextStyle(
    val phoneStyle: TextStyle,
    val tabletStyle: TextStyle = phoneStyle,
)

/**
 * Unlike the text style, the tablet size has no default and must always be given.
 */
data class ResponsiveSpacing(
    val phoneSize: Dp,
    val tabletSize: Dp,
)
