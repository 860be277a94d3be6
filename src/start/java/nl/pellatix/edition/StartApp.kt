/*
 * Runs one Robolectric launch of the app for inspection, not assertion: it starts the shared BFF
 * server and opens MainActivity, on a deep link when one is given. It then waits for spinners to
 * go, prints the semantics tree and, when native graphics are on, draws frames and saves the last
 * one.
 */
package nl.pellatix.edition

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.time.Duration
import nl.pellatix.bff.BffServer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry

/**
 * The app's start: launches MainActivity in Robolectric and prints what its screen shows (the
 * Compose semantics tree), and where native graphics run (x86_64 Linux) saves a screenshot to
 * target/start/screen.png. Run it with
 * `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.link=<overview link>]`.
 */
@RunWith(AndroidJUnit4::class)
class StartApp {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun start() {
        // The server must run before launch, because the first screen requests its data as it
        // starts.
        BffServer.startShared()
        val link = System.getProperty("start.link").orEmpty()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        // A blank or absent property leaves a plain launch intent; a link turns it into an
        // ACTION_VIEW deep link.
        if (link.isNotBlank()) {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(link)
        }
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            composeRule.waitForIdle()
            // Until the page has loaded from the BFF stand-in (no spinner left), at most 10 s.
            runCatching {
                // runCatching swallows awaitUntil's timeout, so a page that never loads is still
                // printed as it stands.
                awaitUntil { composeRule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
            }
            println("=== What the screen shows (${link.ifBlank { "launcher start" }}) ===")
            // The unmerged tree at unlimited depth lists every node, including children that
            // merging would fold into their parent.
            println(composeRule.onRoot(useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))
            scenario.onActivity { activity -> screenshot(activity.window.decorView.rootView) }
        }
    }

    private fun screenshot(view: android.view.View) {
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) {
            println("=== No screenshot: Robolectric's native graphics are off on this machine ===")
            return
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Coil loads the images on its own threads and fades each in over the frames it is drawn in:
        // let the app run on frame by frame, drawing each, for 2 s, so that the last draw shows them.
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) {
            composeRule.mainClock.advanceTimeByFrame()
            // Each pass moves the Compose clock one frame, runs 16 ms of the main looper's fake
            // time and draws over the bitmap; the 10 ms real sleep gives the image threads time to
            // deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            view.draw(canvas)
            Thread.sleep(10)
        }
        val file = File("target/start/screen.png").absoluteFile
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== Screenshot: $file ===")
    }
}
