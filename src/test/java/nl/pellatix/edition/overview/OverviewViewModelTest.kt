/*
 * Exercises OverviewViewModel without its screen. viewModel builds MainActivity with a urlPath
 * extra through Robolectric and takes the model from the activity's ViewModelProvider. Each test
 * then calls onInteraction, onRetryClick or onPullRefresh and polls viewState, loadMoreState or
 * toolbarViewState with awaitUntil. BffServer is started before every test, though only the first
 * call starts anything, and the test's page file is deleted afterwards. File.delete only returns
 * false when the file was never written.
 */
package nl.pellatix.edition.overview

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import nl.pellatix.bff.BffServer
import nl.pellatix.billing.StandIns
import nl.pellatix.edition.MainActivity
import nl.pellatix.edition.awaitUntil
import nl.pellatix.edition.component.toolbar.ToolbarViewState
import nl.pellatix.edition.component.toolbar.ui.ToolbarViewData
import nl.pellatix.edition.component.toolbar.ui.ToolbarViewData.ToolbarAction.Profile
import nl.pellatix.edition.navigation.model.ArticleSource
import nl.pellatix.edition.navigation.model.NavigationEvent
import nl.pellatix.edition.overview.presentation.blocks.listitem.loadmore.OverviewLoadMoreState
import nl.pellatix.edition.overview.presentation.model.OverviewHighlightedArticleViewData
import nl.pellatix.edition.overview.presentation.model.OverviewListItemViewData
import nl.pellatix.edition.overview.presentation.screen.OverviewPageInteraction
import nl.pellatix.edition.overview.presentation.screen.OverviewViewModel
import nl.pellatix.edition.overview.presentation.screen.OverviewViewState
import nl.pellatix.edition.ui.components.load.LoadMoreState
import nl.pellatix.edition.viewdata.RawString
import nl.pellatix.edition.viewdata.ViewDataString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** OverviewViewModel as Hilt makes it, on pages of the BFF stand-in; a test's own page file comes and goes. */
@RunWith(RobolectricTestRunner::class)
class OverviewViewModelTest {
    private val page = TestPage()

    @Before
    fun startBff() {
        BffServer.startShared()
    }

    @After
    fun removePage() {
        page.delete()
    }

    @Test
    fun pageLoadsAndItsTapsAndLinksNavigate() {
        val viewModel = viewModel("/nieuws")
        val body = awaitSuccess(viewModel).viewData.body
        val block = body[0] as OverviewHighlightedArticleViewData
        // The view data keeps the title as written and adds an Uppercase styling option, so the
        // uppercase form seen on screen comes from styling, not from the data.
        assertEquals(RawString("Uitgelicht", ViewDataString.StylingOptions.Uppercase), block.title?.title?.raw)
        assertEquals(LoadMoreState.Idle, (body[1] as OverviewListItemViewData).loadMore?.loadMoreState)

        // Article, Overview, Url and an unknown action, then a link in an intro.
        (listOf(block.highlightedItem) + block.items).forEach { viewModel.onInteraction(OverviewPageInteraction.Tap(it.tapAction)) }
        viewModel.onInteraction(OverviewPageInteraction.Link("https://example.org/dienstregeling"))
        // Five interactions yield four events, because the unknown tap action emits none. The
        // events are collected only after all five calls, so navigateEvent must keep events sent
        // while nobody collects. The overview path arrives URL-encoded, with "/" as %2F. take(4)
        // ends collection at four, and with fewer events the call keeps waiting.
        assertEquals(
            listOf(
                NavigationEvent.Article("a-1001", ArticleSource.DEFAULT),
                NavigationEvent.Overview("%2Fnieuws%2Fbinnenland"),
                NavigationEvent.Url("https://example.org/weer"),
                NavigationEvent.Url("https://example.org/dienstregeling"),
            ),
            runBlocking { viewModel.navigateEvent.take(4).toList() },
        )
    }

    @Test
    fun unknownPageGivesErrorRetryLoadsItAndAFailedRefreshKeepsTheContent() {
        // No file exists yet for page.path, so BffServer answers 404 and the model has no earlier
        // Success to keep as lastValidState.
        val viewModel = viewModel(page.path)
        awaitUntil { viewModel.viewState.value is OverviewViewState.Error }
        assertEquals(null, (viewModel.viewState.value as OverviewViewState.Error).lastValidState)

        page.publish(items = 1)
        viewModel.onRetryClick()
        val loaded = awaitSuccess(viewModel)

        page.delete()
        viewModel.onPullRefresh()
        // This is read straight after the call with no wait, so onPullRefresh must switch to the
        // pull-to-refresh Loading state before its request finishes.
        assertEquals(OverviewViewState.Loading(isPullToRefresh = true), viewModel.viewState.value)
        awaitUntil { viewModel.viewState.value is OverviewViewState.Error }
        assertEquals(loaded, (viewModel.viewState.value as OverviewViewState.Error).lastValidState)
    }

    @Test
    fun loadMoreAppendsTheNextPageAndAFailureReturnsTheButtonToIdle() {
        page.publish(items = 12)
        val viewModel = viewModel(page.path)
        awaitSuccess(viewModel)

        viewModel.onInteraction(OverviewPageInteraction.LoadMore)
        assertEquals(LoadMoreState.Loading, viewModel.listBlock().loadMore?.loadMoreState)
        awaitUntil { viewModel.loadMoreState.value is OverviewLoadMoreState.Success }
        // Twelve published items and ten shown after one LoadMore mean pages of five: items 1 to 5
        // came first, 6 to 10 now, and 11 and 12 remain on the server.
        assertEquals((1..10).map { "Bericht $it" }, viewModel.listBlock().items.map { (it.title.raw as RawString).value })

        // Without the file, BffServer finds no block with this id and answers 404, so the next
        // LoadMore fails.
        page.delete()
        viewModel.onInteraction(OverviewPageInteraction.LoadMore)
        assertEquals(LoadMoreState.Loading, viewModel.listBlock().loadMore?.loadMoreState)
        awaitUntil { viewModel.loadMoreState.value is OverviewLoadMoreState.Error }
        assertEquals(10, viewModel.listBlock().items.size)
        // A failed load keeps the ten items and sets the button back to Idle instead of leaving it
        // in Loading.
        assertEquals(LoadMoreState.Idle, viewModel.listBlock().loadMore?.loadMoreState)
    }

    @Test
    fun loginChangeRebuildsTheProfileActionAndReloads() {
        val viewModel = viewModel("/nieuws/binnenland")
        val loaded = awaitSuccess(viewModel)
        // While logged out the toolbar offers the guest profile action; after the login below it
        // must become the user action.
        assertEquals(listOf(Profile.ProfileGuest), profileActions(viewModel))

        EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), StandIns::class.java)
            .authRepository().logIn("lezer-1")
        // Another Success instance means a reload: a StateFlow keeps its value when an equal one is set.
        awaitUntil { viewModel.viewState.value.let { it is OverviewViewState.Success && it !== loaded } }
        assertEquals(listOf(Profile.ProfileUser), profileActions(viewModel))
    }

    private fun viewModel(urlPath: String): OverviewViewModel {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("urlPath", urlPath)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Robolectric's setup drives the activity to resumed. ViewModelProvider on the activity
        // returns the model kept in its ViewModelStore and creates it on the first request. Each
        // call builds a fresh activity, so each test gets its own model.
        return ViewModelProvider(activity)[OverviewViewModel::class.java]
    }

    private fun awaitSuccess(viewModel: OverviewViewModel): OverviewViewState.Success {
        awaitUntil { viewModel.viewState.value is OverviewViewState.Success }
        return viewModel.viewState.value as OverviewViewState.Success
    }

    private fun OverviewViewModel.listBlock() =
        (viewState.value as OverviewViewState.Success).viewData.body.filterIsInstance<OverviewListItemViewData>().single()

    private fun profileActions(viewModel: OverviewViewModel) =
        ((viewModel.toolbarViewState.value as ToolbarViewState.Content).viewData.actions as ToolbarViewData.Actions.Icons).actions
}
