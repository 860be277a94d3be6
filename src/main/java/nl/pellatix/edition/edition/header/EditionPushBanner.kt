/*
 * Renders a new-edition push banner as one row: a message, an open button and a close icon. The
 * caller supplies view data for colours, styles and the optional message, plus two click
 * callbacks. When the view data carries no message text, a title and description read from string
 * resources are used instead.
 */
package nl.pellatix.edition.edition.header

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nl.pellatix.edition.feature.eom.R
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.colors.invoke
import nl.pellatix.edition.ui.components.system.dimensions.Size
import nl.pellatix.edition.ui.components.system.dimensions.Spacing
import nl.pellatix.ui.icon.close_R

/**
 * Both callbacks default to empty lambdas, so the banner can be shown without handlers, but then
 * taps on the button or icon do nothing.
 */
@Composable
fun EditionPushBanner(
    viewData: EditionPushBannerViewData,
    pushMessageBoxCloseClick: () -> Unit = {},
    pushMessageBoxConfirmClick: () -> Unit = {}
) {
    // Padding comes after the border and the background in the chain, so both of them cover the
    // padded area too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(width = Size.x0125, color = viewData.pushBannerBorderColor())
            .background(AppTheme.colors.backgroundPrimary)
            .padding(all = Spacing.x200),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fallback applies when `text` is null, or when what it returns is null.
        val messageText = viewData.message.text?.invoke() ?: defaultMessage

        Text(
            modifier = Modifier.weight(1f),
            text = messageText,
            color = viewData.message.textColor(),
            style = viewData.message.style
        )

        Spacer(
            modifier = Modifier
                .width(width = Size.x200)
        )

        // The height is fixed, but the width follows the label. The border takes the button's
        // shape, and `clickable` comes last, so the whole bordered box is the tap target.
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .height(height = Size.x400)
                .border(
                    width = Size.x0125,
                    color = viewData.button.borderColor(),
                    shape = viewData.button.shape
                )
                .clickable(onClick = pushMessageBoxConfirmClick),
            contentAlignment = Alignment.Center
        ) {
            Text(
                modifier = Modifier.padding(horizontal = Spacing.x125),
                text = stringResource(R.string.EditionViewer_newEditionAvailableAlert_openButton),
                color = viewData.button.textColor(),
                style = viewData.button.style
            )
        }

        Spacer(
            modifier = Modifier
                .width(width = Spacing.x100)
        )

        Box(
            modifier = Modifier
                .clickable(onClick = pushMessageBoxCloseClick),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                painter = painterResource(id = Icons.close_R),
                contentDescription = "sluiten",
                tint = AppTheme.colors.foregroundPrimary,
            )
        }
    }
}

// Fallback message shown when the view data carries no text of its own
private val defaultMessage: String
    /**
     * The getter is composable because `stringResource` needs composition. It rebuilds the text on
     * every read, joining the two strings with one space.
     */
    @Composable
    get() = stringResource(R.string.Eom_Feed_Push_Title) + " " + stringResource(R.string.Eom_Feed_Push_Description)
