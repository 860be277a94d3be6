/*
 * Turns login state and the injected brand into edition toolbar data, which the extension then
 * expands into a full toolbar with a title, search navigation and a profile icon.
 */
package nl.pellatix.edition.edition.toolbar

import javax.inject.Inject

import nl.pellatix.common.DpgBrand
import nl.pellatix.edition.component.toolbar.mapper.mapToToolbarTitleDecoration
import nl.pellatix.edition.component.toolbar.ui.ToolbarViewData
import nl.pellatix.edition.edition.model.EditionToolbarViewData

class EditionToolbarViewDataMapper @Inject constructor(
    private val brand: DpgBrand
) {
    /**
     * A logged-in user gets the user profile action, and anyone else gets the guest one.
     */
    operator fun invoke(isLoggedIn: Boolean) = EditionToolbarViewData(
        toolbarProfile = if (isLoggedIn) ToolbarViewData.ToolbarAction.Profile.ProfileUser
        else ToolbarViewData.ToolbarAction.Profile.ProfileGuest,
        decoration = mapToToolbarTitleDecoration(brand),
    )
}

/**
 * The profile action is the only icon in the actions list, and the decoration is passed through
 * unchanged.
 */
fun EditionToolbarViewData.mapToToolbarViewData(title: String) = ToolbarViewData(
    toolbarNavigation = ToolbarViewData.ToolbarNavigation.Search,
    content = ToolbarViewData.Content.Title(title),
    actions = ToolbarViewData.Actions.Icons(listOf(toolbarProfile)),
    decoration = decoration,
)
