/*
 * Sets the activity window's status bar colour to the theme background after every successful
 * composition.
 */
package nl.pellatix.edition.ui.components.system

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView

/** Gives the status bar the screen's background colour. */
@Composable
fun ApplySystemBarColors() {
    val view = LocalView.current
    val color = AppTheme.colors.backgroundPrimary.toArgb()
    // Does nothing when the view's context is not itself an Activity, such as a wrapped context.
    SideEffect {
        (view.context as? Activity)?.window?.statusBarColor = color
    }
}
