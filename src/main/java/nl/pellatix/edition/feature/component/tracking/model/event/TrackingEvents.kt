/*
 * Holds tracking events as ordered, mutable key/value maps, plus the events meant for Usabilla.
 */
package nl.pellatix.edition.feature.component.tracking.model.event

/** An analytics event: its key/value pairs, in the order given. */
open class TrackingEvent(vararg pairs: Pair<String, String?>) {
    /**
     * If a key repeats, the later pair's value wins and the key keeps its first position.
     */
    val pairs: MutableMap<String, String?> = linkedMapOf(*pairs)

    fun putStringMap(map: Map<String, String>) {
        // Keys already present are overwritten with the map's values.
        pairs.putAll(map)
    }
}

/**
 * A plain event that adds nothing to its pairs.
 */
class DefaultTrackingEvent(vararg pairs: Pair<String, String?>) : TrackingEvent(*pairs)

/** Events for the Usabilla feedback service, which knows events by name only. */
sealed class UsabillaTrackingEvent(val name: String) : TrackingEvent() {
    /**
     * Its pairs stay empty, because Usabilla reads only the name.
     */
    data object Edition : UsabillaTrackingEvent("Edition")
}
