/*
 * Draws the top bar from a ToolbarViewData. The content becomes a text title or a logo image, the
 * navigation choice becomes a back or search button, and each profile action becomes an icon
 * button. Clicks are not acted on here; they are turned into NavigationEvents and passed to the
 * two callbacks.
 */
package nl.pellatix.edition.component.toolbar.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import nl.pellatix.edition.R
import nl.pellatix.edition.navigation.model.NavigationEvent
import nl.pellatix.edition.ui.components.system.dimensions.Size

/**
 * The app's top bar. The navigation icon sends Back or Search through [onToolbarClick]; the profile
 * action sends Login for a guest and Profile for a logged-in user through [onToolbarActionClick].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Toolbar(
    configuration: ToolbarViewData,
    onToolbarClick: (NavigationEvent) -> Unit,
    onToolbarActionClick: (NavigationEvent) -> Unit,
) {
    // A title is upper-cased when decoration.uppercase is true and underlined when
    // decoration.underline is true, and a null decoration leaves it plain. So "Nieuws" with
    // uppercase on shows "NIEUWS". The logo image ignores the decoration and is Size.x400 tall.
    CenterAlignedTopAppBar(
        title = {
            when (val content = configuration.content) {
                is ToolbarViewData.Content.Title -> Text(
                    text = if (configuration.decoration?.uppercase == true) content.title.uppercase() else content.title,
                    textDecoration = if (configuration.decoration?.underline == true) TextDecoration.Underline else null,
                )

                is ToolbarViewData.Content.Image -> Image(
                    painter = painterResource(content.drawableRes),
                    contentDescription = stringResource(R.string.toolbar_logo),
                    modifier = Modifier.height(Size.x400),
                )
            }
        },
        navigationIcon = {
            when (configuration.toolbarNavigation) {
                ToolbarViewData.ToolbarNavigation.Back -> IconButton(onClick = { onToolbarClick(NavigationEvent.Back) }) {
                    // The auto-mirrored arrow flips in right-to-left layouts, and the string
                    // resource is the content description that screen readers speak.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.toolbar_back))
                }

                // Search goes through the same callback as Back, so the receiver tells them apart
                // only by the event.
                ToolbarViewData.ToolbarNavigation.Search -> IconButton(onClick = { onToolbarClick(NavigationEvent.Search) }) {
                    Icon(Icons.Filled.Search, stringResource(R.string.toolbar_search))
                }
            }
        },
        actions = {
            when (val actions = configuration.actions) {
                is ToolbarViewData.Actions.Icons -> actions.actions.forEach { action ->
                    when (action) {
                        // Actions has Icons as its only kind, drawn as one button per entry in
                        // list order. The when covers both Profile objects, so a new ToolbarAction
                        // needs a branch here too.
                        ToolbarViewData.ToolbarAction.Profile.ProfileGuest ->
                            IconButton(onClick = { onToolbarActionClick(NavigationEvent.Login) }) {
                                Icon(Icons.Filled.Person, stringResource(R.string.toolbar_profile_guest))
                            }

                        ToolbarViewData.ToolbarAction.Profile.ProfileUser ->
                            IconButton(onClick = { onToolbarActionClick(NavigationEvent.Profile) }) {
                                // A logged-in user gets the AccountCircle icon and a guest the
                                // Person icon, each with its own content description.
                                Icon(Icons.Filled.AccountCircle, stringResource(R.string.toolbar_profile_user))
                            }
                    }
                }
            }
        },
    )
}
