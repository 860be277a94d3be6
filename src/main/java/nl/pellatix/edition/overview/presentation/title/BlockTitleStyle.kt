/*
 * Maps each brand to the text style of a block title, with one size for phones and one for
 * tablets.
 */
package nl.pellatix.edition.overview.presentation.title

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import nl.pellatix.common.DpgBrand
import nl.pellatix.edition.ui.components.system.ResponsiveTextStyle

/**
 * The brand's style for a block title: the brands that show it as given set it large in a serif
 * face, the brands that uppercase it set it small, bold and spaced.
 */
fun DpgBrand.toBlockTitleStyle(): ResponsiveTextStyle = when (this) {
    // The when has no else branch, so adding a brand breaks compilation until that brand gets a
    // style here.
    DpgBrand.Parool,
    DpgBrand.Trouw -> ResponsiveTextStyle(
        phoneStyle = TextStyle(fontFamily = FontFamily.Serif, fontWeight = FontWeight.Bold, fontSize = 22.sp, lineHeight = 28.sp),
        tabletStyle = TextStyle(fontFamily = FontFamily.Serif, fontWeight = FontWeight.Bold, fontSize = 26.sp, lineHeight = 32.sp),
    )
    // Black weight with 1 sp letter spacing, at 14 sp on phones and 16 sp on tablets.
    DpgBrand.Humo,
    DpgBrand.Libelle,
    DpgBrand.Margriet,
    DpgBrand.DeMorgen,
    DpgBrand.Volkskrant -> ResponsiveTextStyle(
        phoneStyle = TextStyle(fontWeight = FontWeight.Black, fontSize = 14.sp, lineHeight = 18.sp, letterSpacing = 1.sp),
        tabletStyle = TextStyle(fontWeight = FontWeight.Black, fontSize = 16.sp, lineHeight = 20.sp, letterSpacing = 1.sp),
    )
}
