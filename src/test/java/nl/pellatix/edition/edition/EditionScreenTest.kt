/*
 * UI tests of the Edition page, driven through Compose semantics on MainActivity at a fixed screen
 * size so layout is the same on every run. Each test reaches a state by tapping. It then checks
 * what is shown, what MainActivity logged for events it cannot route, which links it started and
 * which analytics events were recorded. await polls until a node appears, and count reads the
 * unmerged tree.
 */
package nl.pellatix.edition.edition

import android.net.Uri
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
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

/** The Edition page as a user taps through it in MainActivity, on the BFF stand-in's data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EditionScreenTest {
    /**
     * Init blocks and property initialisers run in source order, so this block must stay above the
     * rule.
     */
    init {
        BffServer.startShared() // before the rule starts the activity
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The original logger, put back after each test so the capture does not leak into other tests.
     */
    private val logger = Tolbaaken.logger
    /**
     * Swaps the global logger while this field initialises and appends each message to the list;
     * every test instance gets a fresh list.
     */
    private val log = mutableListOf<String>().also { log ->
        Tolbaaken.logger = TolbaakenLogger { _, _, message, _ -> log += message }
    }

    /** What MainActivity logged of the events it has no destination for (not the trackers' lines). */
    private val logged get() = log.filter { " here" in it }
    private val standIns get() = EntryPointAccessors.fromApplication(rule.activity, StandIns::class.java)
    private val coachMark = "Wissel hier tussen de krant en de digitale editie."
    private val cover = hasContentDescription("Voorpagina van de krant")

    @After
    fun restoreLogger() {
        Tolbaaken.logger = logger
    }

    /**
     * Counting in the unmerged tree also finds text inside clickable nodes whose semantics merge
     * their children.
     */
    private fun count(matcher: SemanticsMatcher) = rule.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().size

    /**
     * Each poll runs waitForIdle first, so recompositions from finished loads land before
     * counting.
     */
    private fun await(matcher: SemanticsMatcher) = awaitUntil { rule.waitForIdle(); count(matcher) > 0 }

    private fun await(text: String) = await(hasText(text, substring = true))

    /**
     * Substring matching lets a click target part of a longer label; the click fails when no node
     * or several nodes match.
     */
    private fun click(text: String) = rule.onNodeWithText(text, substring = true).performClick()

    /** Paid, then logged in: the login reloads the edition, past the paywall, to its classic cover. */
    private fun paid() {
        // The paid flag must be set before the login, because the reload that the login starts
        // reads it.
        standIns.subscriptionService().setPaidForTest(true)
        standIns.authRepository().logIn("reader")
        await(hasContentDescription("Profiel"))
        await(cover)
    }

    private fun digital() {
        click("DIGITAAL")
        await("Kabinet presenteert de voorjaarsnota")
    }

    @Test
    fun paywallShowsByDefaultAndItsButtonsSendLoginAndPaywallDestinations() {
        // The user is unpaid by default, so the paywall's login and subscribe buttons are
        // reachable; MainActivity logs both because it has no screen for them.
        await("Al abonnee? Lees verder")
        click("Al abonnee? Lees verder")
        click("Neem een abonnement")
        assertEquals(
            listOf("No destination here for Login", "No paywall screen here: Subscribe(configuration=Edition(editionId=2025-03-14))"),
            logged,
        )
    }

    @Test
    fun toggleSwitchesBetweenClassicCoverAndDigitalEdition() {
        paid()
        rule.onNodeWithText("KRANT").assertIsSelected()
        digital()
        assertEquals(0, count(cover))
        rule.onNodeWithText("DIGITAAL").assertIsSelected()
        click("KRANT")
        await(cover)
        // The digital section title Voorpagina must be gone after switching back, so only one mode
        // is composed at a time.
        assertEquals(0, count(hasText("Voorpagina")))
    }

    @Test
    fun digitalEditionShowsSectionsAndTilesAndTileTapsSendTheirEvents() {
        paid()
        digital()
        await("Voorpagina")
        click("Kabinet presenteert de voorjaarsnota")
        click("Het weekend in beeld")
        // Scrolls the scrollable container until the Woordzoeker tile exists, so that it can be
        // clicked.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Woordzoeker"))
        click("Woordzoeker")
        // The weekend tile opens a link through an activity start, not a log line, so only two
        // messages are expected.
        awaitUntil { logged.size == 2 }
        assertEquals(
            listOf(
                "No destination here for Article(id=a-1001, source=DIGITAL_PAPER)",
                "No destination here for Game(overlay=GameDetails(gameId=woordzoeker))",
            ),
            logged,
        )
        val link = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Uri.parse("https://www.example.org/weekend"), link.data)
        val clicks = standIns.analyticsTracker().events.filter { it["event"] == "teaser_click" }
        // All three taps record a teaser click, in the order of the taps.
        assertEquals(listOf("a-1001", "u-weekend", "g-woordzoeker"), clicks.map { it["teaser_id"] })
    }

    @Test
    fun coachMarkClosesAndStaysClosedWhenTheAppOpensAgain() {
        paid()
        await(coachMark)
        rule.onNodeWithContentDescription("Tip sluiten").performClick()
        awaitUntil { rule.waitForIdle(); count(hasText(coachMark)) == 0 }

        // Destroying the rule's activity and launching a new one shows that the closed state is
        // stored beyond the activity.
        rule.activityRule.scenario.moveToState(Lifecycle.State.DESTROYED)
        ActivityScenario.launch(MainActivity::class.java).use {
            await(cover)
            assertEquals(0, count(hasText(coachMark)))
        }
    }

    @Test
    fun archiveListsEditionsAndTheChosenOneLoadsThenWithoutClassicPaperTurnsDigital() {
        paid()
        await(coachMark)
        click("Vrijdag 14 maart")
        await("Woensdag 12 maart")
        assertEquals(0, count(hasText(coachMark)))
        assertEquals(3, count(hasText("maart 2025", substring = true)))
        click("Donderdag 13 maart")
        // The chosen edition has no classic paper, so KRANT first shows a not-available message.
        await("De krant van deze editie is niet beschikbaar")
        assertEquals(0, count(hasText("Woensdag 12 maart", substring = true)))
        rule.onNodeWithText("KRANT").assertIsSelected()

        // After 2.5 s of Compose clock the page still shows KRANT; after 3 s in total it has
        // switched to the digital edition.
        rule.mainClock.advanceTimeBy(2_500)
        rule.onNodeWithText("KRANT").assertIsSelected()
        rule.mainClock.advanceTimeBy(500)
        await("Staking in het streekvervoer")
        rule.onNodeWithText("DIGITAAL").assertIsSelected()
        rule.onNodeWithText("Donderdag 13 maart").assertExists()
    }

    @Test
    fun pushBannerOpensPushSettingsAndGoesAway() {
        paid()
        digital()
        await("Mis geen editie.")
        click("Aanzetten")
        awaitUntil { rule.waitForIdle(); count(hasText("Mis geen editie.", substring = true)) == 0 }
        // The banner's Aanzetten button both hides the banner and logs PushSettings, for which
        // MainActivity has no destination.
        assertEquals(listOf("No destination here for PushSettings"), logged)
    }

    @Test
    fun consentDialogDismissesAllowsOnceOrAllowsAlways() {
        paid()
        val fragments = rule.activity.supportFragmentManager
        fun tapCover() = rule.onNode(cover).performClick()
        // The classic paper viewer opens over the page; back closes it again.
        fun viewerOpens() {
            // Each viewer opening adds one back-stack entry; popping it on the UI thread restores
            // the page for the next tap.
            awaitUntil { rule.waitForIdle(); fragments.backStackEntryCount == 1 }
            rule.runOnUiThread { fragments.popBackStackImmediate() }
        }
        fun choose(choice: String) {
            tapCover()
            await("Krant downloaden?")
            click(choice)
            awaitUntil { rule.waitForIdle(); count(hasText("Krant downloaden?")) == 0 }
        }
        choose("Niet nu")
        assertEquals(0, fragments.backStackEntryCount)
        choose("Deze keer toestaan")
        viewerOpens()
        choose("Altijd toestaan")
        viewerOpens()
        // After Altijd toestaan, a tap opens the viewer straight away with no dialog.
        tapCover()
        viewerOpens()
        assertEquals(0, count(hasText("Krant downloaden?")))
    }
}
