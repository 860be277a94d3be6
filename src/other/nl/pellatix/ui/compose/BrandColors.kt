/*
 * Maps the brand's color slots from BaseBrandColors to Android color resource IDs, which become
 * actual colors only when a caller looks the IDs up. Several slots reuse another slot's value, so
 * changing one resource can move many parts of the UI.
 */
package nl.pellatix.ui.compose

import androidx.annotation.ColorRes
import nl.pellatix.edition.common.ui.R
import nl.pellatix.ui.compose.colors.BaseBrandColors

object BrandColors : BaseBrandColors() {
    @ColorRes
    override val colorPrimaryRes = R.color.color_primary
    @ColorRes
    override val colorTextPrimaryRes = R.color.neutral_900
    @ColorRes
    override val colorTextSecondaryRes = R.color.neutral_700
    @ColorRes
    override val colorTextPrimaryNoDarkModeRes = R.color.black
    @ColorRes
    override val colorBackgroundRes = R.color.neutral_000
    /**
     * Aliases resolve top to bottom: loadSpinnerColor reads this slot, which reads
     * colorPrimaryRes, so all three are R.color.color_primary. Each alias must stay below the
     * property it reads, since object initializers run in declaration order.
     */
    @ColorRes
    override val colorPaidContentBadgeBackgroundRes = colorPrimaryRes
    @ColorRes
    override val colorNumberedListNumberTextRes = R.color.neutral_600
    @ColorRes
    override val colorImageTeaserTextRes = R.color.white

    @ColorRes
    override val loadSpinnerColor = colorPaidContentBadgeBackgroundRes

    @ColorRes
    override val teaserDividerColor = R.color.neutral_400

    @ColorRes
    override val listTeaserItemDividerColor = teaserDividerColor

    /**
     * The border resolves through listTeaserItemDividerColor to teaserDividerColor, so all three
     * are R.color.neutral_400.
     */
    @ColorRes
    override val colorBorderRes = listTeaserItemDividerColor

    @ColorRes
    override val podcastTeaserButtonColor = R.color.podcast_teaser_button

    @ColorRes
    override val sectionItemDividerColor = colorTextPrimaryRes

    @ColorRes
    override val sectionTitleTextColor = R.color.dm_light_blue

    @ColorRes
    override val listTitleTextColor = colorTextPrimaryRes

    @ColorRes
    override val toolbarTextColor = R.color.toolbar_text_color

    @ColorRes
    override val pushWarningColor = R.color.push_warning_color

}
