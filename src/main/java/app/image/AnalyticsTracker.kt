/*
 * Sends Firebase Analytics events built from string parameters. Both methods get the
 * Firebase.analytics instance on each call, put the required values into a ParametersBuilder, add
 * each optional value only when it is non-null, and log the resulting bundle. trackEvent uses the
 * caller's event name, while trackScreen always logs a screen_view event.
 */
package app.image

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object AnalyticsTracker {
    fun trackEvent(
        eventName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        recordId: String?,
        channelId: String?,
        documentType: String?,
        language: String?,
        msisdn: String?,
        isDigID: String?
    ) {
        val firebaseAnalytics = Firebase.analytics
        val bundle = ParametersBuilder()
        bundle.param("event_category", eventCategory)
        bundle.param("event_action", eventAction)
        bundle.param("event_label", eventLabel)
        // A null optional value is left out of the bundle entirely rather than sent empty, so the
        // logged event simply lacks that key.
        if (recordId != null) bundle.param("record_id", recordId)
        if (channelId != null) channelId.let {  bundle.param("channel_id", it) }
        if (documentType != null) bundle.param("document_type", documentType)
        if (language != null) bundle.param("language", language)
        if (msisdn != null) bundle.param("msisdn", msisdn)
        if (isDigID != null) bundle.param("isDigID", isDigID)
        firebaseAnalytics.logEvent(eventName, bundle.bundle)
    }

    fun trackScreen(
        screenName: String,
        recordId: String?,
        channelId: String?,
        documentType: String?,
        language: String?,
        msisdn: String?,
        isDigID: String?
    ) {
        val firebaseAnalytics = Firebase.analytics
        val bundle = ParametersBuilder()
        bundle.param("screen_name", screenName)
        if (recordId != null) bundle.param("record_id", recordId)
        if (channelId != null) bundle.param("channel_id", channelId)
        if (documentType != null) bundle.param("document_type", documentType)
        if (language != null) bundle.param("language", language)
        if (msisdn != null) bundle.param("msisdn", msisdn)
        if (isDigID != null) bundle.param("isDigID", isDigID)

        // The screen name travels as the screen_name parameter of a screen_view event.
        firebaseAnalytics.logEvent("screen_view", bundle.bundle)
    }
}
