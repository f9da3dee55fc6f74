/*
 * Declares the analytics calls the deals screens make. These are screen views, plus events built
 * from a screen name, category, label and action. Variants add a deal's details, a custom
 * dimension 3 string, or an integer value with that dimension. A separate call records a pending
 * points update flag with a Context.
 */
package analytics

import android.content.Context
import my.com.selmezo.deals.data.model.Deals

interface DealsTracker {
    fun setPendingPointsUpdate(
        context: Context,
        pendingPointsUpdate: Boolean
    )

    fun trackScreenWithDealDetail(
        screenName: String,
        deal: Deals.Deal
    )

    fun trackEventWithDealDetail(
        screenName: String,
        category: String,
        label: String,
        action: String,
        deal: Deals.Deal
    )

    fun trackEventWithCustomDimensions3(
        screenName: String,
        category: String,
        label: String,
        action: String,
        customDimensions3: String
    )

    fun trackEventWithValueAndCustomDimensions3(
        screenName: String,
        category: String,
        label: String,
        action: String,
        value: Int,
        customDimensions3: String
    )

    fun trackEvent(
        screenName: String,
        category: String,
        label: String,
        action: String
    )

    fun trackLabelless(
        screenName: String,
        category: String,
        action: String
    )

    fun trackScreen(screenName: String)
}
