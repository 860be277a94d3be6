/*
 * Defines the look of a paper cover: elevation, shadow and background colours, and padding. Each
 * setting has a top-level default value, and the companion's default property assembles them into
 * one style. Both paper mappers assign that default style to every paper they map.
 */
package nl.pellatix.edition.feature.edition.shared.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import nl.pellatix.edition.ui.components.system.ResponsiveSpacing
import nl.pellatix.edition.ui.components.system.colors.AppDarkColors
import nl.pellatix.edition.ui.components.system.colors.AppLightColors
import nl.pellatix.edition.ui.components.system.dimensions.Size
import nl.pellatix.edition.viewdata.RawColor
import nl.pellatix.edition.viewdata.ViewDataColor

internal val defaultClassicPaperCoverElevation = Size.x100
/**
 * The first colour is taken from the light palette and the second from the dark one, so the spot
 * shadow changes with the theme.
 */
internal val defaultSpotColor = RawColor(AppLightColors.neutral_900, AppDarkColors.neutral_200)
internal val defaultAmbientColor = RawColor(AppLightColors.neutral_900, AppDarkColors.neutral_200)
/**
 * Both slots hold neutral_200, so this background looks the same in light and dark themes.
 */
internal val defaultBackgroundColor =
    RawColor(AppLightColors.neutral_200, AppDarkColors.neutral_200)
/**
 * Both slots take the same colour from the light palette.
 */
internal val defaultCoverContainerBackgroundColor =
    RawColor(AppLightColors.neutral_100, AppLightColors.neutral_100)
/**
 * Phones get x200 padding and tablets get x400; the vertical padding below uses the same pair.
 */
internal val defaultHorizontalPadding =
    ResponsiveSpacing(phoneSize = Size.x200, tabletSize = Size.x400)
internal val defaultVerticalPadding = ResponsiveSpacing(phoneSize = Size.x200, tabletSize = Size.x400)

/**
 * Compose may treat instances as stable and skip recomposition when an equal style is passed
 * again.
 */
@Immutable
data class PaperCoverStyleViewData(
    val elevation: Dp,
    val spotColor: ViewDataColor,
    val ambientColor: ViewDataColor,
    val backgroundColor: ViewDataColor,
    val coverContainerBackgroundColor: ViewDataColor,
    val horizontalPadding: ResponsiveSpacing,
    val verticalPadding: ResponsiveSpacing,
) {
    companion object {
        /**
         * The getter builds a new instance on every access, but all of them compare equal because
         * the data class holds only these fixed values.
         */
        val default: PaperCoverStyleViewData
            get() =
                PaperCoverStyleViewData(
                    elevation = defaultClassicPaperCoverElevation,
                    spotColor = defaultSpotColor,
                    ambientColor = defaultAmbientColor,
                    backgroundColor = defaultBackgroundColor,
                    coverContainerBackgroundColor = defaultCoverContainerBackgroundColor,
                    horizontalPadding = defaultHorizontalPadding,
                    verticalPadding = defaultVerticalPadding,
                )
    }
}
