/*
 * Builds Firebase Analytics events and screen views from call arguments, stored preferences and
 * account details, then writes each one to two logs. Every tracking overload funnels into
 * trackChannelEvent or trackChannelScreenView. Both read the language and fid from preferences,
 * add brand, user type and optional account fields, and append caller-supplied extra parameters
 * before sending. The other overloads only reshape their arguments: Bundle lambdas become string
 * maps, and numbered dimension slots become "dimension<n>" keys. The user type is fixed per
 * instance from the build channel, and updateUserIdentity attaches the stored fid as the Firebase
 * user id.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.util.MaxisConfig
import eventparams.EventParamsBuilder
import org.slf4j.LoggerFactory
import java.util.Locale

/**
 * Sends analytics events and screen views to Firebase Analytics.
 */
class AnalyticsTracker(
    private val context: Context,
    private val sharedPreference: SharedPreferencesHelper
) {

    /**
     * Obtained once per tracker from the context passed in; every send and user-property call
     * below goes through it.
     */
    private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Fixed at construction: a CHANNEL_NAME of "mmb" in any case gives the business label and
     * anything else the consumer label; it is sent with every event and screen view.
     */
    private val userType: String =
        if (MaxisConfig.CHANNEL_NAME.equals("mmb", ignoreCase = true)) "maxispostpaidbusiness" else "maxispostpaidconsumer"

    @JvmOverloads
    fun trackEvent(
        event: String,
        category: String? = null,
        action: String? = null,
        label: String? = null,
        extraParam: Map<String, String?>? = null,
        accountDetail: AccountDetailRevamp? = null
    ) {
        trackChannelEvent(event, category, action, label, extraParam, accountDetail, null)
    }

    /**
     * Assembles and sends one event. Category, action, label and screen name are added only when
     * non-null. Language, brand, fid, user type and account fields follow, and the caller's extra
     * parameters come last, before the bundle is built and logged.
     */
    @JvmOverloads
    fun trackChannelEvent(
        event: String,
        category: String? = null,
        action: String? = null,
        label: String? = null,
        extraParam: Map<String, String?>? = null,
        accountDetail: AccountDetailRevamp? = null,
        channel: String? = null,
        screenName: String? = null
    ) {
        // Locale.ROOT keeps the uppercasing independent of the device locale, so a stored "en" is
        // sent as "EN".
        val language = sharedPreference.language.uppercase(Locale.ROOT)
        // A whitespace-only fid trims to empty and is then left out of the parameters, though the
        // log lines still print it.
        val fid = sharedPreference.getString("fid").trim()

        val params = EventParamsBuilder()
        if (category != null) {
            params.put("event_category", category)
        }
        if (action != null) {
            params.put("event_action", action)
        }
        if (label != null) {
            params.put("event_label", label)
        }
        if (screenName != null) {
            params.put("screen_name", screenName)
        }
        params.put("event_language", language)
        // Adds brand_name itself and returns the label for the log text; a null or unknown channel
        // gives Maxis Postpaid.
        val brandName = applyBrandName(params, channel)
        if (fid.isNotEmpty()) {
            params.put("event_uuid", fid)
        }
        params.put("event_user_type", userType)

        var isMainline = ""
        var ratePlanName = ""
        var lob = ""
        // Account fields are sent only when an account is given; without one, is_mainline,
        // service_name and service_type are absent, and the log omits them too.
        if (accountDetail != null) {
            val msisdn = accountDetail.msisdn
            // With no msisdn, is_mainline is still sent, as an empty string.
            isMainline = if (msisdn != null) {
                val subscriptionDetails: TokenAccountSubscription? =
                    sharedPreference.accountManager.getSubscriptionDetails(msisdn)
                // Only a subscription whose type equals "Supplementary" ignoring case counts as
                // Shareline; a missing record or any other type, such as null, gives Principal.
                if (subscriptionDetails?.type.equals("Supplementary", ignoreCase = true)) "Shareline" else "Principal"
            } else {
                ""
            }
            // A null plan name or line of business is sent as an empty string rather than skipped.
            ratePlanName = accountDetail.ratePlanName ?: ""
            lob = accountDetail.lob ?: ""
            params.put("is_mainline", isMainline)
            params.put("service_name", ratePlanName)
            params.put("service_type", lob)
        }

        var extraText = ""
        if (extraParam != null) {
            // A non-null but empty map still leaves a single newline in the log text.
            extraText = "\n"
            for ((key, value) in extraParam) {
                // Null or empty keys and values become empty strings, so an entry "promo" to null
                // is sent as key promo with an empty value.
                val paramKey = if (!key.isNullOrEmpty()) key else ""
                val paramValue = if (!value.isNullOrEmpty()) value else ""
                // Extra parameters are put after the built-in ones, so a key such as "event_label"
                // reaches the builder a second time, carrying the caller's value.
                params.put(paramKey, paramValue)
                extraText = extraText + paramKey + ": " + paramValue + "\n"
            }
        }

        // Sent before logging, so the log lines describe an event already handed to Firebase.
        firebaseAnalytics.logEvent(event, params.build())

        // Account lines appear in the log only when non-empty, whereas the parameters still carry
        // empty account values.
        val mainlineText = if (isMainline.isNotEmpty()) "\nis_mainline: $isMainline" else ""
        val serviceNameText = if (ratePlanName.isNotEmpty()) "\nservice_name: $ratePlanName" else ""
        val serviceTypeText = if (lob.isNotEmpty()) "\nservice_type: $lob" else ""
        // String concatenation prints a null category, action or label as the word null; this copy
        // leaves out the screen name, which only the Log.e copy below adds.
        logger.info(
            "-------------------\nevent_name: " + event + "\nevent_category: " + category + "\nevent_action: " +
                action + "\nevent_label: " + label + "\nevent_uuid: " + fid + "\nevent_user_type: " + userType +
                "\nevent_language: " + language + "\nbrand_name :" + brandName + mainlineText + serviceNameText +
                serviceTypeText + extraText
        )
        val screenNameText = if (screenName != null) "\nscreen_name: $screenName" else ""
        Log.e(
            "debug_analytic",
            "-------------------\nevent_name: " + event + "\nevent_category: " + category + "\nevent_action: " +
                action + "\nevent_label: " + label + "\nevent_uuid: " + fid + "\nevent_user_type: " + userType +
                "\nevent_language: " + language + "\nbrand_name :" + brandName + screenNameText + mainlineText +
                serviceNameText + serviceTypeText + extraText
        )
    }

    /**
     * Sends with a null channel, so the brand is Maxis Postpaid.
     */
    @JvmOverloads
    fun trackScreenView(
        screenName: String,
        extraParam: Map<String, String?>? = null,
        accountDetail: AccountDetailRevamp? = null
    ) {
        trackChannelScreenView(screenName, extraParam, accountDetail, null)
    }

    /**
     * Same flow as trackChannelEvent, except that the event name is always "screen_view",
     * screen_name is always sent, and there is no category, action or label.
     */
    @JvmOverloads
    fun trackChannelScreenView(
        screenName: String,
        extraParam: Map<String, String?>? = null,
        accountDetail: AccountDetailRevamp? = null,
        channel: String? = null
    ) {
        val language = sharedPreference.language.uppercase(Locale.ROOT)
        val fid = sharedPreference.getString("fid").trim()

        val params = EventParamsBuilder()
        params.put("screen_name", screenName)
        params.put("event_language", language)
        val brandName = applyBrandName(params, channel)
        if (fid.isNotEmpty()) {
            params.put("event_uuid", fid)
        }
        params.put("event_user_type", userType)

        var isMainline = ""
        var ratePlanName = ""
        var lob = ""
        if (accountDetail != null) {
            val msisdn = accountDetail.msisdn
            isMainline = if (msisdn != null) {
                val subscriptionDetails: TokenAccountSubscription? =
                    sharedPreference.accountManager.getSubscriptionDetails(msisdn)
                // Principal needs a stored subscription with isPrinciple set; a missing record
                // gives Shareline here, whereas trackChannelEvent gives Principal for it.
                if (subscriptionDetails != null && subscriptionDetails.isPrinciple) "Principal" else "Shareline"
            } else {
                ""
            }
            ratePlanName = accountDetail.ratePlanName ?: ""
            lob = accountDetail.lob ?: ""
            params.put("is_mainline", isMainline)
            params.put("service_name", ratePlanName)
            params.put("service_type", lob)
        }

        // Extra parameters follow the same rules as in trackChannelEvent: null or empty keys and
        // values are sent as empty strings, after the built-in parameters.
        var extraText = ""
        if (extraParam != null) {
            extraText = "\n"
            for ((key, value) in extraParam) {
                val paramKey = if (!key.isNullOrEmpty()) key else ""
                val paramValue = if (!value.isNullOrEmpty()) value else ""
                params.put(paramKey, paramValue)
                extraText = extraText + paramKey + ": " + paramValue + "\n"
            }
        }

        // Sent under the fixed event name screen_view, with the screen name carried as a
        // parameter.
        firebaseAnalytics.logEvent("screen_view", params.build())

        val mainlineText = if (isMainline.isNotEmpty()) "\nis_mainline: $isMainline" else ""
        val serviceNameText = if (ratePlanName.isNotEmpty()) "\nservice_name: $ratePlanName" else ""
        val serviceTypeText = if (lob.isNotEmpty()) "\nservice_type: $lob" else ""
        // Both log copies carry the same fields; the account lines are omitted when empty, as for
        // events.
        logger.info(
            "-------------------\nEvent: screen_view\nScreen: " + screenName + "\nevent_uuid: " + fid +
                "\nevent_user_type: " + userType + "\nevent_language: " + language + "\nbrand_name : " + brandName +
                mainlineText + serviceNameText + serviceTypeText + extraText
        )
        Log.e(
            "debug_analytic",
            "-------------------\nEvent: screen_view\nScreen: " + screenName + "\nevent_uuid: " + fid +
                "\nevent_user_type: " + userType + "\nevent_language: " + language + "\nbrand_name :" + brandName +
                mainlineText + serviceNameText + serviceTypeText + extraText
        )
    }

    /**
     * Returns the description unchanged whenever it is non-null, including an empty string; only
     * null gives the fixed default text.
     */
    fun resolvePlanDescription(rebateCompDesc: String?): String {
        if (rebateCompDesc != null) {
            return rebateCompDesc
        }
        return "Maxis Postpaid Plans with more data"
    }

    /** trackChannelEvent under the name most screens call it by. */
    @JvmOverloads
    fun trackEventDetailed(
        eventName: String,
        category: String? = null,
        action: String? = null,
        label: String? = null,
        extraParam: Map<String, String?>? = null,
        accountDetail: AccountDetailRevamp? = null,
        channel: String? = null
    ) = trackChannelEvent(eventName, category, action, label, extraParam, accountDetail, channel)

    /** The same event with its extra parameters written into a Bundle by the caller. */
    fun trackEventDetailed(eventName: String, category: String?, action: String?, label: String?, params: Bundle.() -> Unit) {
        // The caller's lambda runs with the new Bundle as receiver, filling it before conversion.
        val bundle = Bundle().apply(params)
        // Each Bundle value becomes its toString, so putInt("count", 3) is sent as "3"; a null
        // value stays null and is then sent as an empty string. Channel, account and screen name
        // are all left null.
        trackChannelEvent(eventName, category, action, label, bundle.keySet().associateWith { bundle.get(it)?.toString() })
    }

    /** trackEventDetailed for callers that take the Bundle as the lambda's parameter. */
    fun trackEvent(event: String, category: String?, action: String?, label: String?, params: (Bundle) -> Unit) =
        trackEventDetailed(event, category, action, label) { params(this) }

    /** A screen view; the parameters are those of trackScreenView. */
    @JvmOverloads
    fun trackScreen(
        eventName: String,
        extraParam: Map<String, String?>? = null,
        accountDetail: AccountDetailRevamp? = null
    ) = trackChannelScreenView(eventName, extraParam, accountDetail, null)

    /**
     * An event whose extra values sit in numbered dimension slots (slot -> value); each is sent as
     * the parameter "dimension<slot>". The names follow the callers: action is the screen, label
     * the action taken and subAction the label.
     */
    fun trackEvent(action: String, category: String, label: String, subAction: String, parameters: HashMap<Int, String>) =
        trackChannelEvent(action, category, label, subAction, parameters.entries.associate { "dimension${it.key}" to it.value })

    /** The same event for slot maps that may hold nulls (also the name Java screens call it by). */
    @JvmName("trackEventWithDimensions")
    fun trackEvent(action: String, category: String, label: String, subAction: String, parameters: Map<Int, String?>) =
        trackChannelEvent(action, category, label, subAction, parameters.entries.associate { "dimension${it.key}" to it.value })

    /** A screen view with numbered dimension slots, sent as trackEvent above sends them. */
    fun trackScreen(screenName: String, parameters: HashMap<Int, String>) =
        trackChannelScreenView(screenName, parameters.entries.associate { "dimension${it.key}" to it.value })

    /**
     * For example, the slots 2 to null and 5 to "home" are sent as dimension2 with an empty value
     * and dimension5 with "home".
     */
    @JvmName("trackScreenWithDimensions")
    fun trackScreen(screenName: String, parameters: Map<Int, String?>) =
        trackChannelScreenView(screenName, parameters.entries.associate { "dimension${it.key}" to it.value })

    /** An event that names the screen it was sent from. */
    fun trackAnalytics(eventName: String, category: String?, action: String?, label: String?, screenName: String?) =
        trackChannelEvent(eventName, category, action, label, screenName = screenName)

    /**
     * Does nothing while the stored fid is blank. Otherwise it reads the fid again and sets it,
     * untrimmed, as both the user id and the event_uuid user property, with the user type beside
     * them.
     */
    fun updateUserIdentity() {
        val fid = sharedPreference.getString("fid")
        if (fid.trim().isNotEmpty()) {
            firebaseAnalytics.setUserId(sharedPreference.getString("fid"))
            firebaseAnalytics.setUserProperty("event_uuid", sharedPreference.getString("fid"))
            firebaseAnalytics.setUserProperty("event_user_type", userType)
        }
    }

    companion object {
        /**
         * One logger shared by every tracker instance.
         */
        private val logger = LoggerFactory.getLogger("FirebaseAnalyticsApp")

        /** An event sent through the given tracker (the form screens call with the tracker first). */
        fun trackEvent(
            firebaseAnalytics: AnalyticsTracker,
            event: String,
            category: String? = null,
            action: String? = null,
            label: String? = null,
            extraParam: Map<String, String?>? = null,
            accountDetail: AccountDetailRevamp? = null,
            channel: String? = null
        ) = firebaseAnalytics.trackChannelEvent(event, category, action, label, extraParam, accountDetail, channel)

        /** As trackEvent, and able to name the screen the event was sent from. */
        fun trackEventDetailed(
            firebaseAnalytics: AnalyticsTracker,
            event: String,
            category: String? = null,
            eventAction: String? = null,
            eventLabel: String? = null,
            extraParam: Map<String, String?>? = null,
            accountDetail: AccountDetailRevamp? = null,
            channel: String? = null,
            screenName: String? = null
        ) = firebaseAnalytics.trackChannelEvent(event, category, eventAction, eventLabel, extraParam, accountDetail, channel, screenName)

        /** A screen view sent through the given tracker; brand is the channel (null: Maxis Postpaid). */
        fun trackScreen(
            firebaseAnalytics: AnalyticsTracker,
            screenName: String,
            extraParam: Map<String, String?>? = null,
            accountDetail: AccountDetailRevamp? = null,
            brand: String? = null
        ) = firebaseAnalytics.trackChannelScreenView(screenName, extraParam, accountDetail, brand)

        // Joins up to the first three entries, separated by "|"
        fun joinFirstThree(stringList: List<String>): String {
            // At most three entries are joined. For example, ["a","b"] gives "a|b" and
            // ["a","b","c"] gives "a|b|c". An empty list gives "". The separator is left off only
            // after the last joined element.
            val count = if (stringList.size < 3) stringList.size else 3
            var result = ""
            for (index in 0 until count) {
                val part = if (index + 1 == count) stringList[index] else "${stringList[index]}|"
                result += part
            }
            // Trimming drops whitespace only at the ends of the joined text, so " a" and "b " give
            // "a|b"; whitespace inside entries stays.
            return result.trim()
        }
    }
}
