/*
 * Describes one edition: its date, name, description, tracking data, identifiers, version,
 * sections and optional cnv details, which default to null.
 */
package nl.pellatix.edition.domain.model

data class Edition (
    val editionDate: String,
    val editionName: String,
    val editionDescription: String,
    val trackingInfo: EditionTrackingInfo,
    val root: String,
    val id: String,
    val version: Long,
    val sections: List<EditionSection>,
    val cnvInfo: EditionCnvInfo? = null
)
