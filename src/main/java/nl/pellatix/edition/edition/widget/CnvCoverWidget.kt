/*
 * Draws the classic paper's cover in a padded box, with the shadow and padding set by its style.
 * The widget keeps one flag, set when the image fails to load, which shows a retry button over the
 * cover. Pressing that button clears the flag before calling onRetry.
 */
package nl.pellatix.edition.edition.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import nl.pellatix.edition.R
import nl.pellatix.edition.ui.components.image.ImagePresenter
import nl.pellatix.edition.ui.components.system.dimensions.Size
import nl.pellatix.edition.ui.components.system.dimensions.Spacing

/** The classic paper's cover image and how it is framed. */
data class CnvCoverViewData(
    val url: String?,
    val style: CnvCoverViewStyle,
) {
    /**
     * Elevation sets the cover's shadow, and padding is the space around the whole box.
     */
    data class CnvCoverViewStyle(
        val elevation: Dp,
        val padding: Dp,
    ) {
        companion object {
            /**
             * The default style uses the design system's Size.x100 for the shadow and Spacing.x200
             * for the padding.
             */
            val default = CnvCoverViewStyle(elevation = Size.x100, padding = Spacing.x200)
        }
    }
}

/**
 * The classic paper's cover; a tap opens the paper. When the cover cannot be loaded, a retry button
 * shows over it, which calls [onRetry].
 */
@Composable
fun CnvCoverWidget(
    modifier: Modifier,
    viewData: CnvCoverViewData,
    onClick: () -> Unit,
    onRetry: () -> Unit,
) {
    // The flag is remembered per url, so a new url starts over with no retry button.
    var failed by remember(viewData.url) { mutableStateOf(false) }
    Box(modifier = modifier.padding(viewData.style.padding), contentAlignment = Alignment.Center) {
        // An aspect ratio of 0.7 is width over height, so a cover 70dp wide is 100dp tall. Because
        // the click comes after the shadow, taps land on the cover itself.
        ImagePresenter(
            modifier = Modifier
                .aspectRatio(COVER_ASPECT_RATIO)
                .shadow(viewData.style.elevation)
                .clickable(onClick = onClick),
            contentDescription = stringResource(R.string.Edition_classicPaper_cover),
            contentScale = ContentScale.Fit,
            image = viewData.url,
            placeholderDrawableRes = R.drawable.cnv_cover_placeholder,
            onError = { failed = true },
        )
        if (failed) {
            // Clearing the flag first hides the button while the retry runs. A later error from
            // the image shows it again.
            Button(onClick = { failed = false; onRetry() }) {
                Text(stringResource(R.string.Android_snackbar_error_retryButton))
            }
        }
    }
}

private const val COVER_ASPECT_RATIO = 0.7f
