/*
 * Builds an overview block title's view data from a plain title string, with presentation chosen
 * by the injected brand. The brand independently picks the text style, whether the text is
 * uppercased, and the divider variant with its thickness and width. OverviewBlockTitleContent
 * reads the result to place the divider above or below the text. Each when has no else branch, so
 * a new brand needs a branch in both.
 */
package nl.pellatix.edition.overview.presentation.title

import androidx.compose.ui.unit.dp
import javax.inject.Inject
import nl.pellatix.common.DpgBrand
import nl.pellatix.edition.ui.components.system.StyleableViewDataString
import nl.pellatix.edition.ui.components.system.dimensions.Size
import nl.pellatix.edition.viewdata.RawString
import nl.pellatix.edition.viewdata.ViewDataString

class OverviewTitleViewDataMapper @Inject constructor(
    private val brand: DpgBrand
) {

    /**
     * The title string is passed through unchanged; uppercasing is only an option attached to the
     * raw string.
     */
    fun map(title: String): OverviewBlockTitleViewData {
        return OverviewBlockTitleViewData(
            title = StyleableViewDataString(
                raw = RawString(title, toBlockTitleStylingOptions()),
                style = brand.toBlockTitleStyle()
            ),
            divider = toTitleDividerViewData()
        )
    }

    /**
     * Dividers above the text come in two forms: a fixed Size.x400 wide divider at Size.x100
     * thickness, or a full-width one at either 3.dp or Size.x025. Dividers below the text only
     * carry a thickness, here Size.x0125.
     */
    private fun toTitleDividerViewData() = when (brand) {
        DpgBrand.Humo,
        DpgBrand.Libelle,
        DpgBrand.Margriet -> OverviewBlockTitleViewData.Divider.None
        DpgBrand.Parool -> OverviewBlockTitleViewData.Divider.Above(
            thickness = Size.x100,
            width = OverviewBlockTitleViewData.Divider.Above.Width.Fixed(width = Size.x400)
        )
        DpgBrand.DeMorgen -> OverviewBlockTitleViewData.Divider.Above(
            thickness = 3.dp,
            width = OverviewBlockTitleViewData.Divider.Above.Width.FullWidth
        )
        DpgBrand.Volkskrant -> OverviewBlockTitleViewData.Divider.Above(
            thickness = Size.x025,
            width = OverviewBlockTitleViewData.Divider.Above.Width.FullWidth
        )
        DpgBrand.Trouw -> OverviewBlockTitleViewData.Divider.Below(thickness = Size.x0125)
    }

    /**
     * Brands that get a divider above the text split here: two keep their text uppercased and one
     * does not.
     */
    private fun toBlockTitleStylingOptions() = when (brand) {
        DpgBrand.Parool,
        DpgBrand.Trouw -> ViewDataString.StylingOptions.None
        DpgBrand.Humo,
        DpgBrand.Libelle,
        DpgBrand.Margriet,
        DpgBrand.DeMorgen,
        DpgBrand.Volkskrant -> ViewDataString.StylingOptions.Uppercase
    }
}
