/*
 * Holds an edition's cnv data; every field may be null and needs a check before use.
 */
package nl.pellatix.edition.domain.model

data class EditionCnv(
    val id: String?,
    val cnvOpenText: String?,
    val cnvDate: String?,
    val cnvUrl: String?,
    val cnvCoverImageUrl: String?
)
