/*
 * Shows the edition page. It takes a Hilt view model, collects its state flows and draws a
 * Scaffold with a toolbar and a body chosen by the page state: an error, a blocking paywall, a
 * loading placeholder, or the edition content. Edition content has a page control above a
 * crossfade between the digital edition, the classic newspaper cover, an error screen or an
 * information banner. Two overlays sit outside the Scaffold: an archive bottom sheet controlled by
 * local Compose state, and a large-file download consent dialog driven by a view model flow.
 * Navigation events from the view model are collected once and passed to the caller, and two
 * stringValueOf helpers build view-data strings.
 */
package nl.pellatix.edition.edition

import androidx.annotation.StringRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.pellatix.edition.component.toolbar.ui.Toolbar
import nl.pellatix.edition.domain.model.EditionToggleSelection
import nl.pellatix.edition.edition.header.EditionPageControl
import nl.pellatix.edition.edition.model.EditionPageViewData
import nl.pellatix.edition.edition.model.EditionToolbarViewData
import nl.pellatix.edition.edition.model.EditionViewData
import nl.pellatix.edition.edition.paywall.BlockingPayWall
import nl.pellatix.edition.edition.toolbar.mapToToolbarViewData
import nl.pellatix.edition.edition.view.DigitalEditionScreen
import nl.pellatix.edition.edition.widget.CnvCoverViewData
import nl.pellatix.edition.edition.widget.CnvCoverWidget
import nl.pellatix.edition.edition.widget.LargeFilesDownloadConsentView
import nl.pellatix.edition.navigation.model.NavigationEvent
import nl.pellatix.edition.temptation.presentation.PayWallRouter
import nl.pellatix.edition.ui.components.banner.InformationBanner
import nl.pellatix.edition.ui.components.error.ErrorScreen
import nl.pellatix.edition.ui.components.system.colors.AppDarkColors
import nl.pellatix.edition.ui.components.system.colors.AppLightColors
import nl.pellatix.edition.ui.components.system.colors.invoke
import nl.pellatix.edition.ui.components.system.dimensions.Size
import nl.pellatix.edition.ui.components.toggle.ToggleSelection
import nl.pellatix.edition.viewdata.RawColor
import nl.pellatix.edition.viewdata.RawString
import nl.pellatix.edition.viewdata.ResourceString
import nl.pellatix.edition.viewdata.ViewDataString
import nl.pellatix.feature.eom.archive.EditionArchiveScreen
import nl.pellatix.ui.widget.eom.LoadingStateEom
import nl.pellatix.ui.widget.genericviews.GenericViews

/**
 * Owns all view model wiring; the composables below only receive data and callbacks. Both ways of
 * opening the archive (the digital edition's archive action and the date picker) call
 * onCoachMarkCloseClick before setting the sheet flag, so the coach mark is closed whenever the
 * sheet opens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditionScreen(
    onNavigationEvent: (NavigationEvent) -> Unit,
    onNavigateToPaywallEvent: (PayWallRouter.Destination) -> Unit,
) {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so the same view
    // model survives recomposition and configuration changes.
    val viewModel: EditionViewModel = hiltViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each
    // delegated read makes this composable recompose when that flow emits.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val toolbarViewData by viewModel.toolbarViewData.collectAsStateWithLifecycle()
    val shouldShowPushBannerState by viewModel.shouldShowPushBannerState.collectAsStateWithLifecycle()
    val showLargeFileDownloadPermissionViewData by viewModel.showLargeFileDownloadPermissionViewData.collectAsStateWithLifecycle()
    // Held with remember rather than rememberSaveable, so an open sheet is not restored after
    // activity recreation.
    var showEditionArchiveSheet by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Created here rather than inside BottomSheet so the archive's dismiss callback can animate
    // the same sheet closed before it is removed from composition.
    val modalBottomSheetState = rememberModalBottomSheetState()

    if (showEditionArchiveSheet) {
        // This onDismiss covers swipe-down and scrim taps, where the sheet has already hidden
        // itself, so the flag is cleared at once.
        BottomSheet(onDismiss = { showEditionArchiveSheet = false }, state = modalBottomSheetState) {
            EditionArchiveScreen(
                onArchiveSheetDismiss = {
                    coroutineScope.launch { modalBottomSheetState.hide() }?.invokeOnCompletion {
                        if (!modalBottomSheetState.isVisible) {
                            showEditionArchiveSheet = false
                        }
                    }
                },
                archiveSelection = viewModel::selectEdition,
            )
        }
    }

    // Keyed on Unit, collection starts once when the screen enters composition, is not restarted
    // on recomposition, and is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.navigateEvent.collect { event ->
            onNavigationEvent(event)
        }
    }

    // The digital edition view is passed as a composable lambda, so push-banner state and view
    // model callbacks stay here instead of being threaded through the main content.
    EditionScreenMainContent(
        data = viewState,
        toolbarViewData = toolbarViewData,
        digitalEditionView = { editionViewData ->
            DigitalEditionScreen(
                digitalEditionViewData = editionViewData,
                onOpenArchive = {
                    viewModel.onCoachMarkCloseClick()
                    showEditionArchiveSheet = true
                },
                pushBannerViewData = viewModel.getPushBannerViewData(),
                shouldShowPushBanner = shouldShowPushBannerState,
                onPushBannerClose = {
                    viewModel.dismissPushInfoMessage()
                },
                onCoachMarkClose = {
                    viewModel.onCoachMarkCloseClick()
                },
                onPushBannerOpen = viewModel::onPushSettingsOpen,
                onEditionInteraction = viewModel::onEditionInteraction,
            )
        },
        onToggleSelectionChange = {
            viewModel.onToggleClick(it)
        },
        onDatePickerClick = {
            viewModel.onCoachMarkCloseClick()
            showEditionArchiveSheet = true
        },
        onCnvClick = {
            viewModel.onClassicEditionClick(it)
        },
        onErrorStateRetryClick = {
            viewModel.reloadCurrentEdition()
        },
        onToggleCoachMarkCloseClick = viewModel::onCoachMarkCloseClick,
        onNavigationEvent = onNavigationEvent,
        onNavigateToPaywallEvent = onNavigateToPaywallEvent,
    )

    // The dialog is composed only for ShowDialog. Both allow buttons send back the classic edition
    // carried in that state, and any other value shows nothing.
    when (val data = showLargeFileDownloadPermissionViewData) {
        is LargeFileDownloadPermissionViewData.ShowDialog -> {
            LargeFilesDownloadConsentView(onAllowAlwaysClick = {
                viewModel.onAllowAlwaysLargeFileDownload(data.classicEdition)
            }, onAllowOnceClick = {
                viewModel.onAllowOnceLargeFileDownload(data.classicEdition)
            }, onDismiss = viewModel::onDismissLargeFileDownloadDialog)
        }

        else -> Unit
    }
}

/**
 * Centres the classic newspaper cover. Its image comes from the edition's cover URL, drawn with
 * the default cover style.
 */
@Composable
private fun ClassicNewspaperView(
    classicEdition: EditionViewData.ClassicEdition,
    onCnvClick: (EditionViewData.ClassicEdition) -> Unit,
    onErrorStateRetryClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {

        val cnvCoverViewData = CnvCoverViewData(
            classicEdition.classicNewspaperCoverImageUrl,
            CnvCoverViewData.CnvCoverViewStyle.default,
        )

        CnvCoverWidget(
            modifier = Modifier,
            viewData = cnvCoverViewData,
            onClick = remember(classicEdition, onCnvClick) { { onCnvClick(classicEdition) } },
            onRetry = onErrorStateRetryClick,
        )
    }
}

@Composable
private fun EditionContentContainer(
    showViewData: EditionPageViewData.ShowViewData,
    digitalEditionView: @Composable (digitalEdition: EditionViewData.DigitalEdition) -> Unit,
    onToggleSelectionChange: (ToggleSelection) -> Unit,
    onDatePickerClick: () -> Unit,
    onToggleCoachMarkCloseClick: () -> Unit,
    onCnvClick: (classicEdition: EditionViewData.ClassicEdition) -> Unit,
    onErrorStateRetryClick: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // When the classic edition is unavailable, switch to the second toggle option after a short pause
    LaunchedEffect(key1 = showViewData) {
        // The effect restarts whenever showViewData changes, which cancels a pending delay. If new
        // data arrives within the 3000 ms, for example, the toggle is not switched.
        if (showViewData.editionViewData is EditionViewData.ClassicEditionNotAvailable) {
            delay(3000)
            onToggleSelectionChange.invoke(ToggleSelection.Second)
        }
    }

    // The page control stays fixed above the edition body, so only the body below it changes when
    // the edition view data changes.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        EditionPageControl(
            editionPageControlViewData = showViewData.editionPageControlViewData,
            onToggleSelectionChange = onToggleSelectionChange,
            onToggleCoachMarkCloseClick = onToggleCoachMarkCloseClick,
            onDatePickerClick = onDatePickerClick,
        )

        // While the fade runs, both the old and the new value are composed through this lambda, so
        // each branch must be able to render a value that is on its way out.
        Crossfade(targetState = showViewData.editionViewData) { editionViewData ->
            when (editionViewData) {
                is EditionViewData.DigitalEdition -> {
                    digitalEditionView(editionViewData)
                }

                is EditionViewData.ClassicEdition -> ClassicNewspaperView(
                    classicEdition = editionViewData,
                    onCnvClick = onCnvClick,
                    onErrorStateRetryClick = onErrorStateRetryClick,
                )

                is EditionViewData.Error -> ErrorScreen(
                    error = editionViewData.error,
                    snackbarHostState = snackbarHostState,
                    onRetry = onErrorStateRetryClick,
                )

                is EditionViewData.ClassicEditionNotAvailable -> editionViewData.infoMessage?.let {
                    // infoMessage is nullable, and when it is null this branch draws nothing
                    // during the 3 second wait before the toggle changes.
                    InformationBanner(viewData = it)
                }

                else -> Unit
            }
        }
    }
}

@Composable
private fun EditionScreenMainContent(
    data: EditionPageViewData,
    toolbarViewData: EditionToolbarViewData,
    digitalEditionView: @Composable (digitalEdition: EditionViewData.DigitalEdition) -> Unit,
    onToggleSelectionChange: (ToggleSelection) -> Unit,
    onDatePickerClick: () -> Unit,
    onCnvClick: (classicEdition: EditionViewData.ClassicEdition) -> Unit,
    onErrorStateRetryClick: () -> Unit,
    onToggleCoachMarkCloseClick: () -> Unit,
    onNavigationEvent: (NavigationEvent) -> Unit,
    onNavigateToPaywallEvent: (PayWallRouter.Destination) -> Unit,
) {
    // Remembered once and shared by the page-level and edition-level error screens, so both use
    // the same host.
    val snackbarHostState = remember { SnackbarHostState() }
    val interactionSource = remember { MutableInteractionSource() }
    // The clickable has no indication, so taps that reach the Scaffold close the coach mark with
    // no ripple. Children that handle their own clicks take those taps first.
    Scaffold(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onToggleCoachMarkCloseClick,
        ),
        topBar = {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The toolbar configuration is rebuilt on each recomposition of the top bar from
                // the toolbar view data and its title. Both toolbar callbacks forward the event
                // they receive unchanged.
                val toolbarConfig = toolbarViewData.mapToToolbarViewData(toolbarViewData.title())
                Toolbar(
                    configuration = toolbarConfig,
                    onToolbarClick = { onNavigationEvent(it) },
                    onToolbarActionClick = { onNavigationEvent(it) },
                )
            }
        },
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues), contentAlignment = Alignment.TopStart) {
                // Page state decides what fills the whole body. EditionContentContainer, with its
                // toggle and page control, is shown only for ShowViewData.
                when (data) {
                    is EditionPageViewData.Error -> ErrorScreen(
                        error = data.error,
                        snackbarHostState = snackbarHostState,
                        onRetry = onErrorStateRetryClick,
                    )

                    is EditionPageViewData.BlockingPayWall -> BlockingPayWall(
                        payWallState = data.payWallState,
                        onContinueReading = { onNavigationEvent(NavigationEvent.Login) },
                        onNavigateToPaywallEvent = onNavigateToPaywallEvent,
                    )

                    is EditionPageViewData.Loading -> if (data.style == EditionToggleSelection.Classic) {
                        // The Classic loading style shows the generic loading view with no extra
                        // padding.
                        GenericViews.LoadingState()
                    }else{
                        // The top inset is the sum of two size tokens, x650 and x300, and the
                        // sides use x200 each.
                        val topPadding =
                            Size.x650 + Size.x300
                        LoadingStateEom(
                            modifier = Modifier.padding(
                                start = Size.x200,
                                top = topPadding,
                                end = Size.x200,
                            ),
                        )
                    }

                    is EditionPageViewData.ShowViewData -> EditionContentContainer(
                        showViewData = data,
                        digitalEditionView = digitalEditionView,
                        onToggleSelectionChange = onToggleSelectionChange,
                        onDatePickerClick = onDatePickerClick,
                        onToggleCoachMarkCloseClick = onToggleCoachMarkCloseClick,
                        onCnvClick = onCnvClick,
                        onErrorStateRetryClick = onErrorStateRetryClick,
                        snackbarHostState = snackbarHostState,
                    )

                    else -> Unit
                }
            }
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheet(
    onDismiss: () -> Unit,
    state: SheetState = rememberModalBottomSheetState(),
    sheetContent: @Composable () -> Unit,
) {
    // The container colour is built as a RawColor from the light and dark neutral_100 values and
    // then invoked to get the colour to draw. The drag handle is the Material default.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        containerColor = RawColor(AppLightColors.neutral_100, AppDarkColors.neutral_100)(),
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        sheetContent()
    }
}

/**
 * Wraps a literal string in a RawString, with no styling unless one is given.
 */
fun stringValueOf(
    stringValue: String,
    styling: ViewDataString.StylingOptions = ViewDataString.StylingOptions.None,
): RawString = RawString(stringValue, styling)

/**
 * Builds a ResourceString from a string resource id. args and styling are passed through as given,
 * with args defaulting to null and styling to None.
 */
fun stringValueOf(
    @StringRes id: Int,
    args: List<Any>? = null,
    styling: ViewDataString.StylingOptions = ViewDataString.StylingOptions.None,
) = ResourceString(id, args, styling)
