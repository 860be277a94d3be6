package nl.pellatix.edition.teasers.domain.model.tracking

import kotlinx.serialization.Serializable

/** Tracking key/value pairs as the BFF gives them for a section or tile. */
@Serializable
@JvmInline
value class TrackingData(val values: Map<String, String>)
