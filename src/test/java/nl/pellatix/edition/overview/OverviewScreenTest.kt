/*
 * Drives MainActivity under Robolectric through its Compose UI. open launches the activity on an
 * overview link served by the shared local BffServer, and each test then taps, scrolls and swipes
 * and waits for texts to appear in the semantics tree. The helpers poll with awaitUntil and let
 * Compose go idle before each look, until a node matches or a scroll succeeds. tearDown closes the
 * scenario, deletes the test's page file and restores the Tolbaaken logger that was swapped out at
 * construction.
 */
package nl.pellatix.edition.overview

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.q42.tolbaaken.Tolbaaken
import com.q42.tolbaaken.TolbaakenLogger
import dagger.hilt.android.EntryPointAccessors
import nl.pellatix.bff.BffServer
import nl.pellatix.billing.StandIns
import nl.pellatix.edition.MainActivity
import nl.pellatix.edition.awaitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Overview page as a user taps through it in MainActivity, opened by a link, on the BFF stand-in's pages. */
@RunWith(RobolectricTestRunner::class)
class OverviewScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val page = TestPage()
    /**
     * Only open sets this, and tearDown reads it, so a test that never calls open fails in
     * tearDown with UninitializedPropertyAccessException.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>
    /**
     * Initializers run top to bottom, so this captures the previous logger before the next line
     * replaces it, and tearDown puts this one back.
     */
    private val logger = Tolbaaken.logger
    private val log = mutableListOf<String>().also { log -> Tolbaaken.logger = TolbaakenLogger { _, _, message, _ -> log += message } }
    private val error = "Er ging iets mis. Probeer het later opnieuw."
    private val retry = "Opnieuw proberen"

    @After
    fun tearDown() {
        scenario.close()
        page.delete()
        Tolbaaken.logger = logger
    }

    /** Starts MainActivity with a link to the overview page at [path]. */
    private fun open(path: String) {
        BffServer.startShared()
        val link = Uri.parse("http://127.0.0.1:8181/overview$path")
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, link).setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
    }

    /**
     * useUnmergedTree also finds texts inside merged parents such as a clickable row.
     * fetchSemanticsNodes gives an empty list instead of failing when nothing matches, so a count
     * of 0 just means "not yet".
     */
    private fun count(matcher: SemanticsMatcher) = rule.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().size

    private fun await(matcher: SemanticsMatcher) = awaitUntil { rule.waitForIdle(); count(matcher) > 0 }

    private fun await(text: String) = await(hasText(text, substring = true))

    /** Waits until the page's list holds [text], scrolled to it. */
    private fun awaitInList(text: String) = awaitUntil {
        rule.waitForIdle()
        // List items that are off screen are not in the tree. performScrollToNode throws while the
        // list or the item is missing, and runCatching turns that into false so that awaitUntil
        // tries again.
        runCatching { rule.onNode(hasScrollAction()).performScrollToNode(hasText(text, substring = true)) }.isSuccess
    }

    /** Scrolls the page's list to [text] and taps it. */
    private fun click(text: String) {
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(text, substring = true))
        rule.onNode(hasText(text, substring = true), useUnmergedTree = true).performClick()
    }

    @Test
    fun pageShowsItsBlocksItsTapsNavigateAndTheToolbarFollowsLogin() {
        open("/nieuws")
        await("UITGELICHT") // DeMorgen shows block titles uppercased
        await("Nieuwe treinverbinding tussen Gent en Antwerpen")

        click("Het weer voor het weekend")
        // Robolectric records started activities instead of running them. nextStartedActivity
        // takes the next recorded intent, which must be the VIEW intent for the tapped link.
        val opened = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Uri.parse("https://example.org/weer"), opened.data)

        click("Alles over het binnenland")
        await("BINNENLAND")
        await("Regering legt begroting voor aan parlement")
        rule.onNodeWithContentDescription("Terug").performClick()
        await("Alles over het binnenland") // where the list was left

        rule.onNodeWithContentDescription("Inloggen").performClick()
        awaitUntil { log.any { "Settings" in it } }
        // AuthRepository is a Hilt singleton, so the instance reached through StandIns holds the
        // login state that the app's toolbar follows.
        EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), StandIns::class.java).authRepository().logIn("lezer-1")
        await(hasContentDescription("Profiel"))
    }

    @Test
    @Config(qualifiers = "w900dp-h1200dp")
    fun onAWideScreenTheItemsStandSideBySide() {
        open("/nieuws")
        await("Het weer voor het weekend")
        // hasText without substring needs the whole text, and fetchSemanticsNode fails unless
        // exactly one node matches; equal tops mean the two items share a row.
        val top = { text: String -> rule.onNode(hasText(text), useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.top }
        assertEquals(top("Alles over het binnenland"), top("Het weer voor het weekend"))
    }

    @Test
    fun loadMoreAppendsTheNextItemsAndAFailureShowsASnackbarWhoseActionRetries() {
        page.publish(items = 15)
        open(page.path)
        awaitInList("Bericht 5") // a page holds five
        click("Meer laden")
        awaitInList("Bericht 10")

        // With the file gone, BffServer finds no block with this id and answers 404, so this
        // load-more fails until the file is written again.
        page.delete()
        click("Meer laden")
        await(error)
        page.publish(items = 15)
        rule.onNode(hasText(retry), useUnmergedTree = true).performClick()
        awaitInList("Bericht 15")
    }

    @Test
    fun failingPageShowsTheFullErrorWhoseRetryLoadsIt() {
        open(page.path)
        await(error)
        page.publish(items = 1)
        rule.onNode(hasText(retry), useUnmergedTree = true).performClick()
        await("Bericht 1")
    }

    @Test
    fun pullToRefreshReloadsThePageAndAFailedRefreshKeepsTheContentUnderASnackbar() {
        page.publish(items = 1)
        open(page.path)
        await("Bericht 1")

        page.publish(items = 2)
        rule.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        await("Bericht 2")

        // Deleting the file makes this second refresh fail. Waiting for both the error and
        // "Bericht 2" checks that the loaded items stay on screen under the message.
        page.delete()
        rule.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        await(error)
        await("Bericht 2")
    }
}
