package nl.pellatix.edition.overview.presentation.screen

import androidx.compose.runtime.Composable
import nl.pellatix.ui.widget.genericviews.GenericViews

/** While the page loads: a spinner in the middle. */
@Composable
fun OverviewLoadingContent() = GenericViews.LoadingState()
