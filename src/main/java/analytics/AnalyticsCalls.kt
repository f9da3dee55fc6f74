package analytics

import app.analytics.AnalyticsTracker
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp

/** Sends an event through the given tracker (the form screens call with the tracker first). */
fun trackEventDetailed(
    firebaseAnalytics: AnalyticsTracker,
    eventName: String,
    category: String? = null,
    action: String? = null,
    label: String? = null,
    extraParam: Map<String, String?>? = null,
    accountDetail: AccountDetailRevamp? = null,
    channel: String? = null
) = firebaseAnalytics.trackEventDetailed(eventName, category, action, label, extraParam, accountDetail, channel)

/** Sends a screen view through the given tracker. */
fun trackScreen(firebaseAnalytics: AnalyticsTracker, screenName: String, extraParam: Map<String, String?>? = null) =
    firebaseAnalytics.trackScreen(screenName, extraParam)

/** An event with extra parameters and no category, action or label. */
fun AnalyticsTracker.trackEvent(eventName: String, extraParam: Map<String, String?>?) =
    trackEvent(eventName, null, null, null, extraParam)

/** A screen view sent under the channel (source) that opened the screen. */
fun AnalyticsTracker.trackScreenWithSource(screenName: String, source: String?) =
    trackChannelScreenView(screenName, null, null, source)
