package nl.pellatix.edition.feature.component.tracking.legacy

import javax.inject.Inject
import nl.pellatix.analytics.UsabillaTracker

/** The older tracking entry: direct access to the Usabilla tracker. */
class TrackingManager @Inject constructor(
    val usabilla: UsabillaTracker,
)
