/*
 * Draws the control strip at the top of an edition page: a full-width padded box holding an
 * archive drop-down button, plus a toggle inside a coach mark when the view data carries toggle
 * data. EditionPageControl picks one of the two layouts, EditionArchiveAndToggle puts the archive
 * and the toggle side by side, and EditionArchive fades between archive states. No state is held
 * here, and every user action goes upward through the callbacks.
 */
package nl.pellatix.edition.edition.header

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nl.pellatix.edition.edition.coachmark.EditionToggleCoachMark
import nl.pellatix.edition.edition.coachmark.ToggleCoachMarkViewData
import nl.pellatix.edition.edition.mappers.toDropDownMenuButtonViewData
import nl.pellatix.edition.edition.model.EditionArchiveViewData
import nl.pellatix.edition.edition.model.EditionPageControlViewData
import nl.pellatix.edition.ui.components.button.dropdown.DropDownMenuButton
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.colors.invoke
import nl.pellatix.edition.ui.components.system.dimensions.Spacing
import nl.pellatix.edition.ui.components.toggle.Toggle
import nl.pellatix.edition.ui.components.toggle.ToggleSelection
import nl.pellatix.edition.ui.components.toggle.ToggleViewData
import nl.pellatix.edition.viewdata.ViewDataString

@Composable
fun EditionPageControl(
    editionPageControlViewData: EditionPageControlViewData,
    onToggleSelectionChange: (ToggleSelection) -> Unit,
    onToggleCoachMarkCloseClick: () -> Unit,
    onDatePickerClick: () -> Unit,
) {
    // The view data's own background color wins when present, otherwise the theme's primary
    // background is used. The two paddings add up, so the bottom inset is Spacing.x200 plus
    // Spacing.x100 while the other sides get Spacing.x200.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = editionPageControlViewData.backgroundColor?.invoke()
                ?: AppTheme.colors.backgroundPrimary)
            .padding(all = Spacing.x200)
            .padding(bottom = Spacing.x100),
        contentAlignment = Alignment.TopStart,
    ) {
        // The null check smart-casts toggleViewData to the non-null type that
        // EditionArchiveAndToggle requires.
        if (editionPageControlViewData.toggleViewData != null) {
            EditionArchiveAndToggle(
                modifier = Modifier,
                editionArchiveViewData = editionPageControlViewData.editionArchiveViewData,
                toggleViewData = editionPageControlViewData.toggleViewData,
                onToggleSelectionChange = onToggleSelectionChange,
                toggleCoachMarkViewData = editionPageControlViewData.toggleCoachMarkViewData,
                onToggleCoachCloseClick = onToggleCoachMarkCloseClick,
                onDatePickerClick = onDatePickerClick
            )
        } else {
            // Without toggle data the coach mark data and its close callback go unused, and the
            // archive button is not weighted against anything.
            EditionArchive(
                archiveViewData = editionPageControlViewData.editionArchiveViewData,
                onDatePickerClick = onDatePickerClick
            )
        }
    }
}

@Composable
fun EditionArchive(
    modifier: Modifier = Modifier,
    archiveViewData: EditionArchiveViewData? = null,
    onDatePickerClick: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // AnimatedContent compares the whole archive view data by equality, so any change,
        // including turning null or non-null, fades the old content out while the new content
        // fades in.
        AnimatedContent(
            targetState = archiveViewData,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "archive name + select archive",
        ) { archiveData ->
            if (archiveData != null) {

                // Only drawn for non-null data, so a null archive fades to empty space. A click
                // only reports upward through onDatePickerClick.
                DropDownMenuButton(
                    viewData = archiveData.toDropDownMenuButtonViewData(),
                    onClick = onDatePickerClick,
                )
            }
        }

    }
}

@Composable
fun EditionArchiveAndToggle(
    modifier: Modifier,
    editionArchiveViewData: EditionArchiveViewData?,
    toggleViewData: ToggleViewData,
    onToggleSelectionChange: (ToggleSelection) -> Unit,
    toggleCoachMarkViewData: ToggleCoachMarkViewData,
    onToggleCoachCloseClick: () -> Unit,
    onDatePickerClick: () -> Unit
) {
    // SpaceBetween pushes the first child to the start and the last child to the end of the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both halves take weight 1f, so each gets an equal share of the width left after the
        // spacer.
        EditionArchive(
            modifier = Modifier.weight(1f),
            archiveViewData = editionArchiveViewData,
            onDatePickerClick = onDatePickerClick
        )
        Spacer(modifier = Modifier.width(Spacing.x050))
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
            // The coach mark wraps the toggle as its content, and its close click is forwarded
            // unchanged.
            EditionToggleCoachMark(
                viewData = toggleCoachMarkViewData,
                onCoachCloseClick = onToggleCoachCloseClick,
            ) {
                // Toggle reports a selection together with a ViewDataString, and only the
                // selection is passed on. Keying remember on onToggleSelectionChange keeps the
                // same wrapper lambda across recompositions until the callback itself changes.
                Toggle(
                    viewData = toggleViewData,
                    onToggle = remember(onToggleSelectionChange) {
                        { toggleSelection: ToggleSelection, _: ViewDataString ->
                            onToggleSelectionChange(toggleSelection)
                        }
                    },
                )
            }
        }

    }
}
