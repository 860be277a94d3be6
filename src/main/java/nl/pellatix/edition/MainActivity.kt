/*
 * Turns NavigationEvents into in-app navigation, outside links or the classic paper viewer.
 * onCreate builds the NavHost, opens an Overview for a matching incoming link on first creation,
 * and then puts a FrameLayout over the Compose content. openClassicEdition downloads the PDF off
 * the main thread and writes it to the cache. Once the activity is started, it adds the viewer
 * fragment to that container with a back-stack entry.
 */
package nl.pellatix.edition

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.q42.tolbaaken.Tolbaaken
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.pellatix.edition.data.FetchPdfFileApi
import nl.pellatix.edition.edition.EditionScreen
import nl.pellatix.edition.navigation.model.NavigationEvent
import nl.pellatix.edition.overview.presentation.screen.OverviewScreen
import nl.pellatix.edition.ui.cnv.CnvFragmentProvider
import nl.pellatix.edition.ui.components.system.AppTheme

/**
 * The app's one activity: a NavHost with the Edition page (start) and the Overview page, and over
 * them a container for the classic paper viewer (a fragment).
 */
@AndroidEntryPoint(FragmentActivity::class)
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var fetchPdfFileApi: FetchPdfFileApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // rememberNavController keeps the back stack across configuration changes, which
                // is why the link below is handled only on first creation.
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
                // savedInstanceState is null only on first creation, so a recreated activity does
                // not push the same Overview a second time.
                if (savedInstanceState == null && overviewPath != null) {
                    // Uri.encode turns "/nieuws" into "%2Fnieuws". That gives
                    // "overview/%2Fnieuws", which fits the single {urlPath} segment of
                    // OVERVIEW_ROUTE without a raw slash splitting it.
                    LaunchedEffect(Unit) { onNavigationEvent(navController, NavigationEvent.Overview(Uri.encode(overviewPath))) }
                }
            }
        }
        // Because it is added after setContent, the container lies over the Compose view, and a
        // fragment added to it covers the whole screen.
        addContentView(FrameLayout(this).apply { id = R.id.cnv_container }, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    /** Opens what this app holds; events with no destination here are logged. */
    private fun onNavigationEvent(navController: NavController, event: NavigationEvent) {
        // Events with no branch here, such as Search, Login and Profile from the toolbar, fall to
        // else and are only logged.
        when (event) {
            is NavigationEvent.Overview -> navController.navigate("overview/${event.encodedUrlPath}")
            NavigationEvent.Back -> navController.popBackStack()
            is NavigationEvent.Url -> openLink(event.url)
            is NavigationEvent.Dossier -> openLink(event.url)
            is NavigationEvent.ClassicNewspaperEdition -> openClassicEdition(event)
            else -> Tolbaaken.info { "No destination here for $event" }
        }
    }

    private fun openLink(url: String) {
        try {
            // Uri.parse does no checking; when no installed app takes the URL, startActivity
            // throws the exception caught below.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Tolbaaken.error { "No app opens $url: $e" }
        }
    }

    /**
     * Downloads the classic paper's PDF into the cache and shows it full screen; back returns to the
     * edition. A failed download is logged and the page stays as it was.
     */
    internal fun openClassicEdition(event: NavigationEvent.ClassicNewspaperEdition) {
        val edition = event.classicEdition
        // lifecycleScope runs on the main thread and is cancelled when the activity is destroyed,
        // which also abandons an unfinished download.
        lifecycleScope.launch {
            fetchPdfFileApi.fetchPdfFile(edition.fileUrl)
                .onSuccess { body ->
                    val file = File(cacheDir, "cnv/${edition.id}.pdf")
                    try {
                        withContext(Dispatchers.IO) {
                            // The cnv folder may not exist yet in a fresh cache; if it cannot be
                            // made, opening the output stream fails with the IOException handled
                            // below.
                            file.parentFile?.mkdirs()
                            // use closes the response body and the file even when copying fails.
                            // Copying on Dispatchers.IO keeps the main thread free, and
                            // withContext comes back to it for the fragment step.
                            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                        }
                    } catch (e: IOException) {
                        Tolbaaken.error { "Classic paper ${edition.id} not saved: $e" }
                        // Leaves the coroutine so that no viewer opens for a missing or partial
                        // file.
                        return@launch
                    }
                    // withStarted waits until the activity is at least started, so the commit
                    // never comes after its state is saved, which would throw.
                    withStarted {
                        // The fragment is added over what the container holds, and
                        // addToBackStack(null) lets back pop the viewer to show the edition again.
                        supportFragmentManager.beginTransaction()
                            .add(R.id.cnv_container, CnvFragmentProvider.getInstance().cnvFragment(Uri.fromFile(file).toString()))
                            .addToBackStack(null)
                            .commit()
                    }
                }
                .onError { Tolbaaken.error { "Classic paper ${edition.id} not downloaded: $it" } }
        }
    }

    /**
     * OVERVIEW_ROUTE is the pattern that navigate("overview/…") fills in; URL_PATH_ARG must match
     * the key OverviewScreen reads from its SavedStateHandle.
     */
    companion object {
        const val EDITION_ROUTE = "edition"
        const val URL_PATH_ARG = "urlPath"
        const val OVERVIEW_ROUTE = "overview/{$URL_PATH_ARG}"
    }
}
