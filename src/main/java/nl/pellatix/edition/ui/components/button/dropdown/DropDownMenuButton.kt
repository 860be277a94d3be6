/*
 * Draws a tappable row with a bold, single-line title followed by a drop-down arrow, both in the
 * theme's foreground colour. The caller supplies the title as view data and decides what a tap
 * opens.
 */
package nl.pellatix.edition.ui.components.button.dropdown

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.dimensions.Spacing
import nl.pellatix.edition.viewdata.ViewDataString

data class DropDownMenuButtonViewData(
    val title: ViewDataString,
)

/** A title with a drop-down arrow; a tap opens what it chooses from. */
@Composable
fun DropDownMenuButton(
    viewData: DropDownMenuButtonViewData,
    onClick: () -> Unit,
) {
    /**
     * The whole row is the click target and carries button semantics, so a tap on the arrow counts
     * as much as a tap on the title. The vertical padding makes the target taller.
     */
    Row(
        modifier = Modifier
            .clickable(role = Role.Button, onClick = onClick)
            .padding(vertical = Spacing.x100),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f, fill = false) lets a long title shrink and end in an ellipsis so the arrow
        // keeps its place. A short title takes only its own width, and the arrow sits right after
        // it.
        Text(
            text = viewData.title(),
            color = AppTheme.colors.foregroundPrimary,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f, fill = false),
        )
        // The arrow has no content description because the row's title and button role already
        // describe the control.
        Icon(Icons.Filled.ArrowDropDown, contentDescription = null, tint = AppTheme.colors.foregroundPrimary)
    }
}
