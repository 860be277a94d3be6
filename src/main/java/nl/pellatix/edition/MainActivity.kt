package nl.pellatix.edition

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.q42.tolbaaken.Tolbaaken
import dagger.hilt.android.AndroidEntryPoint
import nl.pellatix.edition.edition.EditionScreen
import nl.pellatix.edition.navigation.model.NavigationEvent
import nl.pellatix.edition.overview.presentation.screen.OverviewScreen
import nl.pellatix.edition.ui.components.system.AppTheme

/**
 * The app's one activity: a NavHost with the Edition page (start) and the Overview page.
 */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                val navController = rememberNavController()
                NavHost(navController = navController, startDestination = EDITION_ROUTE) {
                    composable(EDITION_ROUTE) {
                        EditionScreen(
                            onNavigationEvent = { onNavigationEvent(navController, it) },
                            onNavigateToPaywallEvent = { Tolbaaken.info { "No paywall screen here: $it" } },
                        )
                    }
                    composable(
                        route = OVERVIEW_ROUTE,
                        arguments = listOf(navArgument(URL_PATH_ARG) { type = NavType.StringType }),
                    ) {
                        // OverviewScreen reads urlPath from its SavedStateHandle.
                        OverviewScreen(onNavigationEvent = { onNavigationEvent(navController, it) })
                    }
                }
                // A link to an Overview page (the manifest's VIEW filter), e.g. <base>/overview/nieuws, opens it for urlPath "/nieuws".
                val overviewPath = intent.data?.path?.takeIf { it.startsWith("/overview/") }?.removePrefix("/overview")
                if (savedInstanceState == null && overviewPath != null) {
                    LaunchedEffect(Unit) { onNavigationEvent(navController, NavigationEvent.Overview(Uri.encode(overviewPath))) }
                }
            }
        }
    }

    /** Opens what this app holds; events with no destination here are logged. */
    private fun onNavigationEvent(navController: NavController, event: NavigationEvent) {
        when (event) {
            is NavigationEvent.Overview -> navController.navigate("overview/${event.encodedUrlPath}")
            NavigationEvent.Back -> navController.popBackStack()
            is NavigationEvent.Url -> openLink(event.url)
            is NavigationEvent.Dossier -> openLink(event.url)
            is NavigationEvent.ClassicNewspaperEdition -> Tolbaaken.info { "Classic paper viewer not here yet: $event" }
            else -> Tolbaaken.info { "No destination here for $event" }
        }
    }

    private fun openLink(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Tolbaaken.error { "No app opens $url: $e" }
        }
    }

    companion object {
        const val EDITION_ROUTE = "edition"
        const val URL_PATH_ARG = "urlPath"
        const val OVERVIEW_ROUTE = "overview/{$URL_PATH_ARG}"
    }
}
