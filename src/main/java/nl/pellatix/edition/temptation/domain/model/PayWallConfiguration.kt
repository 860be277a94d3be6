/*
 * Names what a paywall guards. An edition is the only case.
 */
package nl.pellatix.edition.temptation.domain.model

/** What the paywall guards. */
sealed class PayWallConfiguration {
    data class Edition(val editionId: String) : PayWallConfiguration()
}
