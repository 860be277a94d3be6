/*
 * Renders the image of an article header, sizing its container from the header's horizontal
 * alignment. A full-width header gets a width cap that depends on screen size, while any other
 * alignment uses restrictedContentWidth. toPhotoCreditModifier adds side padding to the photo
 * credit only in the full-width, unbordered case. Shimmer is always off here, measured heights are
 * passed straight back to the caller, and clicks are gated on the caption state.
 */
package nl.pellatix.edition.article.presentation.ui.header.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import nl.pellatix.edition.article.model.body.ImageViewData
import nl.pellatix.edition.article.model.header.HeaderImageViewData
import nl.pellatix.edition.article.model.header.HeaderItemHorizontalAlignment
import nl.pellatix.edition.article.presentation.ui.body.ArticleImageContent
import nl.pellatix.edition.ui.components.modifier.restrictedContentWidth
import nl.pellatix.edition.ui.components.screensize.get
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.dimensions.Spacing

/**
 * onImageHeightSizeMeasured defaults to a no-op but may be passed as null; either value goes to
 * ArticleImageContent unchanged.
 */
@Composable
fun ArticleHeaderImageContent(
    viewData: HeaderImageViewData,
    alignment: HeaderItemHorizontalAlignment,
    onImageHeightSizeMeasured: ((Dp) -> Unit)? = {},
    onImageClicked: (index: Int) -> Unit,
) {
    Box(
        modifier = if (alignment == HeaderItemHorizontalAlignment.FullWidth) {
            // widthIn comes before fillMaxWidth, so the box fills the available width only up to
            // viewData.imageWidth for the current size. A parent wider than that cap still yields
            // a box of exactly the cap.
            Modifier
                .widthIn(max = viewData.imageWidth.get(size = AppTheme.size))
                .fillMaxWidth()
        } else {
            Modifier.restrictedContentWidth()
        },
        contentAlignment = Alignment.TopStart,
    ) {
        ArticleImageContent(
            modifier = Modifier,
            viewData = viewData.image,
            imageShimmerEffect = false,
            photoCreditModifier = Modifier.toPhotoCreditModifier(
                alignment,
                viewData.image.photoCreditDecoration,
            ),
            onImageHeightSizeMeasured = onImageHeightSizeMeasured,
            onImageClick = { index ->
                // Clicks are only forwarded when the caption is shown
                if (viewData.image.caption is ImageViewData.Caption.Shown) {
                    onImageClicked(index)
                }
            },
        )
    }
}

/**
 * Adds Spacing.x200 horizontal padding to the receiver only when the alignment is FullWidth and
 * the decoration is anything other than WithBorder. Every other combination returns the receiver
 * as it is.
 */
private fun Modifier.toPhotoCreditModifier(
    alignment: HeaderItemHorizontalAlignment,
    photoCreditDecoration: ImageViewData.PhotoCreditDecoration,
): Modifier {
    return if (alignment == HeaderItemHorizontalAlignment.FullWidth &&
        photoCreditDecoration != ImageViewData.PhotoCreditDecoration.WithBorder
    ) {
        padding(horizontal = Spacing.x200)
    } else {
        this
    }
}
