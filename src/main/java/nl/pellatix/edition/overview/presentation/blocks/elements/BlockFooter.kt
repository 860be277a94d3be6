/*
 * Draws an item's footer row. The row holds at most the formatted date, in the theme's primary
 * foreground colour and the small label style.
 */
package nl.pellatix.edition.overview.presentation.blocks.elements

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.pellatix.edition.ui.components.system.AppTheme

/** The item's footer; the date shows only when [showDate] holds. */
@Composable
fun BlockFooter(
    modifier: Modifier = Modifier,
    dateFooterViewData: DateFooterViewData,
    showDate: Boolean,
) {
    Row(modifier = modifier) {
        // When showDate is false, the row stays empty but is still laid out with the given
        // modifier.
        if (showDate) {
            Text(text = dateFooterViewData.date, color = AppTheme.colors.foregroundPrimary, style = MaterialTheme.typography.labelSmall)
        }
    }
}
