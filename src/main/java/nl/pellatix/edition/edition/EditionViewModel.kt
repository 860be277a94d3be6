/*
 * Backs the edition screen by merging the selected mobile edition, its paywall state, the stored
 * toggle choice, the coach-mark state and archive edition names into one eagerly shared page
 * state. User actions become use-case calls and navigation events. Edition selection is requested
 * at init from the navigation argument and again after each login-state change, while the page
 * itself is built only from the observed edition flow. Classic-edition clicks pass a
 * large-download consent check that either raises a dialog state or navigates. Feed interactions
 * are tracked through the delegated tracking before they navigate.
 */
package nl.pellatix.edition.edition

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.q42.tolbaaken.Tolbaaken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import nl.pellatix.domain.base.ResultOf
import nl.pellatix.domain.cnv.preferences.SetUserConsentForLargeFileDownloadUseCase
import nl.pellatix.domain.cnv.preferences.ShouldAskUserConsentForLargeFileDownloadUseCase
import nl.pellatix.domain.eom.archive.usecase.FetchEditionArchiveUseCase
import nl.pellatix.domain.user.downloads.entity.LargeFileDownloadConsent
import nl.pellatix.edition.domain.model.EditionResult
import nl.pellatix.edition.domain.model.EditionToggleSelection
import nl.pellatix.edition.domain.model.ToggleCoachMarkState
import nl.pellatix.edition.domain.model.getId
import nl.pellatix.edition.domain.usecase.DismissEditionToggleCoachMarkUseCase
import nl.pellatix.edition.domain.usecase.DismissPushBannerUseCase
import nl.pellatix.edition.domain.usecase.GetEditionToggleStateUseCase
import nl.pellatix.edition.domain.usecase.ObserveEditionToggleCoachMarkStateUseCase
import nl.pellatix.edition.domain.usecase.ObserveSelectedMobileEditionUseCase
import nl.pellatix.edition.domain.usecase.SelectEditionByIdUseCase
import nl.pellatix.edition.domain.usecase.SelectLatestEditionUseCase
import nl.pellatix.edition.domain.usecase.SetPreferredEditionToggleStateUseCase
import nl.pellatix.edition.domain.usecase.ShouldShowPushBannerUseCase
import nl.pellatix.edition.edition.header.EditionPushBannerViewData
import nl.pellatix.edition.edition.header.EditionPushBannerViewDataMapper
import nl.pellatix.edition.edition.mappers.EditionPageViewDataMapper
import nl.pellatix.edition.edition.mappers.mapToEditionToggleSelection
import nl.pellatix.edition.edition.model.EditionPageViewData
import nl.pellatix.edition.edition.model.EditionToolbarViewData
import nl.pellatix.edition.edition.model.EditionViewData
import nl.pellatix.edition.edition.toolbar.EditionToolbarViewDataMapper
import nl.pellatix.edition.edition.tracking.EditionTrackingDelegate
import nl.pellatix.edition.edition.tracking.EditionTrackingDelegateImpl
import nl.pellatix.edition.edition.widget.toRouterClassicEdition
import nl.pellatix.edition.feature.component.FeedInteraction
import nl.pellatix.edition.feature.component.tracking.legacy.TrackingManager
import nl.pellatix.edition.foundation.coroutines.asFlow
import nl.pellatix.edition.foundation.coroutines.launch
import nl.pellatix.edition.foundation.coroutines.mutableSingleLiveEventFlow
import nl.pellatix.edition.identity.domain.usecase.ObserveIsLoggedInStateUseCase
import nl.pellatix.edition.identity.domain.usecase.ObserveLoggedInStateChangeUseCase
import nl.pellatix.edition.navigation.model.ArticleSource
import nl.pellatix.edition.navigation.model.EditionInitialToggleState
import nl.pellatix.edition.navigation.model.GameOverlay
import nl.pellatix.edition.navigation.model.NavigationEvent
import nl.pellatix.edition.teasers.domain.model.teasers.element.GameId
import nl.pellatix.edition.temptation.domain.model.PayWallConfiguration
import nl.pellatix.edition.temptation.domain.model.PayWallState
import nl.pellatix.edition.temptation.domain.usecase.GetPayWallStateUseCase
import nl.pellatix.edition.ui.components.toggle.ToggleSelection

/**
 * Tracking members this class does not define are forwarded to trackingDelegate through interface
 * delegation. The same instance is also called directly for teaser clicks.
 */
@HiltViewModel
class EditionViewModel @Inject constructor(
    private val dismissEditionToggleCoachMarkUseCase: DismissEditionToggleCoachMarkUseCase,
    private val dismissPushBannerUseCase: DismissPushBannerUseCase,
    private val editionPageViewDataMapper: EditionPageViewDataMapper,
    private val editionToolbarViewDataMapper: EditionToolbarViewDataMapper,
    private val pushBannerViewDataMapper: EditionPushBannerViewDataMapper,
    private val fetchEditionArchiveUseCase: FetchEditionArchiveUseCase,
    private val observeSelectedMobileEditionUseCase: ObserveSelectedMobileEditionUseCase,
    private val payWallStateUseCase: GetPayWallStateUseCase,
    private val selectEditionByIdUseCase: SelectEditionByIdUseCase,
    private val selectLatestEditionUseCase: SelectLatestEditionUseCase,
    private val setPreferredEditionToggleStateUseCase: SetPreferredEditionToggleStateUseCase,
    private val setUserConsentForLargeFileDownloadUseCase: SetUserConsentForLargeFileDownloadUseCase,
    private val shouldAskUserConsentForLargeFileDownloadUseCase: ShouldAskUserConsentForLargeFileDownloadUseCase,
    private val trackingDelegate: EditionTrackingDelegateImpl,
    private val trackingManager: TrackingManager,
    getEditionToggleStateUseCase: GetEditionToggleStateUseCase,
    observeEditionToggleCoachMarkStateUseCase: ObserveEditionToggleCoachMarkStateUseCase,
    observeIsLoggedInStateUseCase: ObserveIsLoggedInStateUseCase,
    observeLoggedInStateChangeUseCase: ObserveLoggedInStateChangeUseCase,
    savedStateHandle: SavedStateHandle,
    shouldShowPushBannerUseCase: ShouldShowPushBannerUseCase,
) : ViewModel(), EditionTrackingDelegate by trackingDelegate {

    // A null id is passed on to selectEdition, which then falls back to the currently observed
    // edition or, failing that, the latest one.
    private val editionId = savedStateHandle.get<String?>("editionId")
    // An absent navigation argument means Classic. The value seeds the Loading state and decides
    // whether setInitialToggleState writes anything.
    private val initialToggleState = savedStateHandle.get<EditionInitialToggleState?>("editionInitToggle")
        ?.mapToEditionToggleSelection()
        ?: EditionToggleSelection.Classic

    // Combined into viewState, so names that arrive after the edition still reach the page.
    private val editionNameFromArchive = MutableStateFlow(emptyMap<String, String>())

    // Only this flow feeds the page. selectEdition asks the use case for a fresh flow just to read
    // the current id.
    private val editionState = observeSelectedMobileEditionUseCase()

    // Pairs each edition result with the paywall state for that edition, so the page mapper gets
    // both values in one emission.
    private val editionResultWithPaywallState: Flow<Pair<EditionResult, PayWallState>> = editionState
        .map { editionResult ->
            // first check if user should see Edition (via edition state)
            if (editionResult !is EditionResult.Success) {
                // A result that is not Success is never sent to the paywall use case. It always
                // pairs with PayWallState.None.
                return@map editionResult to PayWallState.None
            }

            // user has access to edition, next check paywall state
            val paywallConfiguration = PayWallConfiguration.Edition(editionResult.edition.id)

            // For example, a Success for edition id "e1" queries
            // PayWallConfiguration.Edition("e1"). This runs again on every edition emission.
            editionResult to payWallStateUseCase(paywallConfiguration)
        }

    // combine emits only after all four sources have emitted once. Until then the page shows
    // Loading with the toggle taken from the navigation argument.
    val viewState: StateFlow<EditionPageViewData> = combine(
        editionResultWithPaywallState,
        getEditionToggleStateUseCase(),
        observeEditionToggleCoachMarkStateUseCase(),
        editionNameFromArchive,
        ::updateViewState,
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = EditionPageViewData.Loading(initialToggleState),
    )

    // Holds Hide until a classic click needs consent. ShowDialog carries the clicked edition so
    // the dialog buttons can hand it back to the allow handlers.
    private val _showLargeFileDownloadPermissionViewData =
        MutableStateFlow<LargeFileDownloadPermissionViewData>(
            value = LargeFileDownloadPermissionViewData.Hide,
        )

    // Read-only view of the dialog state. Only this class changes it.
    val showLargeFileDownloadPermissionViewData: StateFlow<LargeFileDownloadPermissionViewData> =
        _showLargeFileDownloadPermissionViewData.asStateFlow()

    // Every navigation in this class is emitted here, and the screen collects navigateEvent.
    private val _navigationEvent = mutableSingleLiveEventFlow<NavigationEvent>()
    val navigateEvent = _navigationEvent.asFlow()

    // Maps each login-state value to toolbar data. An empty EditionToolbarViewData is shown until
    // the first value arrives.
    val toolbarViewData = observeIsLoggedInStateUseCase()
        .map(editionToolbarViewDataMapper::invoke)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = EditionToolbarViewData(),
        )

    // Reports false until the use case first emits, so the banner stays hidden at start.
    val shouldShowPushBannerState = shouldShowPushBannerUseCase()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false,
        )

    // The parameter order must match the order of the sources passed to combine, because combine
    // hands them over positionally.
    private fun updateViewState(
        mobileEditionResultToPayWallState: Pair<EditionResult, PayWallState>,
        toggleSelection: EditionToggleSelection,
        toggleCoachMarkState: ToggleCoachMarkState,
        editionNameFromArchive: Map<String, String>,
    ): EditionPageViewData {
        // The pair is split here: second is the paywall state and first is the edition result.
        return editionPageViewDataMapper(
            payWallState = mobileEditionResultToPayWallState.second,
            editionResult = mobileEditionResultToPayWallState.first,
            selectedToggleState = toggleSelection,
            editionNameFromArchive = editionNameFromArchive,
            toggleCoachMarkState = toggleCoachMarkState,
        ).also {
            // This runs on every combined emission, so a toggle, coach-mark or archive-name change
            // also tracks a screen view again, as long as the edition result is Success.
            trackScreenView(
                editionResult = mobileEditionResultToPayWallState.first,
                toggleSelection = toggleSelection,
            )
        }
    }

    private fun trackScreenView(
        editionResult: EditionResult,
        toggleSelection: EditionToggleSelection,
    ) {
        // Loading and error results are not tracked. Only Success carries an edition to report.
        if (editionResult is EditionResult.Success) {
            launch {
                // The named edition argument selects a different trackScreenView overload than
                // this one, so this call does not recurse.
                trackScreenView(
                    edition = editionResult.edition,
                    toggleSelection = toggleSelection,
                )
            }
        }
    }

    // The property initializers above run first, so viewState is already collecting by the time
    // selection starts here.
    init {
        // Uses the navigation argument. When it is null, the current selection or the latest
        // edition is used.
        selectEdition(editionId)
        // Runs after selection is requested. Both calls launch their own coroutines, so they do
        // not wait on each other.
        setInitialToggleState()

        launch {
            // Each emission re-selects whatever edition is currently observed, using the same id,
            // which asks the edition pipeline to produce a result for the new login state.
            observeLoggedInStateChangeUseCase().collect {
                reloadCurrentEdition()
            }
        }
        // Launched on its own: the collect above does not end while the view model lives.
        launch {
            // A failed fetch leaves the map empty, so the page shows no archive names. When ids
            // repeat, associate keeps the title of the last item.
            editionNameFromArchive.value = when (val result = fetchEditionArchiveUseCase()) {
                is ResultOf.Success -> result.value
                is ResultOf.Error -> emptyList()
            }
                .associate { it.id to it.title }
        }
    }

    private fun setInitialToggleState() {
        // Classic is also the default when the argument is absent, so it is never written. Only a
        // non-Classic argument overrides the stored preference that getEditionToggleStateUseCase
        // reads.
        if (initialToggleState != EditionToggleSelection.Classic) {
            launch {
                setPreferredEditionToggleStateUseCase(initialToggleState)
            }
        }
    }

    fun onToggleClick(toggleSelection: ToggleSelection) {
        // Converts the UI toggle value into the domain selection that is stored as the preference.
        val selection = toggleSelection.mapToEditionToggleSelection()
        launch {
            // The coach mark is dismissed only after the preference call returns, and both run in
            // the same coroutine. The value returned from launch is discarded.
            return@launch setPreferredEditionToggleStateUseCase(selection).also {
                dismissEditionToggleCoachMarkUseCase()
            }
        }
    }

    fun selectEdition(editionId: String? = null) {
        launch {
            // firstOrNull suspends until the selected-edition flow emits once. If that flow
            // completes without a value, or the value has no id, the latest edition is selected
            // instead. For example, reloadCurrentEdition passes nothing, the current edition id
            // "e1" is read, and "e1" is selected again.
            val id = editionId ?: observeSelectedMobileEditionUseCase().firstOrNull()?.getId()
            if (id == null) {
                selectLatestEditionUseCase()
            } else {
                selectEditionByIdUseCase(id)
            }
        }
    }

    fun onClassicEditionClick(classicEdition: EditionViewData.ClassicEdition) {
        // Sent right away on the caller's thread, before any coroutine runs.
        trackingManager.usabilla.trackUsabillaEvent(
            "Classic Newspaper View",
        )
        launch {
            onCoachMarkCloseClick() // happens in parallel of other async work
            // Decides between showing the consent dialog state and navigating straight to the
            // classic newspaper.
            if (shouldAskUserConsentForLargeFileDownloadUseCase()) {
                _showLargeFileDownloadPermissionViewData.emit(
                    LargeFileDownloadPermissionViewData.ShowDialog(classicEdition = classicEdition),
                )
            } else {
                _navigationEvent.emit(NavigationEvent.ClassicNewspaperEdition(classicEdition.toRouterClassicEdition()))
            }
        }
    }

    fun onUpdateAppButtonClick() {
        // Emitted without launching a coroutine, unlike the other navigation calls.
        _navigationEvent.emit(NavigationEvent.UpdateApp)
    }

    // Launches a coroutine that calls selectEdition, which then launches its own lookup and
    // selection.
    fun reloadCurrentEdition() {
        launch {
            selectEdition()
        }
    }

    fun onAllowAlwaysLargeFileDownload(edition: EditionViewData.ClassicEdition) {
        launch {
            // Stores SKIP and then navigates. The allow-once path below stores ASK instead.
            setUserConsentForLargeFileDownloadUseCase(LargeFileDownloadConsent.SKIP)
            _navigationEvent.emit(NavigationEvent.ClassicNewspaperEdition(edition.toRouterClassicEdition()))
        }
    }

    fun onAllowOnceLargeFileDownload(edition: EditionViewData.ClassicEdition) {
        launch {
            // Stores ASK before navigating to the same classic edition.
            setUserConsentForLargeFileDownloadUseCase(LargeFileDownloadConsent.ASK)
            _navigationEvent.emit(NavigationEvent.ClassicNewspaperEdition(edition.toRouterClassicEdition()))
        }
    }

    fun onDismissLargeFileDownloadDialog() {
        // Setting the value back to Hide closes the dialog shown by onClassicEditionClick.
        _showLargeFileDownloadPermissionViewData.value = LargeFileDownloadPermissionViewData.Hide
    }

    fun onCoachMarkCloseClick() {
        // Reads viewState at call time. While the page is Loading or in another state, nothing is
        // dismissed.
        if (viewState.value is EditionPageViewData.ShowViewData) {
            launch {
                dismissEditionToggleCoachMarkUseCase()
            }
        }
    }

    // The navigation and the banner dismissal run in separate coroutines, so their order is not
    // fixed.
    fun onPushSettingsOpen() {
        launch {
            _navigationEvent.emit(NavigationEvent.PushSettings)
        }
        dismissPushInfoMessage()
    }

    fun dismissPushInfoMessage() {
        launch {
            dismissPushBannerUseCase()
        }
    }

    // Calls the mapper with no input on every call. Nothing is cached here.
    fun getPushBannerViewData(): EditionPushBannerViewData {
        return pushBannerViewDataMapper()
    }

    // Article, dossier, game and URL clicks track the teaser before they navigate. List and
    // podcast clicks navigate without tracking. All other interaction types are ignored.
    internal fun onEditionInteraction(interaction: FeedInteraction) {
        launch {
            when (interaction) {
                is FeedInteraction.ArticleClick -> {
                    // Articles opened from here are tagged with the DIGITAL_PAPER source.
                    trackingDelegate.onTeaserClick(interaction.trackingData)
                    _navigationEvent.emit(
                        NavigationEvent.Article(
                            id = interaction.articleId,
                            source = ArticleSource.DIGITAL_PAPER,
                        ),
                    )
                }

                is FeedInteraction.DossierClick -> {
                    trackingDelegate.onTeaserClick(interaction.trackingData)
                    _navigationEvent.emit(
                        NavigationEvent.Dossier(url = interaction.url),
                    )
                }

                is FeedInteraction.GameClick -> {
                    trackingDelegate.onTeaserClick(interaction.trackingData)

                    // When no overlay can be built, the click is still tracked but only an error
                    // is logged, and no navigation happens.
                    val gameOverlay = getGameOverlay(interaction.gameId)
                    if (gameOverlay != null) {
                        _navigationEvent.emit(
                            NavigationEvent.Game(
                                overlay = gameOverlay,
                            ),
                        )
                    } else {
                        Tolbaaken.error { "onFeedInteraction Game Click without gameId" }
                    }
                }

                is FeedInteraction.ListClick -> _navigationEvent.emit(
                    NavigationEvent.FeedList(
                        listId = interaction.listId,
                        title = interaction.title,
                    ),
                )

                is FeedInteraction.PodcastClick -> _navigationEvent.emit(
                    NavigationEvent.Podcast(
                        audioItemId = interaction.podcastId,
                    ),
                )

                is FeedInteraction.UrlClick -> {
                    trackingDelegate.onTeaserClick(interaction.trackingData)
                    _navigationEvent.emit(
                        NavigationEvent.Url(
                            url = interaction.url,
                        ),
                    )
                }

                else -> Unit
            }
        }
    }

    @Suppress("ReturnCount")
    internal fun getGameOverlay(gameId: GameId?): GameOverlay? {
        if (gameId is GameId.Default) {
            return when (val publicationId = gameId.publicationId) {
                null -> GameOverlay.GameDetails(gameId = gameId.gameId)
                else -> GameOverlay.GamePublication(
                    gameId = gameId.gameId,
                    publicationId = publicationId,
                )
            }
        }

        if (gameId is GameId.Legacy) {
            // The return inside let leaves getGameOverlay directly, so the genre check is reached
            // only when gameId is null.
            gameId.gameId?.let { return GameOverlay.LegacyGame(it) }
            gameId.genreId?.let { return GameOverlay.LegacyGenre(it) }
        }

        return null
    }
}
