/*
 * Draws the paywall that replaces the edition content. It has a fixed title and message, two
 * buttons that pass paywall destinations upward carrying the state's configuration, and a
 * continue-reading button. It keeps no state, and every action leaves through the two callbacks.
 */
package nl.pellatix.edition.edition.paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import nl.pellatix.edition.R
import nl.pellatix.edition.temptation.domain.model.PayWallState
import nl.pellatix.edition.temptation.presentation.PayWallRouter
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.dimensions.Spacing

/**
 * The paywall in place of the edition: subscribe or see the offers (for what the paywall guards), or,
 * for a subscriber, log in to continue reading.
 */
@Composable
fun BlockingPayWall(
    payWallState: PayWallState.Available,
    onContinueReading: () -> Unit,
    onNavigateToPaywallEvent: (PayWallRouter.Destination) -> Unit,
) {
    // The column scrolls, so the text and all three buttons stay reachable on small screens. Its
    // children are centred vertically with Spacing.x200 between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(Spacing.x400),
        verticalArrangement = Arrangement.spacedBy(Spacing.x200, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The headline and the message are both centred and drawn in the theme's primary
        // foreground.
        Text(
            text = stringResource(R.string.PayWall_title),
            style = MaterialTheme.typography.headlineSmall,
            color = AppTheme.colors.foregroundPrimary,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.PayWall_message),
            color = AppTheme.colors.foregroundPrimary,
            textAlign = TextAlign.Center,
        )
        // The main button leads to Subscribe with the paywall's own configuration, so the
        // destination knows what the paywall guards.
        Button(onClick = { onNavigateToPaywallEvent(PayWallRouter.Destination.Subscribe(payWallState.configuration)) }) {
            Text(stringResource(R.string.PayWall_subscribe))
        }
        // Offers gets the same configuration as Subscribe, as a lesser outlined button.
        OutlinedButton(onClick = { onNavigateToPaywallEvent(PayWallRouter.Destination.Offers(payWallState.configuration)) }) {
            Text(stringResource(R.string.PayWall_offers))
        }
        // This action is handed to the caller unchanged. No paywall destination is built here.
        TextButton(onClick = onContinueReading) {
            Text(stringResource(R.string.PayWall_continueReading))
        }
    }
}
