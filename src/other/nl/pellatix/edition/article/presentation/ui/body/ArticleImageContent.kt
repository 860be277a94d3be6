/*
 * Lays out an article image in a column: a clickable image, an optional black strip under it, the
 * photo credit, and a bottom spacer. The column reports its measured size into local state through
 * onSizeChanged. That size goes to toAkamaiImageType, so the requested image width follows the
 * container width. The image's own height is measured separately and passed to
 * onImageHeightSizeMeasured as Dp. Clicking the image reports viewData.imageId.
 */
package nl.pellatix.edition.article.presentation.ui.body

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import nl.pellatix.edition.article.model.body.ImageViewData
import nl.pellatix.edition.feature.article.R
import nl.pellatix.edition.ui.components.image.AkamaiImage
import nl.pellatix.edition.ui.components.image.AkamaiImageType
import nl.pellatix.edition.ui.components.modifier.clickableWithBounce
import nl.pellatix.edition.ui.components.modifier.ifNotNull
import nl.pellatix.edition.ui.components.modifier.onHeightPositioned
import nl.pellatix.edition.ui.components.screensize.isLarge
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.dimensions.Spacing

@Composable
public fun ArticleImageContent(
    modifier: Modifier = Modifier,
    viewData: ImageViewData,
    imageShimmerEffect: Boolean = true,
    photoCreditModifier: Modifier = Modifier,
    onImageHeightSizeMeasured: (Dp) -> Unit = {},
    onImageClick: (imageId: Int) -> Unit,
) {
    // This starts at IntSize.Zero, so the first composition requests width 0. Once the column is
    // measured, the state changes, recomposition runs, and the request is rebuilt with the real
    // pixel width.
    var imageContainerSize by remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    // A placeholder drawable is used as the fallback only in inspection mode, such as previews; at
    // runtime there is no fallback resource.
    val previewImageResource =
        if (LocalInspectionMode.current) {
            R.drawable.preview_image_placeholder
        } else {
            null
        }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
            modifier
                .onSizeChanged { imageContainerSize = it },
    ) {
        AkamaiImage(
            modifier =
                Modifier
                    .clickableWithBounce(onClick = { onImageClick(viewData.imageId) })
                    .fillMaxWidth()
                    .ifNotNull(viewData.aspectRatio) { this.aspectRatio(it) }
                    .onHeightPositioned(density, onImageHeightSizeMeasured),
            contentDescription = viewData.contentDescription,
            type = viewData.toAkamaiImageType(imageContainerSize),
            showShimmerEffect = imageShimmerEffect,
            fallbackImage = previewImageResource,
        )
        // The is-check lets the height be read from the Black case; any other border type draws
        // nothing here.
        if (viewData.bottomBorder is ImageViewData.BottomBorder.Black) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(viewData.bottomBorder.height)
                        .background(Color.Black),
            )
        }
        ArticleImagePhotoCredit(
            modifier = photoCreditModifier,
            viewData = viewData,
        )
        ArticleImageContentBottomSpacer(AppTheme.size)
    }
}

/**
 * Maps the resize option to an image request whose output width is the measured container width in
 * pixels. Crop values are turned into whole pixels with toInt, which drops any fraction; for
 * example, a crop width of 640.9 becomes 640. The seoSlug and imageId are passed through
 * unchanged.
 */
public fun ImageViewData.toAkamaiImageType(imageContainerSize: IntSize): AkamaiImageType =
    when (val resizeOption = this.resizeOption) {
        is ImageViewData.ResizeOption.CropAndResizeWidth ->
            AkamaiImageType.CropAndResizeWidth(
                imageId = imageId,
                cropWidth = resizeOption.width.toFloat().toInt(),
                cropHeight = resizeOption.height.toFloat().toInt(),
                cropX = resizeOption.x.toInt(),
                cropY = resizeOption.y.toInt(),
                width = imageContainerSize.width,
                seoSlug = seoSlug,
            )

        is ImageViewData.ResizeOption.ResizeWidth -> {
            AkamaiImageType.ResizeWidth(
                imageId = imageId,
                width = imageContainerSize.width,
                seoSlug = seoSlug,
            )
        }
    }

@Composable
private fun ArticleImageContentBottomSpacer(size: Int) {
    // Large screens, as judged by isLarge on AppTheme.size, get Spacing.x500 below the image; all
    // other sizes get Spacing.x400.
    Spacer(modifier = Modifier.height(if (isLarge(size)) Spacing.x500 else Spacing.x400))
}
