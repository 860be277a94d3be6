/*
 * Draws a section header as a 3dp rule above a single-line title row. When an interaction callback
 * is given, tapping the row reports a feed click and a chevron appears after the title. The
 * section name is defaulted once and reused for the title text, the click event and the chevron
 * description. Without a callback, the row's click handler is still attached, but the null-safe
 * invoke means it sends nothing.
 */
package nl.pellatix.edition.feature.component.teaser.sectionheader.styled

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nl.pellatix.edition.feature.component.TeaserInteraction
import nl.pellatix.edition.feature.component.behaviour.toTrackingInfo
import nl.pellatix.edition.feature.component.model.SectionHeaderViewData
import nl.pellatix.edition.feature.component.teaser.toSectionTitleString
import nl.pellatix.edition.feature.component.utils.fixedDarkModeTextColor
import nl.pellatix.edition.teaser.R
import nl.pellatix.edition.ui.components.modifier.clickableWithBounce
import nl.pellatix.edition.ui.components.screensize.get
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.ui.compose.AppTheme as UiAppTheme

@Composable
fun SectionHeaderViewVariant(
    modifier: Modifier,
    section: SectionHeaderViewData,
    onInteraction: ((TeaserInteraction) -> Unit)?,
) {
    // A null name becomes an empty string, so the title, the FeedClick event and the content
    // description always get a non-null value.
    val sectionName = section.name ?: ""
    // The top padding is a theme dimension resolved for the screen size. The 16dp horizontal
    // padding applies to both the divider and the title row.
    Column(
        modifier =
            modifier
                .padding(top = AppTheme.dimensions.sectionHeaderTopPadding.get(AppTheme.size))
                .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The rule fills the padded column width and uses the primary text color, not the title
        // color.
        HorizontalDivider(
            thickness = 3.dp,
            color = AppTheme.colors.textPrimary,
        )
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 8.dp)
                    .clickableWithBounce {
                        // The event carries the possibly empty section name, the section id and
                        // tracking info derived from the same section data.
                        onInteraction?.invoke(
                            TeaserInteraction.FeedClick(
                                sectionName,
                                section.id,
                                section.toTrackingInfo(),
                            ),
                        )
                    },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Long titles are cut to one line with an ellipsis. The color passes through
            // fixedDarkModeTextColor, the same adjustment used for the chevron tint, so the two
            // stay matched.
            Text(
                text = sectionName.toSectionTitleString(),
                style =
                    UiAppTheme.typography.feedExtras.sectionTitle.copy(
                        color = UiAppTheme.colors.sectionTitleTextColor.fixedDarkModeTextColor(),
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The chevron appears only when there is a callback to receive the click. Its
            // accessibility description is the section name.
            if (onInteraction != null) {
                Image(
                    painter = painterResource(R.drawable.chevron_right),
                    contentDescription = sectionName,
                    modifier =
                        Modifier
                            .padding(start = 8.dp)
                            .size(12.dp),
                    colorFilter = ColorFilter.tint(UiAppTheme.colors.sectionTitleTextColor.fixedDarkModeTextColor()),
                )
            }
        }
    }
}
