package nl.pellatix.edition.overview

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import nl.pellatix.bff.BffServer
import nl.pellatix.edition.MainActivity
import nl.pellatix.edition.awaitUntil
import nl.pellatix.edition.component.toolbar.ToolbarViewState
import nl.pellatix.edition.component.toolbar.ui.ToolbarViewData
import nl.pellatix.edition.component.toolbar.ui.ToolbarViewData.ToolbarAction.Profile
import nl.pellatix.edition.identity.domain.repository.AuthRepositoryEntryPoint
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
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val id = "test-${UUID.randomUUID()}"
    private val pageFile = File("stubs/bff/data/overview/$id.json")

    @Before
    fun startBff() {
        BffServer.startShared()
    }

    @After
    fun cleanUp() {
        pageFile.delete()
        scope.cancel()
    }

    @Test
    fun pageLoadsAndItsTapsAndLinksNavigate() {
        val viewModel = viewModel("/nieuws")
        val body = awaitSuccess(viewModel).viewData.body
        val block = body[0] as OverviewHighlightedArticleViewData
        assertEquals(RawString("Uitgelicht", ViewDataString.StylingOptions.Uppercase), block.title?.title?.raw)
        assertEquals(LoadMoreState.Idle, (body[1] as OverviewListItemViewData).loadMore?.loadMoreState)

        val events = viewModel.navigateEvent.record()
        // Article, Overview, Url and an unknown action, then a link in an intro.
        (listOf(block.highlightedItem) + block.items).forEach { viewModel.onInteraction(OverviewPageInteraction.Tap(it.tapAction)) }
        viewModel.onInteraction(OverviewPageInteraction.Link("https://example.org/dienstregeling"))
        assertEquals(
            listOf(
                NavigationEvent.Article("a-1001", ArticleSource.DEFAULT),
                NavigationEvent.Overview("%2Fnieuws%2Fbinnenland"),
                NavigationEvent.Url("https://example.org/weer"),
                NavigationEvent.Url("https://example.org/dienstregeling"),
            ),
            events,
        )
    }

    @Test
    fun unknownPageGivesErrorRetryLoadsItAndAFailedRefreshKeepsTheContent() {
        val viewModel = viewModel("/$id")
        awaitUntil { viewModel.viewState.value is OverviewViewState.Error }
        assertEquals(null, (viewModel.viewState.value as OverviewViewState.Error).lastValidState)

        publishPage(items = 1)
        viewModel.onRetryClick()
        val loaded = awaitSuccess(viewModel)

        pageFile.delete()
        val states = viewModel.viewState.record()
        viewModel.onPullRefresh()
        awaitUntil { viewModel.viewState.value is OverviewViewState.Error }
        assertEquals(OverviewViewState.Loading(isPullToRefresh = true), states[1])
        assertEquals(loaded, (viewModel.viewState.value as OverviewViewState.Error).lastValidState)
    }

    @Test
    fun loadMoreAppendsTheNextPageAndAFailureReturnsTheButtonToIdle() {
        publishPage(items = 12)
        val viewModel = viewModel("/$id")
        awaitSuccess(viewModel)
        val loadMoreStates = viewModel.loadMoreState.record()

        viewModel.onInteraction(OverviewPageInteraction.LoadMore)
        awaitUntil { viewModel.loadMoreState.value is OverviewLoadMoreState.Success }
        assertEquals(OverviewLoadMoreState.Loading, loadMoreStates[1])
        assertEquals((1..10).map { "Bericht $it" }, listBlock(viewModel).items.map { (it.title.raw as RawString).value })

        pageFile.delete()
        viewModel.onInteraction(OverviewPageInteraction.LoadMore)
        awaitUntil { viewModel.loadMoreState.value is OverviewLoadMoreState.Error }
        assertEquals(OverviewLoadMoreState.Loading, loadMoreStates[3])
        assertEquals(10, listBlock(viewModel).items.size)
        assertEquals(LoadMoreState.Idle, listBlock(viewModel).loadMore?.loadMoreState)
    }

    @Test
    fun loginChangeRebuildsTheProfileActionAndReloads() {
        val viewModel = viewModel("/nieuws/binnenland")
        val loaded = awaitSuccess(viewModel)
        assertEquals(listOf(Profile.ProfileGuest), profileActions(viewModel))

        val states = viewModel.viewState.record()
        EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), AuthRepositoryEntryPoint::class.java)
            .authRepository().logIn("lezer-1")
        awaitUntil { viewModel.viewState.value.let { it is OverviewViewState.Success && it !== loaded } }
        assertEquals(listOf(Profile.ProfileUser), profileActions(viewModel))
        assertEquals(OverviewViewState.Loading(), states[1])
    }

    private fun viewModel(urlPath: String): OverviewViewModel {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("urlPath", urlPath)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return ViewModelProvider(activity)[OverviewViewModel::class.java]
    }

    private fun awaitSuccess(viewModel: OverviewViewModel): OverviewViewState.Success {
        awaitUntil { viewModel.viewState.value is OverviewViewState.Success }
        return viewModel.viewState.value as OverviewViewState.Success
    }

    private fun listBlock(viewModel: OverviewViewModel) =
        awaitSuccess(viewModel).viewData.body.filterIsInstance<OverviewListItemViewData>().single()

    private fun profileActions(viewModel: OverviewViewModel) =
        ((viewModel.toolbarViewState.value as ToolbarViewState.Content).viewData.actions as ToolbarViewData.Actions.Icons).actions

    /** Every value the flow gives from now on, as it is given. */
    private fun <T> Flow<T>.record(): List<T> = mutableListOf<T>().also { seen -> scope.launch { collect { seen += it } } }

    /** A page at /<id> of the BFF stand-in with one list block of [items] articles. */
    private fun publishPage(items: Int) = pageFile.writeText(
        """{"path":"/$id","blocks":[{"type":"list","id":"$id","items":[""" +
            (1..items).joinToString(",") { """{"title":"Bericht $it","tapAction":{"type":"article","id":"$id-$it"}}""" } + "]}]}",
    )
}
