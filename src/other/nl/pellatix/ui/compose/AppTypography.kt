/*
 * Builds the app's text styles once, at construction, by passing the shared appColors to
 * BrandTypography factory functions, and groups them into one inner class per screen area or
 * teaser kind. Each group is an inner class so its field initializers can read the enclosing
 * appColors. The groups are created by the outer property initializers, which run after the
 * constructor parameter is stored, so every style sees the colors passed in. Styles stay fixed for
 * the life of the instance, so a different palette needs a new AppTypography. Only the list item
 * title is chosen per call, from two flags.
 */
package nl.pellatix.ui.compose

import androidx.compose.ui.text.TextStyle

/**
 * appColors is the single input shared by every group; it is private, so callers can set colors
 * only through the constructor.
 */
class AppTypography(private val appColors: AppColors) {
    private val search: SearchTypography = SearchTypography()
    val toolbarTypography: ToolbarTypography = ToolbarTypography()
    private val genericViewsTypography: GenericViewsTypography = GenericViewsTypography()
    val feedExtras: SectionTypography = SectionTypography()
    val timelineTeaser: TimelinesTeaserTypography = TimelinesTeaserTypography()
    val listTeaser: ListTeaserTypography = ListTeaserTypography()
    val columnTeaser: ColumnTeaserTypography = ColumnTeaserTypography()
    val duoBasicTeaser: DuoBasicTeaserTypography = DuoBasicTeaserTypography()
    val quoteTeaser: QuoteTeaserTypography = QuoteTeaserTypography()
    val balconyTeaser: BalconyTeaserTypography = BalconyTeaserTypography()
    val podcastTeaser: PodcastTeaserTypography = PodcastTeaserTypography()
    val imageTeaser: ImageTeaserTypography = ImageTeaserTypography()
    val pushSetting: PushSettingTypography = PushSettingTypography()
    val pushBox: PushBoxTypography = PushBoxTypography()

    /**
     * Search styles; like every group here, it is an inner class so it can pass the outer
     * appColors without taking a parameter.
     */
    inner class SearchTypography {
        private val emptyHint: TextStyle = BrandTypography.searchEmptyHintFontStyle(appColors)
    }

    /**
     * Toolbar styles: toolbarTextStyle is the public title style, while the menu option style
     * stays private to this group.
     */
    inner class ToolbarTypography {
        val toolbarTextStyle: TextStyle = BrandTypography.toolbarTitleTextStyle(appColors)
        private val toolbarMenuTextStyle: TextStyle = BrandTypography.toolbarMenuOptionsTextStyle(appColors)
    }

    /**
     * Styles for error screens, the retry button and the error snack bar, each taken from its own
     * BrandTypography function.
     */
    inner class GenericViewsTypography {
        private val errorTitleTextStyle: TextStyle = BrandTypography.errorTitleTextStyle(
            appColors
        )
        private val errorMessageTextStyle: TextStyle = BrandTypography.errorMessageTextStyle(
            appColors
        )
        private val retryButtonTextStyle: TextStyle = BrandTypography.retryButtonTextStyle(
            appColors
        )
        private val errorSnackBarTextStyle: TextStyle = BrandTypography.errorSnackBarTextStyle(
            appColors
        )
        private val errorSnackBarActionButtonStyle: TextStyle =
            BrandTypography.errorSnackBarActionButtonStyle(appColors)
    }

    /**
     * Feed section header styles; the more button has one style for use inside the title and
     * another for use on its own.
     */
    inner class SectionTypography {
        val sectionTitle: TextStyle = BrandTypography.sectionTitleFontStyle(appColors)
        private val sectionSubtitle: TextStyle = BrandTypography.sectionSubtitleFontStyle(
            appColors
        )
        private val moreButtonInTitle: TextStyle =
            BrandTypography.moreButtonInTitleFontStyle(appColors)
        val moreButton: TextStyle = BrandTypography.moreButtonFontStyle(appColors)
    }

    inner class TimelinesTeaserTypography {
        val title: TextStyle = BrandTypography.timelinesTeaserTitle(appColors)
        val publishTime: TextStyle =
            BrandTypography.timelinesTeaserPublishTime(appColors)
        private val footer: TextStyle = BrandTypography.timelinesTeaserFooter(appColors)
    }

    inner class DuoBasicTeaserTypography {
        val title: TextStyle = BrandTypography.duoBasicTeaserItemTitleFontStyle(appColors)
        val label: TextStyle = BrandTypography.duoBasicTeaserItemLabelFontStyle(appColors)
        val subLabel: TextStyle =
            BrandTypography.duoBasicTeaserItemSubLabelFontStyle(appColors)
        /**
         * The intro style comes from the plain basic teaser function, not a duo-specific one, so
         * it follows whatever that function returns.
         */
        val intro: TextStyle = BrandTypography.basicTeaserItemIntroFontStyle(appColors)
    }

    inner class QuoteTeaserTypography {
        val label: TextStyle = BrandTypography.quoteTeaserLabelFontStyle(appColors)
        val sublabel: TextStyle = BrandTypography.quoteTeaserSublabelFontStyle(appColors)
        val title: TextStyle = BrandTypography.quoteTeaseTitleFontStyle(appColors)
        val intro: TextStyle = BrandTypography.quoteTeaseIntroFontStyle(appColors)
    }

    inner class BalconyTeaserTypography {
        val title: TextStyle =
            BrandTypography.balconyTeaserTitleFontStyle(appColors)
    }

    inner class ColumnTeaserTypography {
        val label: TextStyle = BrandTypography.columnTeaserLabelFontStyle(appColors)
        val sublabel: TextStyle = BrandTypography.columnTeaserSublabelFontStyle(appColors)
        val title: TextStyle = BrandTypography.columnTeaserTitleFontStyle(appColors)
    }

    /**
     * List teaser styles; item titles are not stored here because they depend on per-item flags,
     * so calculateItemTitleTextStyle picks them.
     */
    inner class ListTeaserTypography {
        val title: TextStyle = BrandTypography.listTeaserTitleFontStyle(
            appColors
        )
        private val more: TextStyle = BrandTypography.listTeaserMoreFontStyle(
            appColors
        )
        val itemLabel: TextStyle = BrandTypography.listTeaserItemLabelFontStyle(
            appColors
        )
        val itemSublabel: TextStyle = BrandTypography.listTeaserItemSublabelFontStyle(
            appColors
        )
        val itemPositionText: TextStyle = BrandTypography.listTeaserItemPositionTextFontStyle(
            appColors
        )

        /**
         * Picks an item title style from two flags, fetching it from BrandTypography on every call
         * instead of caching it in a field.
         */
        fun calculateItemTitleTextStyle(
            isNumbered: Boolean,
            isUrgent: Boolean
        ): TextStyle {
            // Urgent wins over numbered: isUrgent = true with isNumbered = true still returns the
            // urgent style.
            return if (isUrgent) {
                BrandTypography.listTeaserItemTitleUrgentFontStyle(appColors)
            } else {
                // Reached only when the item is not urgent: numbered items get the numbered style
                // and the rest get the thumbnail style, so (false, false) gives thumbnail.
                if (isNumbered) {
                    BrandTypography.listTeaserItemTitleNumberedFontStyle(appColors)
                } else {
                    BrandTypography.listTeaserItemTitleThumbnailFontStyle(appColors)
                }
            }
        }
    }

    /**
     * Podcast teaser styles with three title variants, default, square and rectangle, which the
     * caller picks between.
     */
    inner class PodcastTeaserTypography {
        val label: TextStyle = BrandTypography.podcastTeaserLabelFontStyle(appColors)
        val sublabel: TextStyle = BrandTypography.podcastTeaserSublabelFontStyle(appColors)
        val titleDefault: TextStyle = BrandTypography.podcastTeaserTitleStyleDefault(appColors)
        val titleSquare: TextStyle = BrandTypography.podcastTeaserTitleStyleSquare(appColors)
        val titleRectangle: TextStyle = BrandTypography.podcastTeaserTitleStyleRectangle(appColors)
        val lengthText: TextStyle = BrandTypography.podcastTeaserLengthFontStyle(appColors)
    }

    inner class ImageTeaserTypography {
        val label: TextStyle = BrandTypography.imageTeaserLabelFontStyle(appColors)
        val sublabel: TextStyle = BrandTypography.imageTeaserSublabelFontStyle(appColors)
        val title: TextStyle = BrandTypography.imageTeaserTitleFontStyle(appColors)
        private val intro: TextStyle = BrandTypography.imageTeaserIntroFontStyle(appColors)
    }

    inner class PushSettingTypography {
        val link: TextStyle = BrandTypography.pushSettingLinkFontStyle(appColors)
        val linkWarning: TextStyle = BrandTypography.pushSettingLinkWarningFontStyle(appColors)
        val sectionHeader: TextStyle = BrandTypography.pushSettingSectionHeaderFontStyle(appColors)
        val categoryTitle: TextStyle = BrandTypography.pushSettingCategoryTitleFontStyle(appColors)
        val categoryDescription: TextStyle =
            BrandTypography.pushSettingCategoryDescriptionFontStyle(appColors)
    }

    /**
     * Push box styles, including a separate style for its error state text.
     */
    inner class PushBoxTypography {
        val title: TextStyle = BrandTypography.pushBoxTitleTextStyle(appColors)
        val description: TextStyle = BrandTypography.pushBoxDescriptionFontStyle(appColors)
        val errorText: TextStyle = BrandTypography.pushBoxErrorStateFontStyle(appColors)
        val sectionItem: TextStyle = BrandTypography.pushBoxSectionItemFontStyle(appColors)
    }
}
