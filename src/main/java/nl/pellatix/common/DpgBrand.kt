/*
 * Maps each brand to the two-letter code that tracking uses; the when has no else branch, so a new
 * brand needs a code here.
 */
package nl.pellatix.common

enum class DpgBrand {
    DeMorgen,
    Humo,
    Libelle,
    Margriet,
    Parool,
    Trouw,
    Volkskrant,
}

/** The short brand code used in tracking. */
fun DpgBrand.shortName(): String = when (this) {
    DpgBrand.DeMorgen -> "dm"
    DpgBrand.Humo -> "hu"
    DpgBrand.Libelle -> "li"
    DpgBrand.Margriet -> "ma"
    DpgBrand.Parool -> "hp"
    DpgBrand.Trouw -> "tr"
    DpgBrand.Volkskrant -> "vk"
}
