/*
 * Renders a paper's cover image from its cover location inside a box of fixed proportions, showing
 * an optional drawable placeholder.
 */
package nl.pellatix.edition.feature.edition.classicpaper.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import nl.pellatix.edition.feature.edition.shared.model.PaperViewData
import nl.pellatix.edition.ui.components.image.ImagePresenter

@Composable
fun ClassicPaperCoverImage(
    modifier: Modifier = Modifier,
    viewData: PaperViewData,
    @DrawableRes previewPlaceholderDrawableRes: Int? = null,
) {
    // FillHeight scales the image to the box height while keeping its proportions, so a wider
    // image extends past the sides.
    ImagePresenter(
        modifier = modifier.aspectRatio(ASPECT_RATIO),
        contentScale = ContentScale.FillHeight,
        image = viewData.coverLocation,
        placeholderDrawableRes = previewPlaceholderDrawableRes,
    )
}

/**
 * The ratio is width over height, so a 140 dp wide cover is 200 dp tall.
 */
private const val ASPECT_RATIO = 0.7f
