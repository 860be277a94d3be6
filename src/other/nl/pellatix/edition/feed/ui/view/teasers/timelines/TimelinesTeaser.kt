/*
 * Renders a vertical timeline of article teasers with Jetpack Compose, as a fixed Column or as a
 * LazyColumn with an optional more button. Each entry point maps its incoming view data to
 * TimelinesTeaserItemUiModel and skips items the mapper returns null for. The fixed variant draws
 * every model with a private row composable, and the lazy variant passes each model to
 * TimelinesTeaserLazyItem. Whether another item follows decides the dashed connector, the time
 * point's scaling and the separator. Clicks are routed back to the original view data by matching
 * ids.
 */
package nl.pellatix.edition.feed.ui.view.teasers.timelines

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle

import nl.pellatix.common.dateformatter.parseDate
import nl.pellatix.edition.feature.component.TeaserInteraction
import nl.pellatix.edition.feature.component.teaser.applyTeaserFontScaling
import nl.pellatix.edition.feature.feed.R
import nl.pellatix.edition.feed.models.HomeListFeedViewData
import nl.pellatix.edition.feed.ui.FeedMoreButtonState
import nl.pellatix.edition.feed.ui.view.toListTeaserItemTitleString
import nl.pellatix.edition.feed.ui.view.teasers.timelines.model.TimelinesTeaserItemUiModel
import nl.pellatix.edition.feed.ui.view.teasers.timelines.model.mapToTimelineFromHomefeedResponse
import nl.pellatix.edition.feed.ui.view.teasers.timelines.model.mapToTimelineFromListResponse
import nl.pellatix.edition.list.teaser.ui.model.ListTeaserItemViewData
import nl.pellatix.edition.list.teaser.ui.timeline.DashedLine
import nl.pellatix.edition.list.teaser.ui.timeline.TimePoint
import nl.pellatix.edition.teasers.domain.model.sections.SectionType
import nl.pellatix.edition.ui.components.image.ImagePresenter
import nl.pellatix.edition.ui.components.label.getInlineContentMapForLabels
import nl.pellatix.edition.ui.components.label.premium.PremiumLabelViewData
import nl.pellatix.edition.ui.components.modifier.clickableWithBounce
import nl.pellatix.edition.ui.components.system.dimensions.Size
import nl.pellatix.edition.ui.components.system.dimensions.Spacing
import nl.pellatix.readhistory.ui.applyReadHistory
import nl.pellatix.readhistory.ui.rememberReadHistoryState
import nl.pellatix.ui.compose.AppTheme
import nl.pellatix.ui.icon.dpg

/**
 * Public fixed-height variant: it converts the home feed items itself and reports clicks with the
 * caller's original ListTeaserItemViewData rather than the ui model.
 */
@Composable
fun TimelinesTeaser(
    modifier: Modifier = Modifier,
    list: List<ListTeaserItemViewData>,
    sectionType: SectionType,
    onItemClickListener: (item: ListTeaserItemViewData) -> Unit,
) {
    // mapNotNull can shorten the list, so positions no longer match the input. The click is
    // therefore resolved by comparing shortId with the model id. If no input item matches, the
    // click is dropped, and if several match, the first one wins.
    TimelinesTeaserContent(
        modifier = modifier,
        list = list.mapNotNull { mapToTimelineFromHomefeedResponse(it) },
        type = sectionType,
        onItemClickListener = { timelineItem ->
            list.firstOrNull { it.shortId == timelineItem.id }
                ?.let { onItemClickListener(it) }
        },
    )
}

/**
 * Lays the converted models out top to bottom in a plain Column, so every item is composed at
 * once.
 */
@Composable
private fun TimelinesTeaserContent(
    modifier: Modifier = Modifier,
    list: List<TimelinesTeaserItemUiModel>,
    type: SectionType,
    onItemClickListener: (item: TimelinesTeaserItemUiModel) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // hasNext is measured against the filtered list, so the last visible item ends the line
        // even when dropped items followed it.
        list.forEachIndexed { index, data ->
            TimelinesTeaserItemContent(
                model = data,
                type = type,
                hasNext = hasNextTeaser(list, index),
                onItemClickListener = {
                    onItemClickListener(data)
                },
            )
        }
    }

}

/**
 * True for every index except the last. For three items, indexes 0 and 1 give true and index 2
 * gives false.
 */
private fun hasNextTeaser(list: List<TimelinesTeaserItemUiModel>, index: Int): Boolean =
    index < list.lastIndex

@Composable
private fun TimelinesTeaserItemContent(
    modifier: Modifier = Modifier,
    model: TimelinesTeaserItemUiModel,
    type: SectionType,
    hasNext: Boolean = false,
    onItemClickListener: () -> Unit,
) {
    // The same read state is applied to both the time point and the text column, so they change
    // appearance together.
    val readHistory = rememberReadHistoryState(model.readHistory)
    // IntrinsicSize.Min gives the row a definite height taken from its content. Without it,
    // fillMaxHeight on the rail Box and on the dashed line would have no bound to stretch to.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(end = Spacing.X150),
            contentAlignment = Alignment.TopCenter
        ) {
            // The connector is drawn only when another item follows. TimePoint is declared after
            // it, so it draws on top of the line inside the Box.
            if (hasNext) {
                DashedLine(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(width = Size.X0125),
                    color = AppTheme.colors.colorNumberedListNumberTextColor,
                )
            }
            // The point's scaling follows hasNext, so the last point can look different from the
            // others.
            TimePoint(
                modifier = Modifier.applyReadHistory(readHistory.value),
                color = AppTheme.colors.textPrimary,
                colorContrast = AppTheme.colors.background,
                shape = AppTheme.decorations.timelineDecoration.timePointShape,
                isScaled = hasNext,
            )
        }

        // The click and bounce are attached to this text column only, so taps on the rail to the
        // left do not open the item.
        Column(
            modifier = Modifier
                .applyReadHistory(readHistory.value)
                .clickableWithBounce(onClick = onItemClickListener)
                .fillMaxWidth()
                .padding(top = Spacing.X0125, bottom = Spacing.X200),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row {
                // The localized hour postfix is passed into parseDate together with the publish
                // timestamp.
                Text(
                    text = parseDate(
                        model.publishedAt,
                        hour = stringResource(id = R.string.TimelineTeaser_publishedat_uur_postfix),
                    ),
                    style = AppTheme.typography.timelineTeaser.publishTime,
                )
            }

            // Title
            Row(
                modifier = Modifier.padding(
                    top = Spacing.X050,
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The title style is scaled according to the section type. Its lineHeight is
                // reused below so the annotated text keeps the scaled spacing.
                val titleStyle = applyTeaserFontScaling(
                    style = AppTheme.typography.timelineTeaser.title,
                    type = type,
                )
                Text(
                    text = buildAnnotatedString {
                        // The span's baseline shift comes from the model's premium label value,
                        // applied through the None instance's getTextBaselineShift.
                        withStyle(
                            style = titleStyle.toSpanStyle()
                                .copy(
                                    baselineShift = BaselineShift(
                                        PremiumLabelViewData.None.getTextBaselineShift(model.premiumLabelViewData)
                                    )
                                )
                        ) {
                            // The trailing space keeps the title text apart from the badge that
                            // may be appended after it.
                            append(model.title.toListTeaserItemTitleString() + " ")
                        }
                        // Compose looks this id up in the inlineContent map below, so it must
                        // match a key produced by getInlineContentMapForLabels, or no badge is
                        // drawn.
                        if (model.premiumLabelViewData is PremiumLabelViewData.PremiumLabel) {
                            appendInlineContent("paidBadgeId")
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = Spacing.X200),
                    lineHeight = titleStyle.lineHeight,
                    inlineContent = getInlineContentMapForLabels(premiumLabelViewData = model.premiumLabelViewData)
                )

                // The image box has a fixed square size from the theme, independent of the title's
                // height.
                Box(
                    modifier = Modifier.size(AppTheme.decorations.timelineDecoration.imageSize),
                    contentAlignment = Alignment.TopStart
                ) {
                    // When the image or its source is null, an empty source string is passed. The
                    // placeholder drawable is supplied in every case.
                    ImagePresenter(
                        modifier = Modifier.fillMaxSize(),
                        imageSource = model.image?.imageSource ?: "",
                        placeholder = Icons.dpg.logo.logoPlaceholderSquareDrawable
                    )
                }
            }

            // The separator appears only between items, never under the last one.
            if (hasNext) {
                AppTheme.decorations.timelineDecoration.Separator(modifier = Modifier)
            }
        }
    }
}

/**
 * Lazy variant for list responses: it builds the pairs itself, emits one keyed item per mappable
 * entry and ends with an optional more button.
 */
@Composable
fun TimelinesTeaserLazyContent(
    modifier: Modifier = Modifier,
    result: HomeListFeedViewData,
    sectionType: SectionType,
    onInteraction: (TeaserInteraction) -> Unit,
    moreButtonState: FeedMoreButtonState,
    title: String? = null,
) {
    // Nothing is sorted here. Each source item is paired with its mapped model in source order,
    // and failed mappings stay as null, so indexes line up with result.listTeaser.items.
    val sortedList = result.listTeaser.items
        .map { mapToTimelineFromListResponse(it) to it }
    LazyColumn(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Entries whose model is null emit nothing, but they still use up an index. The index and
        // sortedList handed down therefore include the skipped entries.
        sortedList.forEachIndexed { index, (data, response) ->
            if (data == null) return@forEachIndexed
            // Keying by id lets Compose keep each item's state across list updates instead of
            // tracking items by position.
            item(
                key = data.id
            ) {
                TimelinesTeaserLazyItem(
                    data = data,
                    sectionType = sectionType,
                    index = index,
                    sortedList = sortedList,
                    response = response,
                    onInteraction = onInteraction
                )
            }
        }
        // The more button is added as the final lazy item only while the feed reports more
        // teasers.
        if (result.listTeaser.hasMoreTeasers) {
            item {
                TimelinesTeaserLazyMoreButton(
                    moreButtonState = moreButtonState,
                    title = title,
                    onInteraction = onInteraction,
                    result = result,
                )
            }
        }
    }
}

/**
 * Same rule as hasNextTeaser, but over the unfiltered pairs, so null models count. For the list
 * [A, null], index 0 gives true.
 */
private fun hasNextLazyTeaser(list: List<Pair<TimelinesTeaserItemUiModel?, ListTeaserItemViewData>>, index: Int): Boolean =
    index < list.lastIndex
