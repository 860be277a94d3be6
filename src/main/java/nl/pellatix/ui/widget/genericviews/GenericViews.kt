/*
 * Shared composables; LoadingState applies fillMaxSize after the caller's modifier, so caller
 * padding still holds, and centres a CircularProgressIndicator whose semantics report
 * indeterminate progress.
 */
package nl.pellatix.ui.widget.genericviews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object GenericViews {
    /** A spinner in the middle of the screen. */
    @Composable
    fun LoadingState(modifier: Modifier = Modifier) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
