/*
 * Draws the digital edition as one lazily composed, scrolling list: an optional push banner, then
 * for each section a heading row followed by one row per tile, and finally an archive button.
 * Every tap is passed upward. A tile hands its own FeedInteraction to onEditionInteraction, and
 * the banner and archive button call their callbacks.
 */
package nl.pellatix.edition.edition.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.pellatix.edition.R
import nl.pellatix.edition.edition.header.EditionPushBanner
import nl.pellatix.edition.edition.header.EditionPushBannerViewData
import nl.pellatix.edition.edition.model.EditionTileViewData
import nl.pellatix.edition.edition.model.EditionViewData
import nl.pellatix.edition.feature.component.FeedInteraction
import nl.pellatix.edition.ui.components.image.ImagePresenter
import nl.pellatix.edition.ui.components.screensize.horizontalPadding
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.dimensions.Spacing

/**
 * The digital edition: the push banner while it should show, each section's title with its tiles,
 * and a way into the archive at the end. Scrolling closes the toggle's coach mark.
 */
@Composable
fun DigitalEditionScreen(
    digitalEditionViewData: EditionViewData.DigitalEdition,
    onOpenArchive: () -> Unit,
    pushBannerViewData: EditionPushBannerViewData,
    shouldShowPushBanner: Boolean,
    onPushBannerClose: () -> Unit,
    onCoachMarkClose: () -> Unit,
    onPushBannerOpen: () -> Unit,
    onEditionInteraction: (FeedInteraction) -> Unit,
) {
    // The list state is remembered across recompositions, so the scroll position and scroll flag
    // survive them.
    val listState = rememberLazyListState()
    // Keyed on the scroll flag, the effect restarts each time the flag flips. It calls
    // onCoachMarkClose only when a scroll begins, not when it ends, and it calls it again on every
    // new scroll.
    LaunchedEffect(listState.isScrollInProgress) {
        if (listState.isScrollInProgress) onCoachMarkClose()
    }
    // One side padding, chosen from the screen size, lines up section titles, tiles and the
    // archive button.
    val sidePadding = horizontalPadding(AppTheme.size)
    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = Spacing.x400),
    ) {
        // When shown, the banner is always the first item, ahead of every section.
        if (shouldShowPushBanner) {
            item {
                EditionPushBanner(
                    viewData = pushBannerViewData,
                    pushMessageBoxCloseClick = onPushBannerClose,
                    pushMessageBoxConfirmClick = onPushBannerOpen,
                )
            }
        }
        // Each section adds a heading item and then one item per tile. The items have no keys, so
        // they are told apart by position.
        digitalEditionViewData.sections.forEach { section ->
            item {
                // The heading semantics let screen readers move from one section title to the
                // next.
                Text(
                    text = section.title,
                    style = MaterialTheme.typography.titleLarge,
                    color = AppTheme.colors.foregroundPrimary,
                    modifier = Modifier
                        .padding(start = sidePadding, end = sidePadding, top = Spacing.x200, bottom = Spacing.x100)
                        .semantics { heading() },
                )
            }
            items(section.tiles) { tile ->
                EditionTile(tile, sidePadding) { onEditionInteraction(tile.interaction) }
            }
        }
        // The archive button is always the last item, even when there are no sections.
        item {
            OutlinedButton(onClick = onOpenArchive, modifier = Modifier.padding(sidePadding)) {
                Text(stringResource(R.string.Edition_openArchive))
            }
        }
    }
}

/**
 * The click comes before the padding in the modifier chain, so the whole padded row responds to a
 * tap.
 */
@Composable
private fun EditionTile(tile: EditionTileViewData, sidePadding: Dp, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = sidePadding, vertical = Spacing.x100),
        horizontalArrangement = Arrangement.spacedBy(Spacing.x200),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImagePresenter(modifier = Modifier.size(TILE_IMAGE_SIZE), image = tile.imageUrl)
        // The title takes whatever width the fixed-size image and the gap leave over.
        Text(text = tile.title, color = AppTheme.colors.foregroundPrimary, modifier = Modifier.weight(1f))
    }
}

private val TILE_IMAGE_SIZE = 72.dp
