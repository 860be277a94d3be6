/*
 * Picks the profile icon from the login state; Toolbar turns ProfileUser into a Profile event and
 * ProfileGuest into a Login event.
 */
package nl.pellatix.edition.component.toolbar.mapper

import javax.inject.Inject
import nl.pellatix.edition.component.toolbar.ui.ToolbarViewData

/** The toolbar's profile action for the login state. */
class ToolbarProfileActionMapper @Inject constructor() {
    operator fun invoke(isLoggedIn: Boolean): ToolbarViewData.ToolbarAction =
        if (isLoggedIn) ToolbarViewData.ToolbarAction.Profile.ProfileUser
        else ToolbarViewData.ToolbarAction.Profile.ProfileGuest
}
