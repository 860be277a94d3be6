/*
 * Drives an overview page screen for the `urlPath` read from saved state: it loads the page
 * through `GetOverviewPageUseCase` and publishes Loading, Success or Error view states, together
 * with a toolbar state and one-off navigation events. Taps and links become `NavigationEvent`s.
 * Load-more requests go into `loadMoreTrigger`, which turns them into `OverviewLoadMoreState`
 * values only while a Success is shown, and a collector writes those values back into the list
 * items of that Success. Each login state change rebuilds the toolbar and reloads the page. `init`
 * starts the login observer, the first fetch and the load-more collector, in that order.
 */
package nl.pellatix.edition.overview.presentation.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.q42.tolbaaken.Tolbaaken
import com.q42.tolbaaken.TolbaakenLogLevel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import nl.pellatix.edition.component.toolbar.ToolbarViewState
import nl.pellatix.edition.component.toolbar.mapper.ToolbarProfileActionMapper
import nl.pellatix.edition.component.toolbar.ui.ToolbarViewData
import nl.pellatix.edition.foundation.coroutines.asFlow
import nl.pellatix.edition.foundation.coroutines.launch
import nl.pellatix.edition.foundation.coroutines.mutableSingleLiveEventFlow
import nl.pellatix.edition.identity.domain.usecase.IsLoggedInUseCase
import nl.pellatix.edition.identity.domain.usecase.ObserveLoggedInStateChangeUseCase
import nl.pellatix.edition.navigation.model.ArticleSource
import nl.pellatix.edition.navigation.model.NavigationEvent
import nl.pellatix.edition.overview.domain.GetOverviewPageUseCase
import nl.pellatix.edition.overview.domain.model.OverviewPageTapAction
import nl.pellatix.edition.overview.presentation.blocks.listitem.loadmore.OverviewArchivePaginationDelegate
import nl.pellatix.edition.overview.presentation.blocks.listitem.loadmore.OverviewLoadMoreState
import nl.pellatix.edition.overview.presentation.mapper.OverviewViewDataMapper
import nl.pellatix.edition.overview.presentation.model.OverviewListItemViewData
import nl.pellatix.edition.ui.components.load.LoadMoreState
import nl.pellatix.ui.icon.DpgIcons
import nl.pellatix.ui.utils.toViewData

/**
 * Kotlin delegation makes every member of `OverviewArchivePaginationDelegate` available on this
 * view model and forwards each call to the injected `archivePaginationDelegate`.
 */
@HiltViewModel
internal class OverviewViewModel @Inject constructor(
    private val getOverviewPageUseCase: GetOverviewPageUseCase,
    isLoggedInUseCase: IsLoggedInUseCase,
    private val toolbarProfileActionMapper: ToolbarProfileActionMapper,
    private val observeLoggedInStateChangeUseCase: ObserveLoggedInStateChangeUseCase,
    private val overviewViewDataMapper: OverviewViewDataMapper,
    private val archivePaginationDelegate: OverviewArchivePaginationDelegate,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), OverviewArchivePaginationDelegate by archivePaginationDelegate {

    /**
     * If the navigation argument is absent, `checkNotNull` throws `IllegalStateException` with
     * this message, so the view model cannot be built without a path.
     */
    private val urlPath: String = checkNotNull(savedStateHandle.get<String>("urlPath")) {
        "Required argument 'urlPath' missing"
    }

    private val _viewState = MutableStateFlow<OverviewViewState>(OverviewViewState.Loading())
    val viewState = _viewState.asStateFlow()

    /**
     * The first toolbar is built synchronously from the current login state, so the profile action
     * is correct before the login observer emits anything.
     */
    private val _toolbarViewState = MutableStateFlow<ToolbarViewState>(overviewToolbar(isLoggedInUseCase()))
    val toolbarViewState = _toolbarViewState.asStateFlow()

    private val _navigateEvent = mutableSingleLiveEventFlow<NavigationEvent>()
    val navigateEvent = _navigateEvent.asFlow()

    private val loadMoreTrigger = mutableSingleLiveEventFlow<Unit>()

    /**
     * `filter` drops triggers while the page is loading or failed. `flatMapLatest` cancels a load
     * still in progress when a newer trigger arrives. Because sharing is `Lazily`, the chain only
     * starts on its first subscriber, and `observeLoadMoreStateChanges` in `init` is that
     * subscriber.
     */
    private val _loadMoreState: StateFlow<OverviewLoadMoreState> =
        loadMoreTrigger
            .filter { _viewState.value is OverviewViewState.Success }
            .flatMapLatest { loadMore(_viewState.value as OverviewViewState.Success) }
            .stateIn(viewModelScope, SharingStarted.Lazily, initialValue = OverviewLoadMoreState.Idle)

    val loadMoreState = _loadMoreState

    /**
     * The login observer is launched before the first fetch, so a login change is not missed
     * during the initial load. The collector started last is what activates the lazy load-more
     * flow.
     */
    init {
        observeUserLoginState()
        fetchOverviewPage()
        observeLoadMoreStateChanges()
    }

    fun onInteraction(interaction: OverviewPageInteraction) {
        when (interaction) {
            is OverviewPageInteraction.Tap -> {
                val tapAction = interaction.tapAction
                // This `when` has no `else` branch, so a tap action type not listed here does
                // nothing.
                when {
                    tapAction is OverviewPageTapAction.Overview ->
                        _navigateEvent.emit(
                            NavigationEvent.Overview(tapAction.encodedUrlPath),
                        )

                    tapAction is OverviewPageTapAction.Url ->
                        _navigateEvent.emit(
                            NavigationEvent.Url(tapAction.url),
                        )

                    tapAction is OverviewPageTapAction.Article ->
                        _navigateEvent.emit(
                            NavigationEvent.Article(tapAction.id, ArticleSource.DEFAULT),
                        )

                    // An unknown action is logged as a warning only when a Tolbaaken logger is
                    // set; otherwise it is ignored without any output.
                    tapAction == OverviewPageTapAction.Unknown ->
                        Tolbaaken.logger?.let { logger ->
                            Tolbaaken.log(
                                logger,
                                null,
                                "Trying to navigate to unknown tap action type",
                                null,
                                TolbaakenLogLevel.Warn,
                            )
                        }
                }
            }

            is OverviewPageInteraction.Link ->
                _navigateEvent.emit(
                    NavigationEvent.Url(interaction.url),
                )

            is OverviewPageInteraction.LoadMore -> loadMoreListItems()
        }
    }

    /**
     * The `Idle` initial value of the shared flow is filtered out, so subscribing does not rewrite
     * the view state. Updates are applied only while a Success is on screen.
     */
    private fun observeLoadMoreStateChanges() {
        launch {
            _loadMoreState
                .filterNot { it == OverviewLoadMoreState.Idle }
                .collect {
                    val currentViewState = _viewState.value
                    if (currentViewState is OverviewViewState.Success) {
                        updateViewState(it)
                    }
                }
        }
    }

    /**
     * On every login change the page is fetched as a normal load rather than a pull-to-refresh, so
     * the view state goes to full Loading and any error carries no previous content.
     */
    private fun observeUserLoginState() = launch {
        observeLoggedInStateChangeUseCase().collect { isLoggedIn ->
            _toolbarViewState.emit(overviewToolbar(isLoggedIn))

            // Fetch the new overview items
            fetchOverviewPage()
        }
    }

    fun onRetryClick() {
        fetchOverviewPage()
    }

    /**
     * Passing `true` lets a failed refresh keep the content that was shown before the refresh.
     */
    fun onPullRefresh() {
        fetchOverviewPage(isPullToRefresh = true)
    }

    private fun fetchOverviewPage(isPullToRefresh: Boolean = false) {
        // This is read before Loading is emitted, because afterwards `_viewState.value` would be
        // Loading. For example, if a Success is shown, a pull-to-refresh fails and the result is
        // Error(viewData, previousSuccess); a first load or a retry passes `null` instead.
        val oldSuccessViewState = if (isPullToRefresh) _viewState.value as? OverviewViewState.Success else null

        launch {
            // isPullToRefresh separates a pull-to-refresh from a first load or a retry.
            _viewState.emit(OverviewViewState.Loading(isPullToRefresh = isPullToRefresh))

            // A successful result is mapped to view data and replaces the Loading state. A failure
            // becomes an Error that holds the Success captured above, if there was one.
            getOverviewPageUseCase(urlPath).onSuccess {
                _viewState.emit(OverviewViewState.Success(overviewViewDataMapper.map(it)))
            }.onError {
                _viewState.emit(OverviewViewState.Error(it.toViewData(), oldSuccessViewState))
            }
        }
    }

    /**
     * Emitting requires a coroutine, so the trigger is sent from a launched job. The `filter` in
     * `_loadMoreState` then decides whether the request is acted on.
     */
    private fun loadMoreListItems() {
        launch { loadMoreTrigger.emit(Unit) }
    }

    /**
     * Example with body [header, listItem]: Loading sets listItem's button to
     * `LoadMoreState.Loading`; Success replaces listItem with the fetched view data; Error sets
     * the button back to `LoadMoreState.Idle` so it can be tapped again; the header is never
     * changed.
     */
    private fun updateViewState(loadMoreState: OverviewLoadMoreState) {
        // Set the newly downloaded view data or update the state of the load more button
        _viewState.update { viewState ->
            when (viewState) {
                is OverviewViewState.Error,
                is OverviewViewState.Loading,
                -> {
                    // A load-more result that arrives while the page is loading or in error is
                    // discarded, so a refresh is not overwritten by older list data.
                    viewState
                }

                is OverviewViewState.Success -> {
                    viewState.copy(
                        viewData = viewState.viewData.copy(
                            body = viewState.viewData.body.map { bodyViewData ->
                                when (bodyViewData) {
                                    is OverviewListItemViewData -> {
                                        // This applies to every `OverviewListItemViewData` in the
                                        // body, not just one. An item whose `loadMore` is null
                                        // stays null after the safe-call `copy`.
                                        when (loadMoreState) {
                                            OverviewLoadMoreState.Loading -> {
                                                bodyViewData.copy(
                                                    loadMore = bodyViewData.loadMore?.copy(
                                                        loadMoreState = LoadMoreState.Loading,
                                                    ),
                                                )
                                            }

                                            is OverviewLoadMoreState.Success -> {
                                                // The whole list item is replaced with the
                                                // delegate's view data, which then holds the newly
                                                // loaded entries and the new state of its button.
                                                loadMoreState.viewData
                                            }

                                            is OverviewLoadMoreState.Error -> {
                                                bodyViewData.copy(
                                                    loadMore = bodyViewData.loadMore?.copy(
                                                        loadMoreState = LoadMoreState.Idle,
                                                    ),
                                                )
                                            }

                                            is OverviewLoadMoreState.Idle -> {
                                                bodyViewData
                                            }
                                        }
                                    }

                                    else -> {
                                        bodyViewData
                                    }
                                }
                            },
                        ),
                    )
                }
            }
        }
    }

    /**
     * Builds a toolbar with back navigation, the large alternate logo and a single profile action.
     * The mapper chooses how that action looks based on `isLoggedIn`.
     */
    private fun overviewToolbar(isLoggedIn: Boolean) = ToolbarViewState.Content(
        viewData = ToolbarViewData(
            toolbarNavigation = ToolbarViewData.ToolbarNavigation.Back,
            content = ToolbarViewData.Content.Image(DpgIcons.logo.logoLargeDrawableAlt),
            actions = ToolbarViewData.Actions.Icons(listOf(toolbarProfileActionMapper(isLoggedIn))),
        ),
    )
}
