/*
 * Checks that MainActivity starts under Hilt inside the app's own Application and puts Compose
 * content on screen.
 */
package nl.pellatix.edition

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainActivityTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsWithHiltGraphAndShowsComposeContent() {
        val activity = composeRule.activity
        assertTrue(activity.application is EditionApplication)
        // The cast holds only when Hilt generated the activity's base class, and
        // generatedComponent returns its injection component.
        assertNotNull((activity as GeneratedComponentManager<*>).generatedComponent())
        composeRule.onRoot().assertExists()
    }
}
