// Test access to the stand-ins (sign-in, billing, analytics) that Hilt holds as singletons, through
// EntryPointAccessors.fromApplication(context, StandIns::class.java).
package nl.pellatix.billing

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nl.pellatix.analytics.AnalyticsTracker
import nl.pellatix.analytics.UsabillaTracker
import nl.pellatix.edition.identity.domain.repository.AuthRepository

@EntryPoint
@InstallIn(SingletonComponent::class)
interface StandIns {
    fun authRepository(): AuthRepository

    fun subscriptionService(): SubscriptionService

    fun analyticsTracker(): AnalyticsTracker

    fun usabillaTracker(): UsabillaTracker
}
