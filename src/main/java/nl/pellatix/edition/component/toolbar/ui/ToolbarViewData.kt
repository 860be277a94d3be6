/*
 * Data for one toolbar: a navigation button, a title or logo, a list of actions and an optional
 * brand decoration, each a sealed choice that Toolbar matches exhaustively.
 */
package nl.pellatix.edition.component.toolbar.ui

import androidx.annotation.DrawableRes

/**
 * decoration defaults to null, which Toolbar draws as a plain title.
 */
data class ToolbarViewData(
    val toolbarNavigation: ToolbarNavigation,
    val content: Content,
    val actions: Actions,
    val decoration: ToolbarTitleDecoration? = null,
) {
    sealed class ToolbarNavigation {
        data object Back : ToolbarNavigation()
        data object Search : ToolbarNavigation()
    }

    sealed class Content {
        data class Title(val title: String) : Content()
        data class Image(@DrawableRes val drawableRes: Int) : Content()
    }

    /**
     * Icons is the only kind of actions; its list order is the order on screen.
     */
    sealed class Actions {
        data class Icons(val actions: List<ToolbarAction>) : Actions()
    }

    sealed class ToolbarAction {
        sealed class Profile : ToolbarAction() {
            data object ProfileUser : Profile()
            data object ProfileGuest : Profile()
        }
    }
}

/** How a brand dresses the toolbar's title. */
data class ToolbarTitleDecoration(
    val uppercase: Boolean,
    val underline: Boolean,
)
