/*
 * Turns the billing service's subscription check into a paywall state for the given guarded
 * content.
 */
package nl.pellatix.edition.temptation.domain.usecase

import javax.inject.Inject
import nl.pellatix.billing.SubscriptionService
import nl.pellatix.edition.temptation.domain.model.PayWallConfiguration
import nl.pellatix.edition.temptation.domain.model.PayWallState

/** The paywall stands unless the billing service reports a paid subscription. */
class GetPayWallStateUseCase @Inject constructor(
    private val subscriptionService: SubscriptionService,
) {
    /**
     * Asks the service on every call. The configuration passes unchanged into Available.
     */
    operator fun invoke(configuration: PayWallConfiguration): PayWallState =
        if (subscriptionService.hasActiveSubscription()) PayWallState.None
        else PayWallState.Available(configuration)
}
