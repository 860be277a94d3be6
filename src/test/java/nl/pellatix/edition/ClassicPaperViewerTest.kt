/*
 * Tests opening the classic paper end to end on MainActivity. A paid user taps the cover, allows
 * the download once and gets the viewer fragment, whose text is the file name and size, until back
 * removes it. A failed download must leave the page as it was.
 */
package nl.pellatix.edition

import android.widget.TextView
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import nl.pellatix.bff.BffServer
import nl.pellatix.billing.StandIns
import nl.pellatix.edition.navigation.model.ClassicEdition
import nl.pellatix.edition.navigation.model.NavigationEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The classic paper from the Edition page's cover, after consent, in the PSPDFKit stand-in. */
@RunWith(RobolectricTestRunner::class)
class ClassicPaperViewerTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var activity: MainActivity
    /**
     * The fragment in cnv_container, or null while no viewer is showing.
     */
    private val viewer get() = activity.supportFragmentManager.findFragmentById(R.id.cnv_container)
    private val cover = hasContentDescription("Voorpagina van de krant")
    private val coverShown get() = rule.onAllNodes(cover).fetchSemanticsNodes().isNotEmpty()

    @Before
    fun openPaidEditionPage() {
        // The paid flag is set through the StandIns entry point before launch, so the page shows
        // the cover instead of the paywall.
        BffServer.startShared()
        EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), StandIns::class.java)
            .subscriptionService().setPaidForTest(true)
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        // Calling waitForIdle inside the poll lets Compose settle before each check for the cover.
        awaitUntil { rule.waitForIdle(); coverShown }
    }

    @Test
    fun coverTapAfterConsentShowsThePaperFromTheBffUntilBack() {
        rule.onNode(cover).performClick()
        rule.onNodeWithText("Deze keer toestaan").performClick()
        awaitUntil { viewer?.view != null }
        // The expected size is read from the served file itself, relative to the working
        // directory, so the assertion follows the file's content.
        val size = File("stubs/bff/data/files/cnv-2025-03-14.pdf").length()
        assertEquals("cnv-2025-03-14.pdf\n$size bytes", (viewer!!.requireView() as TextView).text)

        activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil { viewer == null && coverShown }
    }

    @Test
    fun failedDownloadIsLoggedAndLeavesThePageAsItWas() {
        // Calling openClassicEdition directly skips the consent dialog and points at a file the
        // server does not have.
        activity.openClassicEdition(
            NavigationEvent.ClassicNewspaperEdition(ClassicEdition("missing", "http://127.0.0.1:8181/files/missing.pdf")),
        )
        awaitUntil { ShadowLog.getLogs().any { "missing not downloaded" in it.msg } }
        assertNull(viewer)
        assertTrue(coverShown)
    }
}
