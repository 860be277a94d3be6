/*
 * Shows remote or local images with Coil, falling back to drawable resources or flat theme colors
 * for the placeholder and error slots. ImagePresenter sends a fixed Accept header, takes the
 * middle frame of a video as its thumbnail, and can draw a shimmer that switches off once loading
 * succeeds or fails. ImagePresenterWithAspectRatioCallback loads at original size and reports the
 * image's width-to-height ratio to the caller once loaded.
 */
package nl.pellatix.edition.ui.components.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.videoFramePercent
import coil.size.Size
import com.valentinilk.shimmer.shimmer
import nl.pellatix.edition.ui.components.system.AppTheme
import okhttp3.Headers

/**
 * Built once and attached only to requests made by ImagePresenter; the aspect-ratio variant sends
 * no extra headers.
 */
private val defaultCoilHeaders = Headers.Builder()
    .add("Accept", "image/webp, image/jpeg, image/png, image/gif")
    .build()

@Composable
fun ImagePresenter(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    image: Any?,
    isShimmerEffect: Boolean = false,
    @DrawableRes errorDrawableRes: Int? = null,
    @DrawableRes placeholderDrawableRes: Int? = null,
    onError: () -> Unit = {},
) {
    val context = LocalContext.current
    val imageRequest = ImageRequest.Builder(context)
        .headers(defaultCoilHeaders)
        .data(image)
        .videoFramePercent(0.5) // middle of movie as a thumbnail
        .crossfade(true)
        .build()

    val placeHolder = resolvePlaceholderPainter(placeholderDrawableRes)
    val error = resolveErrorPainter(errorDrawableRes)
    // remember has no key, so only the first isShimmerEffect is kept; later changes to the
    // argument do not turn the shimmer back on.
    val shimmer = remember { mutableStateOf(isShimmerEffect) }

    AsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        imageLoader = context.imageLoader,
        modifier = modifier.showShimmer(shimmer.value),
        placeholder = placeHolder,
        error = error,
        onSuccess = {
            if (shimmer.value) {
                shimmer.value = false
            }
        },
        onError = {
            if (shimmer.value) {
                // The shimmer is cleared before the caller's onError runs, so the error painter is
                // shown without the shimmer.
                shimmer.value = false
            }
            onError()
        },
        contentScale = contentScale
    )
}

@Composable
private fun resolvePlaceholderPainter(@DrawableRes placeholderDrawableRes: Int?): Painter {
    return if (placeholderDrawableRes != null) {
        painterResource(placeholderDrawableRes)
    } else {
        // With no drawable given, a plain theme color fills the slot while loading; errors use the
        // secondary color instead.
        ColorPainter(AppTheme.colors.loadingPrimary)
    }
}

@Composable
private fun resolveErrorPainter(@DrawableRes errorDrawableRes: Int?): Painter {
    return if (errorDrawableRes != null) {
        painterResource(errorDrawableRes)
    } else {
        ColorPainter(AppTheme.colors.loadingSecondary)
    }
}

@Composable
fun ImagePresenterWithAspectRatioCallback(
    imageUrl: String?,
    modifier: Modifier,
    onAspectRatioReady: (Float) -> Unit
) {
    val context = LocalContext.current
    // Size.ORIGINAL makes intrinsicSize the image's own pixel size rather than a layout-bounded
    // size, so the ratio matches the source.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context).data(imageUrl).size(Size.ORIGINAL).crossfade(true).build()
    )
    val state = painter.state
    if (state is AsyncImagePainter.State.Success) {
        val intrinsicSize = state.painter.intrinsicSize
        // A 1200×800 image gives 1.5. This runs on every recomposition in the Success state, so
        // the callback can fire more than once.
        val aspectRatio = intrinsicSize.width / intrinsicSize.height
        onAspectRatioReady(aspectRatio)
    }

    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillHeight
    )
}

@Composable
private fun Modifier.showShimmer(showShimmer: Boolean): Modifier {
    return if (showShimmer) this.shimmer() else this
}
