/*
 * Holds the push banner's look and builds it. The mapper takes no input, so every banner gets the
 * same default text, 14sp message type and a bold 14sp button with rounded Size.x050 corners.
 */
package nl.pellatix.edition.edition.header

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import javax.inject.Inject
import nl.pellatix.edition.ui.components.system.colors.AppDarkColors
import nl.pellatix.edition.ui.components.system.colors.AppLightColors
import nl.pellatix.edition.ui.components.system.dimensions.Size
import nl.pellatix.edition.viewdata.RawColor
import nl.pellatix.edition.viewdata.ViewDataColor
import nl.pellatix.edition.viewdata.ViewDataString

/** The banner that invites to turn on push messages; a null text takes the default message. */
data class EditionPushBannerViewData(
    val message: Message,
    val button: Button,
    val pushBannerBorderColor: ViewDataColor,
) {
    data class Message(
        val text: ViewDataString?,
        val textColor: ViewDataColor,
        val style: TextStyle,
    )

    data class Button(
        val borderColor: ViewDataColor,
        val textColor: ViewDataColor,
        val shape: Shape,
        val style: TextStyle,
    )
}

class EditionPushBannerViewDataMapper @Inject constructor() {
    operator fun invoke(): EditionPushBannerViewData {
        // One color pair, neutral_1000 from the light and the dark palette, serves the message
        // text, the button text and the button border.
        val foreground = RawColor(AppLightColors.neutral_1000, AppDarkColors.neutral_1000)
        // The outer banner border takes the neutral_200 pair instead, so it can differ from the
        // foreground.
        return EditionPushBannerViewData(
            message = EditionPushBannerViewData.Message(
                text = null,
                textColor = foreground,
                style = TextStyle(fontSize = 14.sp),
            ),
            button = EditionPushBannerViewData.Button(
                borderColor = foreground,
                textColor = foreground,
                shape = RoundedCornerShape(Size.x050),
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold),
            ),
            pushBannerBorderColor = RawColor(AppLightColors.neutral_200, AppDarkColors.neutral_200),
        )
    }
}
