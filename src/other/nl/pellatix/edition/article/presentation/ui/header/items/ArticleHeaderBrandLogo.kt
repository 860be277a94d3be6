/*
 * Shows a brand logo loaded from a URL at the fixed height Size.x400, with the width wrapping the
 * image; ContentScale.Inside shrinks a logo that is too large to fit and never enlarges a small
 * one.
 */
package nl.pellatix.edition.article.presentation.ui.header.items

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import nl.pellatix.edition.ui.components.image.ImagePresenter
import nl.pellatix.edition.ui.components.system.dimensions.Size
import nl.pellatix.ui.icon.dpg

@Composable
fun ArticleHeaderBrandLogo(
    modifier: Modifier = Modifier,
    imageUrl: String,
) {
    ImagePresenter(
        modifier = modifier
            .height(Size.x400)
            .wrapContentWidth(),
        imageUrl = imageUrl,
        errorPainter = Icons.dpg.logo.logoPlaceholderSquareDrawable,
        fallbackPainter = Icons.dpg.logo.logoPlaceholderSquareDrawable,
        contentScale = ContentScale.Inside,
    )
}
