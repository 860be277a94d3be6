/*
 * Renders the overview screen by collecting the view model's toolbar, view and load-more states as
 * lifecycle-aware state and mapping each to composables. The view state drives a crossfade between
 * loading, content and error content. A pull-to-refresh wrapper shows its indicator only during a
 * Loading state that pull-to-refresh started. Navigation events come from two sources, the view
 * model's navigateEvent stream and toolbar clicks, and both are forwarded to the caller's
 * onNavigationEvent.
 */
package nl.pellatix.edition.overview.presentation.screen

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.pellatix.edition.component.toolbar.ToolbarViewState
import nl.pellatix.edition.component.toolbar.ui.Toolbar
import nl.pellatix.edition.navigation.model.NavigationEvent
import nl.pellatix.edition.overview.presentation.blocks.listitem.loadmore.OverviewLoadMoreState
import nl.pellatix.edition.ui.components.error.ErrorScreen
import nl.pellatix.edition.ui.components.error.ErrorScreenBehaviour
import nl.pellatix.edition.ui.components.error.ErrorSnackBar
import nl.pellatix.edition.ui.components.refresh.PullRefreshContent
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.ApplySystemBarColors

@Composable
fun OverviewScreen(
    onNavigationEvent: (NavigationEvent) -> Unit,
) {
    val viewModel = hiltViewModel<OverviewViewModel>()
    val toolbarState by viewModel.toolbarViewState.collectAsStateWithLifecycle()
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // True only for a Loading state whose isPullToRefresh is set. Any other state, or a Loading
    // state started some other way, gives false.
    val isRefreshing = (viewState as? OverviewViewState.Loading)?.isPullToRefresh == true
    // Remembered above the crossfade so that Success content and Error fallback content share one
    // scroll position when the state switches between them.
    val listState = rememberLazyListState()
    val loadMoreState by viewModel.loadMoreState.collectAsStateWithLifecycle()

    ApplySystemBarColors()

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        viewModel.navigateEvent.collect { onNavigationEvent(it) }
    }

    Scaffold(
        topBar = {
            OverviewToolbar(state = toolbarState, onNavigationEvent = onNavigationEvent)
        }
    ) { paddingValues ->
        PullRefreshContent(
            isRefreshing = isRefreshing,
            onRefresh = viewModel::onPullRefresh,
            modifier = Modifier
                .padding(paddingValues)
                .background(AppTheme.colors.backgroundPrimary),
        ) {
            // Keyed on the state's class rather than the state itself. New data within the same
            // state type, such as a fresh Success, does not fade. Only a change of type, such as
            // Loading to Success, does.
            Crossfade(
                targetState = viewState::class,
                animationSpec = tween(durationMillis = 600),
                label = "cross fade overview state",
            ) { stateClass ->
                // Outgoing crossfade frames render nothing
                if (stateClass != viewState::class) return@Crossfade

                when (val state = viewState) {
                    is OverviewViewState.Loading -> OverviewLoadingContent()

                    is OverviewViewState.Success -> OverviewScreenContent(
                        viewData = state.viewData,
                        listState = listState,
                        onInteraction = viewModel::onInteraction,
                    )

                    is OverviewViewState.Error -> OverviewErrorContent(
                        errorState = state,
                        viewModel = viewModel,
                        listState = listState,
                    )

                    else -> Unit
                }

                // The load-more snackbar is drawn only in the current crossfade frame, and its
                // action retries by sending LoadMore again.
                when (val state = loadMoreState) {
                    is OverviewLoadMoreState.Error -> ErrorSnackBar(
                        error = state.error,
                        duration = SnackbarDuration.Short,
                        action = { viewModel.onInteraction(OverviewPageInteraction.LoadMore) }
                    )

                    OverviewLoadMoreState.Idle,
                    OverviewLoadMoreState.Loading,
                    is OverviewLoadMoreState.Success,
                        -> Unit
                }
            }
        }
    }
}

@Composable
private fun OverviewErrorContent(
    errorState: OverviewViewState.Error,
    viewModel: OverviewViewModel,
    listState: LazyListState
) {
    ErrorScreen(
        error = errorState.errorViewData,
        behaviour = if (errorState.lastValidState == null) {
            ErrorScreenBehaviour.Full
        } else {
            // A previous result exists, so the error appears as a snackbar while the old content
            // below stays visible.
            ErrorScreenBehaviour.Snackbar
        },
        onRetry = viewModel::onRetryClick,
    )
    errorState.lastValidState?.let { lastState ->
        OverviewScreenContent(
            viewData = lastState.viewData,
            listState = listState,
            onInteraction = viewModel::onInteraction,
        )
    }
}

@Composable
private fun OverviewToolbar(
    state: ToolbarViewState,
    onNavigationEvent: (NavigationEvent) -> Unit
) {
    when (state) {
        // Hidden and PayWall both draw no toolbar, which leaves the Scaffold top bar empty.
        ToolbarViewState.Hidden -> Unit
        is ToolbarViewState.Content -> Toolbar(
            configuration = state.viewData,
            onToolbarClick = { onNavigationEvent(NavigationEvent.Back) },
            onToolbarActionClick = { onNavigationEvent(NavigationEvent.Settings) },
        )

        ToolbarViewState.PayWall -> Unit
    }
}
