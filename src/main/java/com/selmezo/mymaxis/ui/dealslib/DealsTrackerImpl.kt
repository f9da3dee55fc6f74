/*
 * Implements the DealsTracker contract by routing calls to two backends. Plain and deal-aware
 * screens and events go to the AnalyticsTracker. Label-less events and events carrying a custom
 * dimension go to the GoogleAnalyticsHelper. Deal-aware calls attach the same five deal attributes
 * as string parameters.
 */
package com.selmezo.mymaxis.ui.dealslib

import android.content.Context
import analytics.DealsTracker
import app.analytics.AnalyticsTracker
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper
import my.com.selmezo.deals.data.model.Deals

class DealsTrackerImpl(
        var mGoogleAnalyticsApp: GoogleAnalyticsHelper,
        var firebaseAnalytics: AnalyticsTracker
) : DealsTracker {
    override fun trackScreen(screenName: String) {
        firebaseAnalytics.trackScreen(screenName)
    }

    /**
     * Builds the parameter map as an anonymous HashMap subclass that fills itself in its init
     * block. The deal id is converted to a string, and the category names and keywords are each
     * reduced to one string by AnalyticsTracker.joinFirstThree.
     */
    override fun trackScreenWithDealDetail(screenName: String, deal: Deals.Deal) {
        firebaseAnalytics.trackScreen(
                screenName,
                object : HashMap<String, String>() {
                    init {
                        put("deal_id", deal.id.toString())
                        put("deal_name", deal.name)
                        put("deal_about", deal.about)
                        put("deal_category", AnalyticsTracker.joinFirstThree(deal.categoriesNamed))
                        put("deal_tag", AnalyticsTracker.joinFirstThree(deal.keywords))
                    }
                }
        )
    }

    /**
     * The interface receives label before action, but this call passes action before label.
     */
    override fun trackEvent(screenName: String, category: String, label: String, action: String) {
        firebaseAnalytics.trackEvent(screenName, category, action, label)
    }

    /**
     * Uses the same action-before-label order as trackEvent and adds the five deal parameters
     * described in trackScreenWithDealDetail.
     */
    override fun trackEventWithDealDetail(screenName: String, category: String, label: String, action: String, deal: Deals.Deal) {
        firebaseAnalytics.trackEvent(
                screenName,
                category,
                action,
                label,
                object : HashMap<String, String>() {
                    init {
                        put("deal_id", deal.id.toString())
                        put("deal_name", deal.name)
                        put("deal_about", deal.about)
                        put("deal_category", AnalyticsTracker.joinFirstThree(deal.categoriesNamed))
                        put("deal_tag", AnalyticsTracker.joinFirstThree(deal.keywords))
                    }
                }
        )
    }

    /**
     * Goes through the Google Analytics helper rather than the AnalyticsTracker, with
     * customDimension3 as the only dimension, stored under integer key 2.
     */
    override fun trackEventWithValueAndCustomDimensions3(screenName: String, category: String, label: String, action: String, value: Int, customDimension3: String) {
        mGoogleAnalyticsApp.sendEventWithDimensions(
                screenName,
                category,
                action,
                label,
                object : HashMap<Int, String>() {
                    init {
                        put(2, customDimension3)
                    }
                }
        )
    }

    override fun trackEventWithCustomDimensions3(screenName: String, category: String, label: String, action: String, customDimensions3: String) {

    }

    /**
     * Forwards to the helper's label-less event call, so no label is supplied.
     */
    override fun trackLabelless(screenName: String, category: String, action: String) {
        mGoogleAnalyticsApp.sendEventWithoutLabel(screenName, category, action)
    }

    override fun setPendingPointsUpdate(context: Context, pendingPointsUpdate: Boolean) {

    }
}
