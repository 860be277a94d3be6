package nl.pellatix.edition

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import dagger.hilt.android.AndroidEntryPoint

/**
 * The app's one activity: a NavHost with the Edition page (start) and the Overview page.
 */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            NavHost(navController = navController, startDestination = EDITION_ROUTE) {
                composable(EDITION_ROUTE) {
                    // EditionScreen joins here.
                }
                composable(
                    route = OVERVIEW_ROUTE,
                    arguments = listOf(navArgument(URL_PATH_ARG) { type = NavType.StringType }),
                ) {
                    // OverviewScreen joins here; it reads urlPath from its SavedStateHandle.
                }
            }
        }
    }

    companion object {
        const val EDITION_ROUTE = "edition"
        const val URL_PATH_ARG = "urlPath"
        const val OVERVIEW_ROUTE = "overview/{$URL_PATH_ARG}"
    }
}
