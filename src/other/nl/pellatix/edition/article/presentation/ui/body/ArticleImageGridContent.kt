/*
 * Lays out an article's image grid as a vertical grid with a fixed column count, one
 * ArticleImageContent cell per entry in imageGrid.content. The column count and the vertical gap
 * between rows are both looked up for the current AppTheme.size, so they change with screen size.
 */
package nl.pellatix.edition.article.presentation.ui.body

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.pellatix.edition.article.model.body.ImageGridViewData
import nl.pellatix.edition.ui.components.grid.FixedVerticalGrid
import nl.pellatix.edition.ui.components.screensize.get
import nl.pellatix.edition.ui.components.system.AppTheme

@Composable
fun ArticleImageGridContent(
    imageGrid: ImageGridViewData,
    imageShimmerEffect: Boolean = true,
    onImageClick: (index: Int) -> Unit,
) {
    // The same onImageClick is handed to every cell unchanged, so the index the caller receives is
    // whatever ArticleImageContent reports, not this grid's cell index.
    FixedVerticalGrid(
        columns = imageGrid.responsiveGridColumns.get(size = AppTheme.size),
        itemCount = imageGrid.content.size,
        verticalArrangement = Arrangement.spacedBy(
            AppTheme.dimensions.articleImageGridItemSpace.get(
                size = AppTheme.size
            )
        ),
    ) { index ->
        ArticleImageContent(
            modifier = Modifier.padding(PaddingValues()),
            viewData = imageGrid.content[index],
            imageShimmerEffect = imageShimmerEffect,
            onImageClick = onImageClick,
        )
    }
}
