/*
 * The toolbar's state: Hidden, Content with the data to draw, or PayWall, which carries no data.
 */
package nl.pellatix.edition.component.toolbar

import nl.pellatix.edition.component.toolbar.ui.ToolbarViewData

sealed class ToolbarViewState {
    data object Hidden : ToolbarViewState()
    data class Content(val viewData: ToolbarViewData) : ToolbarViewState()
    data object PayWall : ToolbarViewState()
}
