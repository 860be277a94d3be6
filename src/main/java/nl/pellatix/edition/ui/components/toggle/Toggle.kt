package nl.pellatix.edition.ui.components.toggle

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import nl.pellatix.edition.ui.components.screensize.get
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.StyleableViewDataString
import nl.pellatix.edition.ui.components.system.colors.invoke
import nl.pellatix.edition.ui.components.system.dimensions.Size
import nl.pellatix.edition.ui.components.system.dimensions.Spacing
import nl.pellatix.edition.viewdata.ViewDataString

/** Two options side by side, the selected one filled; a tap on an option hands it and its label on. */
@Composable
fun Toggle(
    viewData: ToggleViewData,
    onToggle: (ToggleSelection, ViewDataString) -> Unit,
) {
    val shape = RoundedCornerShape(Size.x400)
    Row(
        modifier = Modifier
            .border(Size.x0125, AppTheme.colors.foregroundPrimary, shape)
            .clip(shape)
            .selectableGroup(),
    ) {
        ToggleOption(viewData.options.first, ToggleSelection.First, viewData.selection, onToggle)
        ToggleOption(viewData.options.second, ToggleSelection.Second, viewData.selection, onToggle)
    }
}

@Composable
private fun ToggleOption(
    label: StyleableViewDataString,
    option: ToggleSelection,
    selection: ToggleSelection,
    onToggle: (ToggleSelection, ViewDataString) -> Unit,
) {
    val selected = option == selection
    Text(
        text = label.text(),
        style = label.style.get(),
        color = if (selected) AppTheme.colors.backgroundPrimary else label.color?.invoke() ?: AppTheme.colors.foregroundPrimary,
        modifier = Modifier
            .selectable(selected = selected, role = Role.Tab, onClick = { onToggle(option, label.raw) })
            .background(if (selected) AppTheme.colors.foregroundPrimary else Color.Transparent)
            .padding(horizontal = Spacing.x200, vertical = Spacing.x100),
    )
}
