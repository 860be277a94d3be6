// Stand-in for the analytics services (Firebase Analytics and Usabilla), which are not rebuilt here:
// each tracker logs what it gets and keeps it, so tests can read what was sent.
package nl.pellatix.analytics

import com.q42.tolbaaken.Tolbaaken
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsTracker @Inject constructor() {
    val events: MutableList<Map<String, String?>> = CopyOnWriteArrayList()

    fun logEvent(params: Map<String, String?>) {
        Tolbaaken.info { "analytics event $params" }
        events += params
    }
}

@Singleton
class UsabillaTracker @Inject constructor() {
    val events: MutableList<String> = CopyOnWriteArrayList()

    fun trackUsabillaEvent(name: String) {
        Tolbaaken.info { "usabilla event $name" }
        events += name
    }
}
