/*
 * Shows an item's label in bold, in the colour scheme's primary colour.
 */
package nl.pellatix.edition.overview.presentation.blocks.label

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import nl.pellatix.edition.overview.presentation.blocks.listitem.OverviewContentItemViewData

/** The item's label (e.g. its section) above its title; nothing when it has none. */
@Composable
fun OverviewContentItemLabelContent(item: OverviewContentItemViewData) {
    // A null label emits nothing, so the parent's spacing leaves no gap above the title.
    item.label?.let {
        Text(text = it, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Bold)
    }
}
