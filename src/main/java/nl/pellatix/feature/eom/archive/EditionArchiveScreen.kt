package nl.pellatix.feature.eom.archive

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.pellatix.edition.R
import nl.pellatix.edition.feature.edition.classicpaper.card.ClassicPaperCoverImage
import nl.pellatix.edition.feature.edition.classicpaper.title.ClassicPaperCoverTitle
import nl.pellatix.edition.feature.edition.shared.model.PaperCoverStyleViewData
import nl.pellatix.edition.feature.edition.shared.model.PaperViewData
import nl.pellatix.edition.ui.components.error.ErrorScreen
import nl.pellatix.edition.ui.components.screensize.get
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.colors.invoke
import nl.pellatix.edition.ui.components.system.dimensions.Size
import nl.pellatix.edition.ui.components.system.dimensions.Spacing
import nl.pellatix.ui.widget.genericviews.GenericViews

/** The archive sheet: past editions as covers with their titles; choosing one selects it and closes the sheet. */
@Composable
fun EditionArchiveScreen(
    onArchiveSheetDismiss: () -> Unit,
    archiveSelection: (String) -> Unit,
) {
    val viewModel: EditionArchiveViewModel = hiltViewModel()
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    Column {
        Text(
            text = stringResource(R.string.EditionArchive_title),
            style = MaterialTheme.typography.titleLarge,
            color = AppTheme.colors.foregroundPrimary,
            modifier = Modifier.padding(horizontal = Spacing.x200),
        )
        when (val state = viewState) {
            EditionArchiveViewState.Loading -> GenericViews.LoadingState(Modifier.height(SHEET_MIN_HEIGHT.dp))
            is EditionArchiveViewState.Error -> ErrorScreen(error = state.error, onRetry = viewModel::load)
            // Each cell has room for a cover and the paper's padding on both sides.
            is EditionArchiveViewState.Papers -> LazyVerticalGrid(
                columns = GridCells.Adaptive(minSize = COVER_WIDTH.dp + PaperCoverStyleViewData.default.horizontalPadding.get() * 2),
                contentPadding = PaddingValues(Spacing.x100),
                horizontalArrangement = Arrangement.spacedBy(Spacing.x100),
                verticalArrangement = Arrangement.spacedBy(Spacing.x100),
            ) {
                items(state.papers, key = { it.digitalPaperId }) { paper ->
                    ArchivePaper(paper) {
                        archiveSelection(paper.digitalPaperId)
                        onArchiveSheetDismiss()
                    }
                }
            }
        }
    }
}

@Composable
private fun ArchivePaper(paper: PaperViewData.LiveContent, onClick: () -> Unit) {
    val style = paper.coverStyle
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .background(style.backgroundColor())
            .padding(horizontal = style.horizontalPadding.get(), vertical = style.verticalPadding.get()),
        horizontalAlignment = Alignment.Start,
    ) {
        ClassicPaperCoverImage(
            modifier = Modifier
                .width(COVER_WIDTH.dp)
                .shadow(style.elevation, ambientColor = style.ambientColor(), spotColor = style.spotColor())
                .background(style.coverContainerBackgroundColor()),
            viewData = paper,
            previewPlaceholderDrawableRes = R.drawable.cnv_cover_placeholder,
        )
        Spacer(Modifier.height(Size.x100))
        ClassicPaperCoverTitle(title = paper.title, width = COVER_WIDTH)
    }
}

private const val COVER_WIDTH = 120
private const val SHEET_MIN_HEIGHT = 200
