package nl.pellatix.edition

import android.widget.TextView
import java.io.File
import nl.pellatix.bff.BffServer
import nl.pellatix.edition.navigation.model.ClassicEdition
import nl.pellatix.edition.navigation.model.NavigationEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ClassicPaperViewerTest {
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val viewer get() = activity.supportFragmentManager.findFragmentById(R.id.cnv_container)

    @Before
    fun startBff() {
        BffServer.startShared()
    }

    private fun open(id: String, file: String) = activity.openClassicEdition(
        NavigationEvent.ClassicNewspaperEdition(ClassicEdition(id, "http://127.0.0.1:8181/files/$file")),
    )

    @Test
    fun classicEditionShowsTheDownloadedPaperUntilBack() {
        open("cnv-2025-03-14", "cnv-2025-03-14.pdf")
        awaitUntil { viewer?.view != null }
        val size = File("stubs/bff/data/files/cnv-2025-03-14.pdf").length()
        assertEquals("cnv-2025-03-14.pdf\n$size bytes", (viewer!!.requireView() as TextView).text)

        activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil { viewer == null }
    }

    @Test
    fun failedDownloadIsLoggedAndShowsNothing() {
        open("missing", "missing.pdf")
        awaitUntil { ShadowLog.getLogs().any { "missing not downloaded" in it.msg } }
        assertNull(viewer)
    }
}
