package nl.pellatix.edition.edition.toolbar

import nl.pellatix.edition.component.toolbar.ui.ToolbarViewData
import nl.pellatix.edition.edition.model.EditionToolbarViewData

/**
 * Navigation is always Search and the only action is the profile icon.
 */
fun EditionToolbarViewData.mapToToolbarViewData(title: String) = ToolbarViewData(
    toolbarNavigation = ToolbarViewData.ToolbarNavigation.Search,
    content = ToolbarViewData.Content.Title(title),
    actions = ToolbarViewData.Actions.Icons(listOf(toolbarProfile)),
    decoration = decoration,
)
