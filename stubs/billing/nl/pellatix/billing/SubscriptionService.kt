// Stand-in for the billing / subscription service, which is not rebuilt here: nothing is paid for,
// unless a test calls setPaidForTest.
package nl.pellatix.billing

import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionService @Inject constructor() {
    @Volatile
    private var paid = false

    fun hasActiveSubscription(): Boolean = paid

    @VisibleForTesting
    fun setPaidForTest(paid: Boolean) {
        this.paid = paid
    }
}
