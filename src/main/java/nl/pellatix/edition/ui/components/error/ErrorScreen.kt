/*
 * Shows an error in one of two forms: a full-screen message with an image, a title and a retry
 * button, or a snackbar over the content the screen already shows. ErrorScreen picks the form. The
 * snackbar path goes through ErrorSnackBar, which resolves the strings while composing, shows the
 * snackbar from a coroutine keyed on the error, and calls the retry only when the user taps the
 * snackbar's action.
 */
package nl.pellatix.edition.ui.components.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.dimensions.Spacing

enum class ErrorScreenBehaviour {
    /** The error fills the screen, with its retry button. */
    Full,

    /** The error shows as a snackbar whose action retries, over what the screen still shows. */
    Snackbar,
}

/**
 * Only the Snackbar behaviour reads snackbarHostState. When the caller passes none, the default is
 * remembered separately at each call site.
 */
@Composable
fun ErrorScreen(
    error: ErrorViewData,
    behaviour: ErrorScreenBehaviour = ErrorScreenBehaviour.Full,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onRetry: () -> Unit,
) {
    when (behaviour) {
        ErrorScreenBehaviour.Full -> Column(
            modifier = Modifier.fillMaxSize().padding(Spacing.x400),
            verticalArrangement = Arrangement.spacedBy(Spacing.x200, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(error.drawableRes), contentDescription = null)
            Text(text = error.title(), color = AppTheme.colors.foregroundPrimary, textAlign = TextAlign.Center)
            Button(onClick = onRetry) { Text(text = error.actionLabel()) }
        }

        // Indefinite keeps the snackbar up until the user acts on it or dismisses it, so the retry
        // is not lost to a timeout.
        ErrorScreenBehaviour.Snackbar -> ErrorSnackBar(
            error = error,
            duration = SnackbarDuration.Indefinite,
            snackbarHostState = snackbarHostState,
            action = onRetry,
        )
    }
}

/** Shows [error] once as a snackbar; its action button calls [action]. */
@Composable
fun ErrorSnackBar(
    error: ErrorViewData,
    duration: SnackbarDuration,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    action: () -> Unit,
) {
    // The strings are read here, outside LaunchedEffect, because stringResource is composable and
    // cannot run inside the effect's coroutine.
    val message = error.title()
    val actionLabel = error.actionLabel()
    // Keyed on the error: a new ErrorViewData restarts the effect and shows that error.
    // Recompositions with an equal error, compared by data class equality, do not show the
    // snackbar again.
    LaunchedEffect(error) {
        val result = snackbarHostState.showSnackbar(message = message, actionLabel = actionLabel, duration = duration)
        // A dismissed or timed-out snackbar returns Dismissed, so action runs only when the action
        // button is tapped.
        if (result == SnackbarResult.ActionPerformed) action()
    }
    // The Box fills the available space and pins the host to the bottom centre.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        SnackbarHost(hostState = snackbarHostState)
    }
}
