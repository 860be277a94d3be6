/*
 * The model behind the two-option toggle.
 */
package nl.pellatix.edition.ui.components.toggle

import nl.pellatix.edition.ui.components.system.StyleableViewDataString

/** A two-option toggle: the labels of both options and the one selected. */
data class ToggleViewData(
    val options: Pair<StyleableViewDataString, StyleableViewDataString>,
    val selection: ToggleSelection,
)

/**
 * Which member of the options pair is selected: First for the pair's first, Second for its second.
 */
enum class ToggleSelection {
    First,
    Second,
}
