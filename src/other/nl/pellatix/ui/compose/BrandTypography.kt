/*
 * Supplies Compose TextStyle values for list, image, column, podcast, quote and duo teasers,
 * push-setting screens and the toolbar, each built as a new style on every call. Callers pass the
 * AppColors palette they render with, and most styles take only their color from it. Label and
 * body styles use defaultFontFamily, while headline and title styles name publicoHead or
 * publicoText from AppFontFamily.DM directly. The two overrides at the end start from the base
 * interface's timeline styles and replace only the font family, keeping whatever else the base
 * sets.
 */
package nl.pellatix.ui.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import nl.pellatix.edition.ui.components.system.AppFontFamily
import nl.pellatix.ui.compose.textstyle.BrandTypographyBase

/**
 * A stateless singleton implementing BrandTypographyBase; each function reads nothing but its
 * argument and fixed values, so it can be called from any composition without setup or ordering.
 */
object BrandTypography : BrandTypographyBase {

    /**
     * Every style below that reads defaultFontFamily gets museo, so changing this getter moves all
     * of them at once; styles that name a family explicitly are unaffected.
     */
    override val defaultFontFamily: FontFamily
        get() = AppFontFamily.DM.museo

    /**
     * The appColors argument is not read, so no color is set and the text color comes from the
     * caller or the surrounding style. A 20sp line height under 24sp text sets multi-line titles
     * tighter than their glyph size.
     */
    fun sectionTitleFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Light,
        fontSize = 24.sp,
        lineHeight = 20.sp
    )

    /**
     * Takes its color from listTeaserTitleColor rather than textPrimary, so this title can be
     * recolored per palette apart from item text.
     */
    fun listTeaserTitleFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Black,
        fontStyle = FontStyle.Normal,
        fontSize = 16.sp,
        lineHeight = 20.sp,
        color = appColors.listTeaserTitleColor

    )

    /**
     * The thumbnail, numbered and urgent item-title styles have the same values but are separate
     * functions, so editing one leaves the other two unchanged.
     */
    fun listTeaserItemTitleThumbnailFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = AppFontFamily.DM.publicoText,
        fontSize = 16.sp,
        fontStyle = FontStyle.Normal,
        lineHeight = 20.sp,
        color = appColors.textPrimary
    )

    fun listTeaserItemTitleNumberedFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = AppFontFamily.DM.publicoText,
        fontSize = 16.sp,
        fontStyle = FontStyle.Normal,
        lineHeight = 20.sp,
        color = appColors.textPrimary
    )

    fun listTeaserItemTitleUrgentFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = AppFontFamily.DM.publicoText,
        fontSize = 16.sp,
        fontStyle = FontStyle.Normal,
        lineHeight = 20.sp,
        color = appColors.textPrimary
    )

    /**
     * Labels pair Black weight with Light-weight sublabels at 13sp; line height equal to font size
     * keeps a label and sublabel stacked with no extra leading.
     */
    fun listTeaserItemLabelFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Black,
        fontSize = 13.sp,
        lineHeight = 13.sp,
        color = appColors.textPrimary
    )

    fun listTeaserItemSublabelFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Light,
        fontSize = 13.sp,
        lineHeight = 13.sp,
        color = appColors.listTeaserSubLabelColor
    )

    /**
     * FontWeight(250) lies between ExtraLight (200) and Light (300); the font system resolves it
     * to the nearest weight museo provides. The 40sp size with matching 40sp line height sizes the
     * position numeral's box to the glyph.
     */
    fun listTeaserItemPositionTextFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight(250),
        fontSize = 40.sp,
        lineHeight = 40.sp,
        color = appColors.colorNumberedListNumberTextColor
    )

    /**
     * 18sp on a 25sp line gives intro paragraphs about 1.39 times leading, looser than the 16/20
     * item titles.
     */
    fun basicTeaserItemIntroFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = AppFontFamily.DM.publicoHead,
        fontWeight = FontWeight.Light,
        fontSize = 18.sp,
        lineHeight = 25.sp,
        color = appColors.textPrimary
    )

    fun imageTeaserLabelFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Black,
        fontSize = 13.sp,
        lineHeight = 13.sp,
        color = appColors.textPrimary
    )

    fun imageTeaserSublabelFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Light,
        fontSize = 13.sp,
        lineHeight = 13.sp,
        color = appColors.textPrimary
    )

    fun imageTeaserTitleFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = AppFontFamily.DM.publicoHead,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        fontSize = 22.sp,
        lineHeight = 25.sp,
        color = appColors.textPrimary
    )

    /**
     * Returns the shared TextStyle.Default and ignores appColors, so font, size and color are all
     * unspecified and fall back to whatever the rendering Text resolves.
     */
    fun imageTeaserIntroFontStyle(appColors: AppColors) = TextStyle.Default

    /**
     * Column labels use an 18sp line height where list and image labels use 13sp, adding 5sp of
     * leading around the same 13sp text.
     */
    fun columnTeaserLabelFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Black,
        fontSize = 13.sp,
        lineHeight = 18.sp,
        color = appColors.textPrimary
    )

    fun columnTeaserSublabelFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Light,
        fontSize = 13.sp,
        lineHeight = 18.sp,
        color = appColors.textPrimary
    )

    /**
     * Same as the image teaser title except for a 27sp line height instead of 25sp.
     */
    fun columnTeaserTitleFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = AppFontFamily.DM.publicoHead,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        fontSize = 22.sp,
        lineHeight = 27.sp,
        color = appColors.textPrimary
    )

    fun podcastTeaserLabelFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Black,
        fontSize = 13.sp,
        lineHeight = 18.sp,
        color = appColors.textPrimary
    )

    fun podcastTeaserSublabelFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Light,
        fontSize = 13.sp,
        lineHeight = 13.sp,
        color = appColors.textPrimary
    )

    /**
     * The Default and Square podcast title styles hold the same values; Rectangle is smaller
     * (16/20) and uses Normal instead of Light weight.
     */
    fun podcastTeaserTitleStyleDefault(appColors: AppColors) = TextStyle(
        fontFamily = AppFontFamily.DM.publicoHead,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        fontSize = 22.sp,
        lineHeight = 25.sp,
        color = appColors.textPrimary
    )

    fun podcastTeaserTitleStyleSquare(appColors: AppColors) = TextStyle(
        fontFamily = AppFontFamily.DM.publicoHead,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        fontSize = 22.sp,
        lineHeight = 25.sp,
        color = appColors.textPrimary
    )

    fun podcastTeaserTitleStyleRectangle(appColors: AppColors) = TextStyle(
        fontFamily = AppFontFamily.DM.publicoHead,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontSize = 16.sp,
        lineHeight = 20.sp,
        color = appColors.textPrimary
    )

    /**
     * No fontWeight is given, so the duration text uses the family's normal weight; at 11sp it is
     * the smallest style here.
     */
    fun podcastTeaserLengthFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontSize = 11.sp,
        lineHeight = 11.sp,
        color = appColors.textPrimary
    )

    /**
     * At 14sp on a 16sp line this is the smallest publicoHead title here.
     */
    fun balconyTeaserTitleFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = AppFontFamily.DM.publicoHead,
        fontWeight = FontWeight.Light,
        fontSize = 14.sp,
        lineHeight = 16.sp,
        color = appColors.textPrimary
    )

    fun quoteTeaserLabelFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Black,
        fontSize = 13.sp,
        lineHeight = 18.sp,
        color = appColors.textPrimary
    )

    fun quoteTeaserSublabelFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Light,
        fontSize = 13.sp,
        lineHeight = 13.sp,
        color = appColors.textPrimary
    )

    /**
     * Unlike the other publicoHead titles, this one sets no fontWeight, so the quote title renders
     * at the normal weight rather than Light.
     */
    fun quoteTeaseTitleFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = AppFontFamily.DM.publicoHead,
        fontSize = 22.sp,
        lineHeight = 25.sp,
        color = appColors.textPrimary
    )

    fun quoteTeaseIntroFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = AppFontFamily.DM.publicoHead,
        fontWeight = FontWeight.Light,
        fontSize = 18.sp,
        lineHeight = 25.sp,
        color = appColors.textPrimary
    )

    fun duoBasicTeaserItemTitleFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = AppFontFamily.DM.publicoHead,
        fontWeight = FontWeight.Light,
        fontSize = 16.sp,
        lineHeight = 20.sp,
        color = appColors.textPrimary
    )

    fun duoBasicTeaserItemLabelFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Black,
        fontSize = 13.sp,
        lineHeight = 13.sp,
        color = appColors.textPrimary
    )

    fun duoBasicTeaserItemSubLabelFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Light,
        fontSize = 13.sp,
        lineHeight = 13.sp,
        color = appColors.textPrimary
    )

    /**
     * Bold at 14sp with line height equal to size keeps the button label's height fixed at one
     * line of glyphs.
     */
    fun moreButtonFontStyle(appColors: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontSize = 14.sp,
        lineHeight = 14.sp,
        color = appColors.textPrimary

    )

    /**
     * The push-setting styles use numeric weights: W600 for links and category titles at 14sp,
     * W300 for 12sp secondary text. The link and category title styles share the same values.
     */
    fun pushSettingLinkFontStyle(appColor: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.W600,
        fontSize = 14.sp,
        lineHeight = 14.sp,
        color = appColor.textPrimary
    )

    /**
     * Differs from the section header and category description styles only in color, taking
     * pushWarningColor instead of textSecondary.
     */
    fun pushSettingLinkWarningFontStyle(appColor: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.W300,
        fontSize = 12.sp,
        lineHeight = 12.sp,
        color = appColor.pushWarningColor
    )

    fun pushSettingSectionHeaderFontStyle(appColor: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.W300,
        fontSize = 12.sp,
        lineHeight = 12.sp,
        color = appColor.textSecondary
    )

    fun pushSettingCategoryTitleFontStyle(appColor: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.W600,
        fontSize = 14.sp,
        lineHeight = 14.sp,
        color = appColor.textPrimary
    )

    fun pushSettingCategoryDescriptionFontStyle(appColor: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.W300,
        fontSize = 12.sp,
        lineHeight = 12.sp,
        color = appColor.textSecondary
    )

    /**
     * Matches listTeaserTitleFontStyle in every value except color, which here is textPrimary
     * instead of listTeaserTitleColor.
     */
    fun pushBoxTitleTextStyle(appColor: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Black,
        fontStyle = FontStyle.Normal,
        fontSize = 16.sp,
        lineHeight = 20.sp,
        color = appColor.textPrimary
    )

    fun pushBoxDescriptionFontStyle(appColor: AppColors) = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.W300,
        fontSize = 14.sp,
        lineHeight = 21.sp,
        color = appColor.textPrimary
    )

    /**
     * Names museo directly instead of using defaultFontFamily, so the toolbar title keeps museo
     * even if the default family getter changes.
     */
    fun toolbarTitleTextStyle(appColor: AppColors) = TextStyle(
        fontFamily = AppFontFamily.DM.museo,
        fontSize = 20.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight.W300,
        color = appColor.toolbarTextColor
    )

    /**
     * super builds the base style from appColor; copy returns a new TextStyle with only fontFamily
     * replaced, so any size, weight or color the base sets carries over unchanged.
     */
    override fun timelinesTeaserPublishTime(appColor: AppColors) =
        super.timelinesTeaserPublishTime(appColor).copy(
            fontFamily = AppFontFamily.DM.museo,
        )

    /**
     * Applies the same pattern to the timeline title, swapping in publicoText while keeping all
     * other attributes from the base implementation.
     */
    override fun timelinesTeaserTitle(appColor: AppColors) =
        super.timelinesTeaserTitle(appColor).copy(
            fontFamily = AppFontFamily.DM.publicoText,
        )
}
