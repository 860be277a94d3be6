/*
 * Sends analytics for the edition screen through a shared TrackingDelegate. A screen view first
 * sets the delegate's scope to an event of edition, device, brand and login fields. It then gives
 * the view a new id and emits a screen_info event plus a Usabilla edition event. Teaser clicks
 * send a teaser_click event that carries the caller's map. All events go through the track
 * extension, which requires a scope by default.
 */
package nl.pellatix.edition.edition.tracking

import java.util.UUID

import javax.inject.Inject

import nl.pellatix.common.DpgBrand
import nl.pellatix.common.shortName
import nl.pellatix.common.annotation.IsTablet
import nl.pellatix.edition.domain.model.Edition
import nl.pellatix.edition.domain.model.EditionToggleSelection
import nl.pellatix.edition.feature.component.tracking.domain.TrackingDelegate
import nl.pellatix.edition.feature.component.tracking.model.event.DefaultTrackingEvent
import nl.pellatix.edition.feature.component.tracking.model.event.TrackingEvent
import nl.pellatix.edition.feature.component.tracking.model.event.UsabillaTrackingEvent
import nl.pellatix.edition.identity.domain.repository.AuthRepository
import nl.pellatix.edition.identity.domain.utils.AuthenticationFlowHelper

class EditionTrackingDelegateImpl @Inject constructor(
    private val trackingDelegate: TrackingDelegate,
    @IsTablet private val isTablet: Boolean,
    private val authenticationFlowHelper: AuthenticationFlowHelper,
    private val authRepository: AuthRepository,
    private val dpgBrand: DpgBrand
) : EditionTrackingDelegate {
    override suspend fun trackScreenView(edition: Edition, toggleSelection: EditionToggleSelection) {
        // The scope must be set first, because trackScreenView sends nothing unless the delegate
        // is scoped.
        trackingDelegate.setScope(edition.toTrackingScope(toggleSelection))
        trackScreenView()
    }

    /**
     * Builds the scope event, where screen_name and page_identifier share one value. Classic
     * yields "cnv" for both, and Digital or DigitalOnly yields "edition". Date and id come from
     * the edition's trackingInfo.
     */
    private suspend fun Edition.toTrackingScope(toggleSelection: EditionToggleSelection) =
        when (toggleSelection) {
            EditionToggleSelection.Classic -> "cnv"
            EditionToggleSelection.Digital,
            EditionToggleSelection.DigitalOnly -> "edition"
        }.let { screenName ->
            DefaultTrackingEvent(
                "screen_name" to screenName,
                "app_environment" to "PlayStore",
                "brand_name" to dpgBrand.shortName(),
                "device_category" to if (isTablet) "Tablet" else "Phone",
                "edition_date" to trackingInfo.trackingDate,
                "edition_id" to trackingInfo.editionTrackingId,
                "gigya_id" to authRepository.getUserId(),
                "logged_in" to if (authenticationFlowHelper.isLoggedIn()) "yes" else "no",
                "page_identifier" to screenName,
                "platform_type" to "App",
            )
        }

    private fun trackScreenView() {
        // Without a scope, no screen events are sent, not even the Usabilla one.
        if (trackingDelegate.isScoped) {
            // A fresh random UUID on each call gives every screen view its own screen_view_id in
            // the scope.
            trackingDelegate.updateScope("screen_view_id", UUID.randomUUID().toString())
            DefaultTrackingEvent("event" to "screen_info").track()
            UsabillaTrackingEvent.Edition.track()
        }
    }

    /**
     * The given entries are added onto the teaser_click event before it is sent.
     */
    override fun onTeaserClick(trackingData: Map<String, String>) {
        DefaultTrackingEvent("event" to "teaser_click").apply {
            putStringMap(trackingData)
        }.track()
    }

    /**
     * requiredScope defaults to true and is passed along with the event to the delegate.
     */
    fun TrackingEvent.track(
        requiredScope: Boolean = true
    ) {
        trackingDelegate.track(this, requiredScope)
    }
}
