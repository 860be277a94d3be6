/*
 * Shows the consent dialog for the classic paper's large download. Each button reports the choice
 * through its own callback, and dismissing by back or by tapping outside counts as not now.
 */
package nl.pellatix.edition.edition.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import nl.pellatix.edition.R

/**
 * Asks before the classic paper's large download: allow always, allow once, or not now. The dialog
 * closes through [onDismiss] after either allow choice too.
 */
@Composable
fun LargeFilesDownloadConsentView(
    onAllowAlwaysClick: () -> Unit,
    onAllowOnceClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.Edition_largeFileConsent_title)) },
        text = { Text(stringResource(R.string.Edition_largeFileConsent_message)) },
        confirmButton = {
            Column(horizontalAlignment = Alignment.End) {
                // The choice is reported before the dialog closes, so the caller sees allow-always
                // before onDismiss.
                TextButton(onClick = { onAllowAlwaysClick(); onDismiss() }) {
                    Text(stringResource(R.string.Edition_largeFileConsent_allowAlways))
                }
                // Allow-once follows the same order as allow-always: the choice first, then
                // onDismiss.
                TextButton(onClick = { onAllowOnceClick(); onDismiss() }) {
                    Text(stringResource(R.string.Edition_largeFileConsent_allowOnce))
                }
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.Edition_largeFileConsent_dismiss)) }
        },
    )
}
