/*
 * Renders a feed list teaser: an optional divider, then a tappable title row with a chevron, then
 * the group's items, either as a plain or numbered column or as a timeline. Spacing, colours and
 * type come from AppTheme, and horizontal inset and title scaling depend on the section type. Taps
 * go back to the caller through onInteraction, as a list click from the title row or through
 * teaserClicked for a single item. Nothing is drawn when the group has no teasers list.
 */
package nl.pellatix.edition.feed.ui.view.teasers.listteaser.styled

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nl.pellatix.edition.feature.component.TeaserInteraction
import nl.pellatix.edition.feature.component.teaser.applyTeaserFontScaling
import nl.pellatix.edition.feature.component.teaser.generic.BrandedDivider
import nl.pellatix.edition.feature.feed.R
import nl.pellatix.edition.feed.models.groups.FeedListTeaserGroupViewData
import nl.pellatix.edition.feed.tracking.toTrackingInfo
import nl.pellatix.edition.feed.ui.view.toListTeaserTitleString
import nl.pellatix.edition.feed.ui.view.teasers.listteaser.ListTeaserItemView
import nl.pellatix.edition.feed.ui.view.teasers.timelines.TimelinesTeaser
import nl.pellatix.edition.list.teaser.ui.teaserClicked
import nl.pellatix.edition.teasers.domain.model.sections.SectionType
import nl.pellatix.edition.teasers.domain.model.teasers.group.ListTeaserStyle
import nl.pellatix.edition.teasers.domain.model.teasers.group.ListTeaserType
import nl.pellatix.edition.ui.components.modifier.clickableWithBounce
import nl.pellatix.edition.ui.components.screensize.responsiveDp
import nl.pellatix.edition.ui.components.system.AppTheme

/**
 * hasDivider only controls the branded divider above the title. sectionType sets both the
 * horizontal inset and the title font scaling.
 */
@Composable
internal fun ListTeaserViewDefault(
    teaser: FeedListTeaserGroupViewData,
    onInteraction: (TeaserInteraction) -> Unit,
    sectionType: SectionType,
    hasDivider: Boolean,
) {
    // A null teasers list returns before any layout is emitted, so the group takes no space. An
    // empty but non-null list still draws the divider and title with no items.
    val teasers = teaser.teasers ?: return
    // Only DEFAULT sections get the theme's container inset. Any other section type uses 0.dp, so
    // its title row and list span edge to edge.
    val containerHorizontalPadding = if (sectionType == SectionType.DEFAULT) {
        AppTheme.dimensions.teaserContainerHorizontalPadding.responsiveDp(AppTheme.size)
    } else {
        0.dp
    }
    Column(
        modifier = Modifier
            .padding(top = AppTheme.dimensions.listTeaserTopPadding.responsiveDp(AppTheme.size)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (hasDivider) {
            // The divider uses its own horizontal padding rather than containerHorizontalPadding,
            // so it stays inset even when the container inset is 0.dp.
            BrandedDivider(
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.teaserDividerHorizontalPadding.responsiveDp(AppTheme.size)),
                color = AppTheme.colors.sectionDividerColor,
                thickness = AppTheme.dimensions.listTeaserDividerThickness.responsiveDp(AppTheme.size),
            )
        }
        // A null title becomes an empty string, which is used both as the ListClick title and as
        // the chevron's content description.
        val listTeaserTitle = teaser.title.orEmpty()
        Row(
            modifier = Modifier
                .padding(top = AppTheme.dimensions.listTeaserTitleTopPadding.responsiveDp(AppTheme.size))
                .padding(horizontal = containerHorizontalPadding)
                .fillMaxWidth()
                .clickableWithBounce {
                    // Without a listKey the row still bounces when tapped but sends no
                    // interaction.
                    teaser.listKey?.let { listKey ->
                        onInteraction(
                            TeaserInteraction.ListClick(
                                title = listTeaserTitle,
                                key = listKey,
                                trackingInfo = teaser.toTrackingInfo(),
                            )
                        )
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = listTeaserTitle.toListTeaserTitleString(),
                style = AppTheme.typography.listTeaser.title.applyTeaserFontScaling(sectionType),
            )
            // The chevron is 10dp, sits 4dp after the title text and is tinted with the list title
            // colour.
            Image(
                painter = painterResource(id = R.drawable.chevron_right),
                contentDescription = listTeaserTitle,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(10.dp),
                colorFilter = ColorFilter.tint(AppTheme.colors.listTeaserTitleColor)
            )
        }

        // This modifier is shared by both item layouts so they line up with the title row's inset.
        val listModifier = Modifier
            .padding(horizontal = containerHorizontalPadding)
            .fillMaxWidth()
        // Every style except Timeline, Numbered included, uses the column. Numbering is passed to
        // each item as a flag.
        if (teaser.listTeaserStyle != ListTeaserStyle.Timeline) {
            Column(
                modifier = listModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // index is the zero-based position, so the third teaser gets 2. An Urgent list
                // type highlights the title of every item.
                teasers.forEachIndexed { index, teaserListModel ->
                    ListTeaserItemView(
                        teaserModel = teaserListModel,
                        isNumbered = teaser.listTeaserStyle == ListTeaserStyle.Numbered,
                        highlightTitle = teaser.listTeaserType == ListTeaserType.Urgent,
                        index = index,
                        onTeaserClicked = { model ->
                            teaserClicked(model, onInteraction, teaser.title)
                        },
                    )
                }
            }
        } else {
            // The timeline adds 16dp of top padding on top of the shared modifier. Item clicks
            // pass teaser.title, which may be null, rather than the empty-string fallback.
            TimelinesTeaser(
                modifier = listModifier.padding(top = 16.dp),
                teaserModels = teasers,
                sectionType = sectionType,
                onTeaserClicked = { model ->
                    teaserClicked(model, onInteraction, teaser.title)
                },
            )
        }
    }
}
