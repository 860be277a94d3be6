/*
 * Tests EditionViewModel as the app wires it: each view model comes from a real MainActivity built
 * by Robolectric, with the shared BFF server and StandIns supplying data, payment, login and
 * trackers. The tests drive the model through its public calls. They observe viewState,
 * navigateEvent and the trackers' recorded events, polling with awaitUntil while loads finish on
 * other threads. The last two tests build the page mapper and TrackingDelegate directly, with no
 * activity.
 */
package nl.pellatix.edition.edition

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import nl.pellatix.analytics.AnalyticsTracker
import nl.pellatix.analytics.UsabillaTracker
import nl.pellatix.bff.BffServer
import nl.pellatix.billing.StandIns
import nl.pellatix.domain.base.DomainError
import nl.pellatix.edition.MainActivity
import nl.pellatix.edition.awaitUntil
import nl.pellatix.edition.component.toolbar.ui.ToolbarViewData.ToolbarAction.Profile
import nl.pellatix.edition.domain.model.Edition
import nl.pellatix.edition.domain.model.EditionCnvInfo
import nl.pellatix.edition.domain.model.EditionResult
import nl.pellatix.edition.domain.model.EditionToggleSelection
import nl.pellatix.edition.domain.model.EditionTrackingInfo
import nl.pellatix.edition.domain.model.ToggleCoachMarkState
import nl.pellatix.edition.edition.coachmark.ToggleCoachMarkViewData
import nl.pellatix.edition.edition.mappers.EditionPageViewDataMapper
import nl.pellatix.edition.edition.model.EditionPageViewData
import nl.pellatix.edition.edition.model.EditionViewData
import nl.pellatix.edition.feature.component.FeedInteraction
import nl.pellatix.edition.feature.component.tracking.domain.TrackingDelegate
import nl.pellatix.edition.feature.component.tracking.model.event.DefaultTrackingEvent
import nl.pellatix.edition.feature.component.tracking.model.event.UsabillaTrackingEvent
import nl.pellatix.edition.navigation.model.ArticleSource
import nl.pellatix.edition.navigation.model.ClassicEdition
import nl.pellatix.edition.navigation.model.GameOverlay
import nl.pellatix.edition.navigation.model.NavigationEvent
import nl.pellatix.edition.temptation.domain.model.PayWallConfiguration
import nl.pellatix.edition.temptation.domain.model.PayWallState
import nl.pellatix.edition.ui.components.toggle.ToggleSelection
import nl.pellatix.edition.viewdata.RawString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class EditionViewModelTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * The getter resolves StandIns on every read, from the application that Hilt has set up for
     * this test.
     */
    private val standIns: StandIns get() = EntryPointAccessors.fromApplication(context, StandIns::class.java)
    private val latestPdf = "http://127.0.0.1:8181/files/cnv-2025-03-14.pdf"

    @Before
    fun startBff() {
        BffServer.startShared()
        // The activity shows the Edition page, whose coach-mark popup polls its place every frame;
        // frames wait for the clock here, so idling the looper ends.
        ShadowChoreographer.setPaused(true)
    }

    private fun viewModel(editionId: String? = null): EditionViewModel {
        // With no id the activity opens the latest edition, as the first test shows; an id opens
        // that edition instead.
        val intent = Intent(context, MainActivity::class.java).putExtra("editionId", editionId)
        // setup takes the activity through create, start and resume, so the Edition page is on
        // screen and loading.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The provider returns the activity's own EditionViewModel, the same instance its screen
        // uses; a new activity gives a new model.
        return ViewModelProvider(activity)[EditionViewModel::class.java]
    }

    private fun paidViewModel(): EditionViewModel {
        // Payment is set before the activity is built, so the first load already passes the
        // paywall.
        standIns.subscriptionService().setPaidForTest(true)
        return viewModel()
    }

    /**
     * awaitUntil returns Unit, so let reads viewState again to hand back the page that met the
     * condition.
     */
    private fun EditionViewModel.awaitPage(condition: (EditionPageViewData.ShowViewData) -> Boolean = { true }) =
        awaitUntil { (viewState.value as? EditionPageViewData.ShowViewData)?.let(condition) == true }
            .let { viewState.value as EditionPageViewData.ShowViewData }

    /**
     * Collection starts in the model's scope. The first entry is the state already shown, so
     * waiting for three entries means the current state, then Loading, then the outcome.
     */
    private fun EditionViewModel.recordStates() = mutableListOf<EditionPageViewData>().also { states ->
        viewModelScope.launch { viewState.collect { states += it } }
    }

    private fun EditionViewModel.recordNavigation() = mutableListOf<NavigationEvent>().also { events ->
        viewModelScope.launch { navigateEvent.collect { events += it } }
    }

    @Test
    fun latestEditionShowsThePaywallUntilPaidThenThePageWithItsArchiveName() {
        val viewModel = viewModel()
        // The user is unpaid by default, so the latest edition stops at the blocking paywall,
        // which names the edition's id.
        awaitUntil { viewModel.viewState.value is EditionPageViewData.BlockingPayWall }
        assertEquals(
            EditionPageViewData.BlockingPayWall(PayWallState.Available(PayWallConfiguration.Edition("2025-03-14"))),
            viewModel.viewState.value,
        )
        val screenView = standIns.analyticsTracker().events.first { it["event"] == "screen_info" }
        // The first screen_info event carries the cnv screen name and the edition's tracking id.
        assertEquals(listOf("cnv", "edition-20250314"), listOf(screenView["screen_name"], screenView["edition_id"]))

        standIns.subscriptionService().setPaidForTest(true)
        // Reloading picks up the changed payment without a new activity.
        viewModel.reloadCurrentEdition()
        val page = viewModel.awaitPage {
            // Waits for the archive title, not just any page, before checking the classic cover
            // and paper links.
            it.editionPageControlViewData.editionArchiveViewData?.title == RawString("Vrijdag 14 maart")
        }
        assertEquals(
            EditionViewData.ClassicEdition("cnv-2025-03-14", "http://127.0.0.1:8181/files/cover-2025-03-14.png", latestPdf),
            page.editionViewData,
        )
    }

    @Test
    fun unknownEditionShowsTheErrorPageAndRetryLoadsAgain() {
        // An id for which the server has no edition ends in Error; a retry runs Loading again and
        // fails again.
        val viewModel = viewModel(editionId = "2099-01-01")
        awaitUntil { viewModel.viewState.value is EditionPageViewData.Error }
        val states = viewModel.recordStates()
        viewModel.reloadCurrentEdition()
        awaitUntil { states.size == 3 }
        assertTrue(states[1] is EditionPageViewData.Loading && states[2] is EditionPageViewData.Error)
    }

    @Test
    fun toggleClickStoresTheSelectionAndDismissesTheCoachMark() {
        val viewModel = paidViewModel()
        // A paid first visit shows the coach mark over the toggle.
        assertTrue(viewModel.awaitPage().editionPageControlViewData.toggleCoachMarkViewData is ToggleCoachMarkViewData.Show)
        viewModel.onToggleClick(ToggleSelection.Second)
        // Selecting Second shows digital content and hides the coach mark in the same page state.
        viewModel.awaitPage {
            it.editionViewData is EditionViewData.DigitalEdition &&
                it.editionPageControlViewData.toggleCoachMarkViewData == ToggleCoachMarkViewData.Hide
        }
        // A new activity and view model read the stored Second selection.
        val reopened = viewModel().awaitPage()
        assertEquals(ToggleSelection.Second, reopened.editionPageControlViewData.toggleViewData?.selection)
    }

    @Test
    fun classicPaperAsksConsentUntilAllowedAlways() {
        val viewModel = paidViewModel()
        val classic = viewModel.awaitPage().editionViewData as EditionViewData.ClassicEdition
        val events = viewModel.recordNavigation()
        val open = NavigationEvent.ClassicNewspaperEdition(ClassicEdition("cnv-2025-03-14", latestPdf))

        // The first click shows the consent dialog and navigates nowhere until a choice is made.
        viewModel.onClassicEditionClick(classic)
        awaitUntil { viewModel.showLargeFileDownloadPermissionViewData.value is LargeFileDownloadPermissionViewData.ShowDialog }
        assertTrue(events.isEmpty())
        // Allowing always opens the paper; the dialog is then closed.
        viewModel.onAllowAlwaysLargeFileDownload(classic)
        viewModel.onDismissLargeFileDownloadDialog()
        awaitUntil { events == listOf(open) }

        // With consent stored, the second click navigates directly and the dialog state stays
        // Hide.
        viewModel.onClassicEditionClick(classic)
        awaitUntil { events == listOf(open, open) }
        assertEquals(LargeFileDownloadPermissionViewData.Hide, viewModel.showLargeFileDownloadPermissionViewData.value)
        // Each opening records one Classic Newspaper View event on the second tracker, two in all.
        assertEquals(2, standIns.usabillaTracker().events.count { it == "Classic Newspaper View" })
    }

    @Test
    fun eachTileNavigatesAndTrackedTilesSendTeaserClicks() {
        val viewModel = paidViewModel()
        viewModel.onToggleClick(ToggleSelection.Second)
        val digital = viewModel.awaitPage { it.editionViewData is EditionViewData.DigitalEdition }
            .editionViewData as EditionViewData.DigitalEdition
        // Tiles of all sections in page order; their image links are made absolute against the
        // server's address.
        val tiles = digital.sections.flatMap { it.tiles }
        assertEquals("http://127.0.0.1:8181/files/tile-article.png", tiles.first().imageUrl)
        val events = viewModel.recordNavigation()

        // Each tile's own interaction is replayed in order, followed by a game click without a
        // target.
        tiles.forEach { viewModel.onEditionInteraction(it.interaction) }
        viewModel.onEditionInteraction(FeedInteraction.GameClick(null, emptyMap()))
        val expected = listOf(
            NavigationEvent.Article("a-1001", ArticleSource.DIGITAL_PAPER),
            NavigationEvent.Dossier("https://www.example.org/dossiers/woningmarkt"),
            NavigationEvent.Url("https://www.example.org/weekend"),
            NavigationEvent.Game(GameOverlay.GamePublication("sudoku", "sudoku-2025-03-14")),
            NavigationEvent.Game(GameOverlay.GameDetails("woordzoeker")),
            NavigationEvent.Game(GameOverlay.LegacyGame("kruiswoord-klassiek")),
            NavigationEvent.Game(GameOverlay.LegacyGenre("breinbrekers")),
            NavigationEvent.FeedList("meest-gelezen", "Meest gelezen"),
            NavigationEvent.Podcast("de-dag-2025-03-14"),
        )
        // The test waits for at least the expected count and then compares exactly, so any extra
        // event fails and the targetless game click must navigate nowhere.
        awaitUntil { events.size >= expected.size }
        assertEquals(expected, events)

        val clicks = standIns.analyticsTracker().events.filter { it["event"] == "teaser_click" }
        // There is one teaser click fewer than navigation events, and the last one has no teaser
        // id.
        assertEquals(
            listOf("a-1001", "d-woningmarkt", "u-weekend", "g-sudoku", "g-woordzoeker", "g-kruiswoord", "g-breinbrekers", null),
            clicks.map { it["teaser_id"] },
        )
        // Every click carries the scope the page set: the edition tracking id and the screen name.
        assertTrue(clicks.all { it["edition_id"] == "edition-20250314" && it["screen_name"] == "edition" })
        // Index 3 is the sudoku tile, which belongs to the puzzle section.
        assertEquals("puzzels", clicks[3]["section_name"])
    }

    @Test
    fun loginChangeSelectsTheEditionAgainAndShowsTheUsersProfile() {
        val viewModel = viewModel()
        awaitUntil { viewModel.viewState.value is EditionPageViewData.BlockingPayWall }
        assertEquals(Profile.ProfileGuest, viewModel.toolbarViewData.value.toolbarProfile)
        val states = viewModel.recordStates()

        // Logging in reloads the edition: Loading, then the paywall again because payment is still
        // off, and the toolbar switches to the user profile.
        standIns.authRepository().logIn("reader-1")
        awaitUntil { states.size == 3 }
        assertTrue(states[1] is EditionPageViewData.Loading && states[2] is EditionPageViewData.BlockingPayWall)
        assertEquals(Profile.ProfileUser, viewModel.toolbarViewData.value.toolbarProfile)
    }

    @Test
    fun pageMapperFollowsResultPaywallAndToggle() {
        val mapper = EditionPageViewDataMapper()
        // An edition whose cnv is null, so it has no classic paper; e1 is its key into the archive
        // names.
        val noClassicPaper = Edition(
            "2025-03-13", "Donderdag", "", EditionTrackingInfo("t", "d"), "r", "e1", 1, emptyList(),
            EditionCnvInfo(cnv = null, cnvNavigationText = "Krant"),
        )
        val names = mapOf("e1" to "Donderdag 13 maart")
        // The coach-mark state passed in is always Show, so any Hide comes from the mapper.
        fun map(result: EditionResult, toggle: EditionToggleSelection, payWall: PayWallState = PayWallState.None) =
            mapper(payWall, result, toggle, names, ToggleCoachMarkState.Show)

        // A loading result stays Loading with its toggle, even when a paywall is available.
        assertEquals(
            EditionPageViewData.Loading(EditionToggleSelection.Digital),
            map(EditionResult.Loading("e1"), EditionToggleSelection.Digital, PayWallState.Available(PayWallConfiguration.Edition("e1"))),
        )
        // An error result maps to Error whatever the toggle.
        assertTrue(map(EditionResult.Error("e1", DomainError.Http(404)), EditionToggleSelection.Classic) is EditionPageViewData.Error)

        // A classic selection without a paper gives the not-available view, with the title taken
        // from the names map.
        val classic = map(EditionResult.Success(noClassicPaper), EditionToggleSelection.Classic) as EditionPageViewData.ShowViewData
        assertTrue(classic.editionViewData is EditionViewData.ClassicEditionNotAvailable)
        assertEquals(RawString("Donderdag 13 maart"), classic.editionPageControlViewData.editionArchiveViewData?.title)

        // DigitalOnly gives digital content, no toggle and a hidden coach mark, despite the Show
        // passed in.
        val digitalOnly = map(EditionResult.Success(noClassicPaper), EditionToggleSelection.DigitalOnly) as EditionPageViewData.ShowViewData
        assertTrue(digitalOnly.editionViewData is EditionViewData.DigitalEdition)
        assertNull(digitalOnly.editionPageControlViewData.toggleViewData)
        assertEquals(ToggleCoachMarkViewData.Hide, digitalOnly.editionPageControlViewData.toggleCoachMarkViewData)
    }

    @Test
    fun trackingDelegateDropsScopedEventsUntilScopedThenAddsTheScope() {
        val analytics = AnalyticsTracker()
        val usabilla = UsabillaTracker()
        val delegate = TrackingDelegate(analytics, usabilla)
        // Before setScope, events that require a scope are dropped on both trackers; unscoped
        // events pass unchanged.
        delegate.track(DefaultTrackingEvent("event" to "dropped"), requiredScope = true)
        delegate.track(UsabillaTrackingEvent.Edition, requiredScope = true)
        delegate.track(DefaultTrackingEvent("event" to "unscoped"), requiredScope = false)
        delegate.setScope(DefaultTrackingEvent("screen_name" to "edition"))
        delegate.updateScope("screen_view_id", "v1")
        // Once scoped, an event gets the scope's keys, including the one added by updateScope,
        // merged with its own keys.
        delegate.track(DefaultTrackingEvent("event" to "scoped"), requiredScope = true)
        delegate.track(UsabillaTrackingEvent.Edition, requiredScope = true)

        assertEquals(
            listOf(mapOf("event" to "unscoped"), mapOf("screen_name" to "edition", "screen_view_id" to "v1", "event" to "scoped")),
            analytics.events,
        )
        // Only the second scoped event reaches the second tracker, recorded by its name.
        assertEquals(listOf("Edition"), usabilla.events)
    }
}
