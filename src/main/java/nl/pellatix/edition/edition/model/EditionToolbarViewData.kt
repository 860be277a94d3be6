/*
 * Supplies the Edition toolbar's profile action and title decoration. By default the profile
 * action is the guest one and there is no decoration.
 */
package nl.pellatix.edition.edition.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl.pellatix.edition.R
import nl.pellatix.edition.component.toolbar.ui.ToolbarTitleDecoration
import nl.pellatix.edition.component.toolbar.ui.ToolbarViewData

/** The toolbar's profile action (by login state) and the brand's title decoration. */
data class EditionToolbarViewData(
    val toolbarProfile: ToolbarViewData.ToolbarAction.Profile = ToolbarViewData.ToolbarAction.Profile.ProfileGuest,
    val decoration: ToolbarTitleDecoration? = null,
) {
    /**
     * The title is composable because it reads a string resource. It is the same whatever the
     * fields hold.
     */
    @Composable
    fun title(): String = stringResource(R.string.Edition_toolbar_title)
}
