/*
 * Sends analytics and Usabilla events through one shared scope. A scope is set from an event's
 * pairs, can be updated key by key, and is merged under every analytics event sent later.
 */
package nl.pellatix.edition.feature.component.tracking.domain

import javax.inject.Inject
import nl.pellatix.analytics.AnalyticsTracker
import nl.pellatix.analytics.UsabillaTracker
import nl.pellatix.edition.feature.component.tracking.model.event.TrackingEvent
import nl.pellatix.edition.feature.component.tracking.model.event.UsabillaTrackingEvent

/**
 * A screen's tracking scope: the pairs of the scope event are added to every event sent after it.
 * Events that need a scope are dropped while none is set.
 */
class TrackingDelegate @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val usabillaTracker: UsabillaTracker,
) {
    /**
     * A null scope means no scope has been set. The scope holds its own copy of the pairs.
     */
    private var scope: MutableMap<String, String?>? = null

    val isScoped: Boolean
        get() = scope != null

    fun setScope(event: TrackingEvent) {
        // The pairs are copied, so later changes to the event do not reach the scope.
        scope = LinkedHashMap(event.pairs)
    }

    fun updateScope(key: String, value: String?) {
        // This does nothing while no scope is set.
        scope?.put(key, value)
    }

    /**
     * Usabilla events go by name only, without scope pairs. For other events, pairs the event
     * shares with the scope take the event's value.
     */
    fun track(event: TrackingEvent, requiredScope: Boolean) {
        val scope = scope
        if (requiredScope && scope == null) return
        when (event) {
            is UsabillaTrackingEvent -> usabillaTracker.trackUsabillaEvent(event.name)
            else -> analyticsTracker.logEvent(scope.orEmpty() + event.pairs)
        }
    }
}
