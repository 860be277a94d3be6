/*
 * Sets each brand's title style: uppercase for all but Parool and Trouw, and underlined only for
 * DeMorgen and Volkskrant.
 */
package nl.pellatix.edition.component.toolbar.mapper

import nl.pellatix.common.DpgBrand
import nl.pellatix.edition.component.toolbar.ui.ToolbarTitleDecoration

/**
 * There is no else branch, so a new brand must be added here before the code compiles.
 */
fun mapToToolbarTitleDecoration(brand: DpgBrand): ToolbarTitleDecoration = when (brand) {
    DpgBrand.Parool, DpgBrand.Trouw -> ToolbarTitleDecoration(uppercase = false, underline = false)
    DpgBrand.DeMorgen, DpgBrand.Volkskrant -> ToolbarTitleDecoration(uppercase = true, underline = true)
    DpgBrand.Humo, DpgBrand.Libelle, DpgBrand.Margriet -> ToolbarTitleDecoration(uppercase = true, underline = false)
}
