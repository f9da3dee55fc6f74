package analytics

import app.analytics.AnalyticsTracker

/** An event with extra parameters and no category, action or label. */
fun AnalyticsTracker.trackEvent(eventName: String, extraParam: Map<String, String?>?) =
    trackEvent(eventName, null, null, null, extraParam)

/** A screen view sent under the channel (source) that opened the screen. */
fun AnalyticsTracker.trackScreenWithSource(screenName: String, source: String?) =
    trackChannelScreenView(screenName, null, null, source)
