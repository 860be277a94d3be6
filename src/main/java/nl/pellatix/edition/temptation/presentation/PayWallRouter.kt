/*
 * Names the two places the paywall can send the reader, each carrying what the paywall guards.
 */
package nl.pellatix.edition.temptation.presentation

import nl.pellatix.edition.temptation.domain.model.PayWallConfiguration

/** Where the paywall's own buttons lead, for what the paywall guards. */
object PayWallRouter {
    sealed class Destination {
        data class Subscribe(val configuration: PayWallConfiguration) : Destination()

        data class Offers(val configuration: PayWallConfiguration) : Destination()
    }
}
