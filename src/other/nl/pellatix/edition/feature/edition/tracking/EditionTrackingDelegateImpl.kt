/*
 * Builds a shared tracking scope for the edition screen and sends events against it through the
 * injected TrackingDelegate. A load callback must run first; it stores brand, device, user and
 * login fields, tagged Digital or Classic. Screen views are dropped until that scope exists.
 */
package nl.pellatix.edition.feature.edition.tracking

import java.util.UUID
import javax.inject.Inject
import nl.pellatix.common.DpgBrand
import nl.pellatix.common.annotation.IsTablet
import nl.pellatix.common.shortName
import nl.pellatix.edition.feature.component.tracking.domain.TrackingDelegate
import nl.pellatix.edition.feature.component.tracking.model.event.FirebaseTrackingEvent
import nl.pellatix.edition.feature.component.tracking.model.event.TrackingEvent
import nl.pellatix.edition.feature.component.tracking.model.event.UsabillaTrackingEvent
import nl.pellatix.edition.feature.edition.digitalpaper.model.DigitalPaperViewData
import nl.pellatix.edition.identity.domain.repository.AuthRepository
import nl.pellatix.edition.identity.domain.utils.AuthenticationFlowHelper

class EditionTrackingDelegateImpl @Inject constructor(
    private val trackingDelegate: TrackingDelegate,
    @IsTablet private val isTablet: Boolean,
    private val authenticationFlowHelper: AuthenticationFlowHelper,
    private val authRepository: AuthRepository,
    private val dpgBrand: DpgBrand,
) : EditionTrackingDelegate {

    override suspend fun onDigitalPaperLoaded(digitalPaper: DigitalPaperViewData) {
        trackingDelegate.setScope(createTrackingScope(digitalPaper))
    }

    override suspend fun onClassicPaperLoaded() {
        trackingDelegate.setScope(createTrackingScope())
    }

    /**
     * Both load callbacks use this builder: a null argument gives the Classic scope, and a
     * non-null one also adds the edition's tracking date and id.
     */
    private suspend fun createTrackingScope(
        digitalPaperViewData: DigitalPaperViewData? = null,
    ): FirebaseTrackingEvent {
        val eventData = mutableListOf(
            "screen_name" to "edition",
            "app_environment" to "PlayStore",
            "brand_name" to dpgBrand.shortName(),
            "device_category" to if (isTablet) "Tablet" else "Phone",
            "gigya_id" to authRepository.getUserId(),
            "logged_in" to if (authenticationFlowHelper.isLoggedIn()) "yes" else "no",
            "platform_type" to "App",
            "page_type" to "Overview",
        )
        if (digitalPaperViewData != null) {
            eventData.apply {
                add("page_identifier" to "Digital")
                add("edition_date" to digitalPaperViewData.trackingInfo.trackingDate)
                add("edition_id" to digitalPaperViewData.trackingInfo.trackingId)
            }
        } else {
            eventData.add("page_identifier" to "Classic")
        }

        // The pairs are spread as varargs, so the scope holds the eight common entries plus one
        // more for Classic or three more for Digital.
        return FirebaseTrackingEvent(*eventData.toTypedArray())
    }

    override fun trackScreenView() {
        if (!trackingDelegate.isScoped()) return

        // A new random id on each call tells screen views apart, while the rest of the scope stays
        // as it was loaded.
        trackingDelegate.updateScope("screen_view_id", UUID.randomUUID().toString())
        FirebaseTrackingEvent("event" to "screen_info").track()
        UsabillaTrackingEvent.Edition.track()
    }

    override fun onTeaserClick(trackingData: Map<String, String>) {
        val event = FirebaseTrackingEvent("event" to "teaser_click")
        // The caller's pairs are added after the event key, and track still asks for a scope by
        // default.
        event.putStringMap(trackingData)
        event.track()
    }

    /**
     * Routes any event to the delegate; requiredScope defaults to true, so every call in this
     * class asks for a scope.
     */
    fun TrackingEvent.track(requiredScope: Boolean = true) {
        trackingDelegate.track(this, requiredScope)
    }
}
