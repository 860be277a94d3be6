/*
 * Builds the URL of a resized image from the sealed image type and passes it, with a placeholder,
 * to ImagePresenter.
 */
package nl.pellatix.edition.ui.components.image

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nl.pellatix.edition.R

/** How an image is asked of the image server. */
sealed class AkamaiImageType {
    /** The image [imageId] scaled to [imageWidth] pixels wide; [seoSlug] names it in the URL. */
    data class ResizeWidth(val imageId: String, val imageWidth: Int, val seoSlug: String) : AkamaiImageType()
}

/** An image from the BFF's image route (`images/{imageId}/{slug}?width=N`), with [placeholder] while it loads. */
@Composable
fun AkamaiImage(
    modifier: Modifier = Modifier,
    imageDescription: String?,
    imageType: AkamaiImageType,
    @DrawableRes placeholder: Int,
) {
    // The base URL must end with a slash, because the path is appended to it directly.
    val baseUrl = stringResource(R.string.bff_base_url)
    // Uri.encode escapes the id and the slug, so a slash or space in either stays inside one path
    // segment. For example, id "a b", slug "x" and width 300 give
    // "{base}images/a%20b/x?width=300".
    val url = when (imageType) {
        is AkamaiImageType.ResizeWidth ->
            "${baseUrl}images/${Uri.encode(imageType.imageId)}/${Uri.encode(imageType.seoSlug)}?width=${imageType.imageWidth}"
    }
    ImagePresenter(
        modifier = modifier,
        contentDescription = imageDescription,
        image = url,
        placeholderDrawableRes = placeholder,
    )
}
