/*
 * Pairs an edition tracking id with its date, both held as strings.
 */
package nl.pellatix.edition.domain.model

data class EditionTrackingInfo(
    val editionTrackingId: String,
    val trackingDate: String,
)
