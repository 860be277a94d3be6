/*
 * Says whether a paywall blocks the content and, if it does, carries what it guards.
 */
package nl.pellatix.edition.temptation.domain.model

/** None: the reader may read. Available: the paywall stands before the guarded content. */
sealed class PayWallState {
    data object None : PayWallState()

    data class Available(val configuration: PayWallConfiguration) : PayWallState()
}
