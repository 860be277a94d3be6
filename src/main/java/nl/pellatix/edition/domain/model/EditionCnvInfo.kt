/*
 * Pairs an optional EditionCnv with its navigation text, which, unlike the cnv, is never null.
 */
package nl.pellatix.edition.domain.model

data class EditionCnvInfo(
    val cnv: EditionCnv?,
    val cnvNavigationText: String
)
