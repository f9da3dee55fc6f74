/*
 * Implements DealsTracker with every method body empty, so calls made through that interface
 * record and send nothing and return immediately.
 */
package analytics

import android.content.Context
import my.com.selmezo.deals.data.model.Deals

/**
 * Can be supplied wherever a DealsTracker is required when no tracking should happen; it holds no
 * state, so instances are interchangeable.
 */
class NoOpAnalyticsTracker : DealsTracker {
    /**
     * The context and flag are ignored, and nothing is stored for later calls.
     */
    override fun setPendingPointsUpdate(context: Context, pendingPointsUpdate: Boolean) {

    }

    override fun trackEvent(screenName: String, category: String, label: String, action: String) {
    }

    override fun trackEventWithCustomDimensions3(
        screenName: String,
        category: String,
        label: String,
        action: String,
        customDimensions3: String
    ) {
    }

    override fun trackEventWithValueAndCustomDimensions3(screenName: String, category: String, label: String, action: String, value: Int, customDimensions3: String) {
    }

    override fun trackEventWithDealDetail(screenName: String, category: String, label: String, action: String, deal: Deals.Deal) {

    }

    override fun trackScreen(screenName: String) {
    }

    override fun trackScreenWithDealDetail(screenName: String, deal: Deals.Deal) {
    }

    override fun trackLabelless(screenName: String, category: String, action: String) {
    }
}
