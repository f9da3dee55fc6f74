/*
 * Pulls values from Firebase Remote Config and copies them into local preference stores, and also
 * builds the fetch settings and the in-app defaults for that config. fetchAndApplyRemoteConfig
 * starts an asynchronous fetch-and-activate. When the task finishes, onFetchComplete checks
 * whether it succeeded and only then calls applyRemoteConfig. applyRemoteConfig reads each key
 * from the activated config and passes it to a SharedPreferencesHelper setter, an ESimPreferences
 * store or the FirebasePerformance collection switch. buildFetchSettings and defaultConfigValues
 * are standalone builders that share no state with the rest.
 */
package com.selmezo.mymaxis.singleton

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.util.Constants
import esim.ESimPreferences

/**
 * Holds no fields; each method works only on the objects it receives, so every lasting effect
 * lands in the preference stores, the eSim store or the FirebasePerformance instance.
 */
object RemoteConfigHelper {

    //fetch config values from firebase and apply them once the task succeeds
    @JvmOverloads
    fun fetchAndApplyRemoteConfig(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        sessionPreferences: SessionPreferences,
        onApplied: (() -> Unit)? = null
    ) {
        // The helper is taken from the session preferences once, before the fetch starts, and the
        // listener captures it, so values are written into that same helper when the task
        // completes later. @JvmOverloads on this function also gives Java callers a two-argument
        // form in which onApplied is null.
        val sharedPreferencesHelper = sessionPreferences.helper
        // Only the synchronous part sits inside this try: starting the fetch and registering the
        // listener. If either throws, the exception is dropped and neither applyRemoteConfig nor
        // onApplied runs. The listener body executes later, on completion, and this try does not
        // cover it.
        try {
            // fetchAndActivate yields a Task that completes once fetched values have been made
            // active. The listener added here fires on success and on failure alike, which is why
            // the success check lives in onFetchComplete. With no executor given, the listener
            // runs on the main thread, so every preference write in applyRemoteConfig happens
            // there.
            firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    onFetchComplete(firebaseRemoteConfig, sharedPreferencesHelper, task)
                    // Runs on every completion, including failed fetches, so this callback does
                    // not mean new values were stored. After a failure the preferences still hold
                    // what they held before. A null callback is skipped.
                    onApplied?.invoke()
                }
        } catch (ignore: Exception) {
        }
    }

    //flow of complete task
    private fun onFetchComplete(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        sharedPreferencesHelper: SharedPreferencesHelper,
        task: Task<*>
    ) {
        // A failed or cancelled task leaves every stored value untouched. Nothing here logs or
        // retries, so the next call to fetchAndApplyRemoteConfig is the next chance to refresh
        // them.
        if (task.isSuccessful) {
            applyRemoteConfig(firebaseRemoteConfig, sharedPreferencesHelper)
        }
    }

    //apply the config value in pref
    private fun applyRemoteConfig(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        sharedPreferencesHelper: SharedPreferencesHelper
    ) {
        // Every read below comes from the active config. That is the fetched value if one was
        // activated, otherwise an in-app default if one was set, otherwise the library's static
        // default: false for getBoolean and an empty string for getString. So a key with neither a
        // remote nor a default value overwrites its preference with false or "" instead of leaving
        // the old value.
        val isDealBlock: Boolean =
            firebaseRemoteConfig.getBoolean(Constants.RemoteConfig.KeyDealsBlockRemoteConfig)
        val isDealDownloadBlock: Boolean =
            firebaseRemoteConfig.getBoolean(Constants.RemoteConfig.KeyDealDownloadBlockRemoteConfig)
        val msgDealBlock: String =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyDealsBlockMsgRemoteConfig)
        // The deals block flag, its message and the download block flag are saved in one call. The
        // setter takes them as block, message, download block, which differs from the order they
        // were read above.
        sharedPreferencesHelper.setDealsBlockAndMessage(
            isDealBlock,
            msgDealBlock, isDealDownloadBlock
        )

        //deal reward status

        val sClaimRewardStatus: String =firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyDealsClaimRewardStatus)
        sharedPreferencesHelper.setDealsClaimRewardStatus(sClaimRewardStatus)

        //force update remote config
        val map = HashMap<String, String>()
        // The five force-update values are gathered under the same constant names that serve as
        // remote config keys and saved with one setForceUpdateRecord call, so the record is looked
        // up by those names. All five are read with getString, so numeric remote values arrive as
        // their text.
        map[Constants.RemoteConfig.KeyLatestVersionRemoteConfig] =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyLatestVersionRemoteConfig)
        map[Constants.RemoteConfig.KeySkipAllowRemoteConfig] =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeySkipAllowRemoteConfig)
        map[Constants.RemoteConfig.KeyUpdateDescriptionRemoteConfig] =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyUpdateDescriptionRemoteConfig)
        map[Constants.RemoteConfig.KeyUpdateTitleRemoteConfig] =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyUpdateTitleRemoteConfig)
        map[Constants.RemoteConfig.KeyForceUpdateVersionRemoteConfig] =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyForceUpdateVersionRemoteConfig)
        sharedPreferencesHelper.setForceUpdateRecord(map)

        // URLs are stored as text with no check here; defaultConfigValues gives placeholder pages
        // for the FAQ, store and direct debit terms keys.
        val faqUrl = firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyFAQUrlRemoteConfig)
        sharedPreferencesHelper.setFAQUrl(faqUrl)

        val storeUrl = firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyStoreUrlRemoteConfig)
        sharedPreferencesHelper.setStoreUrl(storeUrl)

        val directDebitTncUrl = firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyDirectDebitTnCURL)
        sharedPreferencesHelper.setDirectDebitTnCUrl(directDebitTncUrl)

        // One var carries each following flag in turn. Each value is stored right after its read,
        // so the reuse never hands one key's value to another key's setter, as long as each setter
        // stays directly after its read.
        var boolValue: Boolean = firebaseRemoteConfig.getBoolean(Constants.RemoteConfig.KeyShowLiveChat)
        sharedPreferencesHelper.setIsShowLiveChat(boolValue)

        boolValue = firebaseRemoteConfig.getBoolean(Constants.RemoteConfig.KeyShowSO1)
        sharedPreferencesHelper.setIsShowSO1(boolValue)

        boolValue = firebaseRemoteConfig.getBoolean(Constants.RemoteConfig.KeyShowSO1LiveChat)
        sharedPreferencesHelper.setShowSo1LiveChat(boolValue)

        val so1CallCustomerService: String =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeySO1CallCustomerService)
        sharedPreferencesHelper.setSo1CallCustomerService(so1CallCustomerService)

        boolValue = firebaseRemoteConfig.getBoolean(Constants.RemoteConfig.KeyBlockPushNotificationAPI)
        sharedPreferencesHelper.setBlockPushNotificationAPI(boolValue)

        boolValue = firebaseRemoteConfig.getBoolean(Constants.RemoteConfig.KeyShowEPLBanner)
        sharedPreferencesHelper.setIsShowEPLBanner(boolValue)

        boolValue = firebaseRemoteConfig.getBoolean(Constants.RemoteConfig.KeyShowCricketBanner)
        sharedPreferencesHelper.setIsShowCricketBanner(boolValue)

        boolValue = firebaseRemoteConfig.getBoolean(Constants.RemoteConfig.KeyEnableFibreDiagnose)
        sharedPreferencesHelper.setIsEnableFibreDiagnose(boolValue)

        val zerolution360So1UiType: String =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyZerolution360SO1UIType)
        sharedPreferencesHelper.setZerolution360SO1UIType(zerolution360So1UiType)

        // Declared String?, but getString returns a non-null String, so the setter never receives
        // null from here; the same holds for the other String? values below. Both the UI type and
        // the coverage are stored unparsed.
        val zerolution360Coverage: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyZerolution360Coverage)
        sharedPreferencesHelper.setZerolution360Coverage(zerolution360Coverage)

        // Kept as text, so an empty or non-numeric count reaches the preference unchanged; unlike
        // the direct debit seconds further down, no numeric fallback is applied.
        val whatsHotMaxItemCount: String =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyWhatsHotMaxItemCount)
        sharedPreferencesHelper.setWhatsHotMaxItemCount(whatsHotMaxItemCount)

        val roamingDiscoveryBannerUrl: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyRoamingDiscoveryBannerURL)
        sharedPreferencesHelper.setRoamingDiscoveryBannerURL(roamingDiscoveryBannerUrl)

        // The two quota soft-limit lists and the pass tax percentage go in as raw strings;
        // defaultConfigValues lists "" for both lists.
        val quotaSoftLimitList: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyQuotaSoftLimitList)
        sharedPreferencesHelper.setQuotaSoftLimitList(quotaSoftLimitList)

        val kenanQuotaSoftLimitList: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyKenanQuotaSoftLimitList)
        sharedPreferencesHelper.setKenanQuotaSoftLimitList(kenanQuotaSoftLimitList)

        val passTaxPercentage: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyPassTaxPercentage)
        sharedPreferencesHelper.setPassTaxPercentage(passTaxPercentage)

        boolValue = firebaseRemoteConfig.getBoolean(Constants.RemoteConfig.KeyHideEnterpriseLogin)
        sharedPreferencesHelper.setHideEnterpriseLogin(boolValue)

        val enterpriseLoginUrl: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyEnterpriseLoginUrl)
        sharedPreferencesHelper.setEnterpriseLoginUrl(enterpriseLoginUrl)

        val consumerLoginUrl: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyConsumerLoginUrl)
        sharedPreferencesHelper.setConsumerLoginUrl(consumerLoginUrl)

        val autoLinkServiceConfig: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyAutoLinkServiceConfig)
        sharedPreferencesHelper.setAutoLinkServiceConfig(autoLinkServiceConfig)

        val importantNotice: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyImportantNotice)
        sharedPreferencesHelper.setImportantNotice(importantNotice)

        val importantNoticeByChannel: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyImportantNoticeByChannel)
        sharedPreferencesHelper.setImportantNoticeByChannel(importantNoticeByChannel)

        // urlValue carries the BM terms URL and then the EN one; each is saved before the var is
        // overwritten.
        var urlValue = firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyTncUrlBM)
        sharedPreferencesHelper.setTncBmURL(urlValue)

        urlValue = firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyTncUrlEN)
        sharedPreferencesHelper.setTncEnURL(urlValue)

        val so1FiberInstallationTime: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeySO1FiberInstallationTime)
        sharedPreferencesHelper.setSO1FiberInstallationTime(so1FiberInstallationTime)

        // stringValue is reused for ten disclaimer and message texts in a row, and each is written
        // to its own setter straight after its read.
        var stringValue = firebaseRemoteConfig.getString(Constants.RemoteConfig.KeySO1FiberAcceptDisclaimer)
        sharedPreferencesHelper.setSO1FiberAcceptDisclaimer(stringValue)

        stringValue = firebaseRemoteConfig.getString(Constants.RemoteConfig.KeySO1FiberProcessingDescription)
        sharedPreferencesHelper.setSO1FiberProcessingDescription(stringValue)

        stringValue = firebaseRemoteConfig.getString(Constants.RemoteConfig.KeySO1CRPAcceptDisclaimer)
        sharedPreferencesHelper.setSO1CRPAcceptDisclaimer(stringValue)

        stringValue = firebaseRemoteConfig.getString(Constants.RemoteConfig.KeySO1CRPThankYouMessage)
        sharedPreferencesHelper.setSO1CRPThankYouMessage(stringValue)

        stringValue = firebaseRemoteConfig.getString(Constants.RemoteConfig.KeySO1ASLAcceptDisclaimer)
        sharedPreferencesHelper.setSO1ASLAcceptDisclaimer(stringValue)

        stringValue = firebaseRemoteConfig.getString(Constants.RemoteConfig.KeySO1ASLThankYouMessage)
        sharedPreferencesHelper.setSO1ASLThankYouMessage(stringValue)

        stringValue =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeySO1MultiDeviceNewAcceptDisclaimer)
        sharedPreferencesHelper.setSO1MutliDeviceNewAcceptDisclaimer(stringValue)

        stringValue =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeySO1MultiDeviceExAcceptDisclaimer)
        sharedPreferencesHelper.setSO1MutliDeviceExAcceptDisclaimer(stringValue)

        stringValue = firebaseRemoteConfig.getString(Constants.RemoteConfig.KeySO1TabletAcceptDisclaimer)
        sharedPreferencesHelper.setSO1TabletAcceptDisclaimer(stringValue)

        stringValue = firebaseRemoteConfig.getString(Constants.RemoteConfig.KeySO1FWBBAcceptDisclaimer)
        sharedPreferencesHelper.setSO1FWBBDisclaimer(stringValue)

        val whatsappLiveChatUrlEn: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyWhatsappLiveChatUrlEn)
        sharedPreferencesHelper.setWhatsappLiveChatUrlEn(whatsappLiveChatUrlEn)

        val whatsappLiveChatUrlBm: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyWhatsappLiveChatUrlBm)
        sharedPreferencesHelper.setWhatsappLiveChatUrlBm(whatsappLiveChatUrlBm)

        // The quick link, slideshow and 5G eligibility values are saved as the raw config text. No
        // parsing happens here, so a malformed value is stored unchanged.
        val meScreenQuickLinkItemList: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyMeScreenQuickLink)
        sharedPreferencesHelper.setMeScreenQuickLink(meScreenQuickLinkItemList)

        val preLoginQuickLinkItemList =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyPreLoginQuickLink)
        sharedPreferencesHelper.setPreLoginQuickLink(preLoginQuickLinkItemList)

        val preLoginOnboardingSlideshowList =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyPreLoginOnboardingSlideshow)
        sharedPreferencesHelper.setPreLoginOnboardingSlideshow(preLoginOnboardingSlideshowList)

        val preLoginJumpStartSlideshowList =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyPreLoginJumpStartSlideshow)
        sharedPreferencesHelper.setPreLoginJumpStartSlideshow(preLoginJumpStartSlideshowList)

        val account5GEligibilityList =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyAccount5GEligibility)
        sharedPreferencesHelper.setAccount5GEligibilityList(account5GEligibilityList)

        val roamingPassCountryCtaUrl: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyRoamingPassCountryCTAURL)
        sharedPreferencesHelper.setRoamingPassCountryCTAURL(roamingPassCountryCtaUrl)

        val roamingPassCountryMmbCtaUrl: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyRoamingPassCountryMMBCTAURL)
        sharedPreferencesHelper.setRoamingPassCountryMMBCTAURL(roamingPassCountryMmbCtaUrl)

        val roamingPassCountryHotlinkCtaUrl: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyRoamingPassCountryHotlinkCTAURL)
        sharedPreferencesHelper.setRoamingPassCountryHotlinkCTAURL(roamingPassCountryHotlinkCtaUrl)

        val roamingBannerVersion =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyRoamingBannerVersion)
        sharedPreferencesHelper.setRoamingBannerVersion(roamingBannerVersion)

        val disabledWebViewNavigationUrls =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyDisabledWebViewNavigationUrls)
        sharedPreferencesHelper.setDisabledWebViewNavigationUrls(disabledWebViewNavigationUrls)

        // getBoolean maps remote text such as "true" or "1" to true; text it does not recognise as
        // a boolean gives false.
        val showHotlinkServices: Boolean =
            firebaseRemoteConfig.getBoolean(Constants.RemoteConfig.KeyShowHotlinkServices)
        sharedPreferencesHelper.isShowHotlinkServices(showHotlinkServices)

        val prepaidTopUpMethods: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyPrepaidTopUpMethods)
        sharedPreferencesHelper.setPrepaidTopUpMethods(prepaidTopUpMethods)

        val roamingTopDestinationColors: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyRoamingTopDestinationColors)
        sharedPreferencesHelper.setRoamingTopDestinationColors(roamingTopDestinationColors)

        val localizableString =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyLocalizableString)
        sharedPreferencesHelper.setLocalizableString(localizableString)

        // Read with getString rather than getBoolean, so this is stored as text, not as a flag.
        val showCreditLimit =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyShowCreditLimit)
        sharedPreferencesHelper.setShowCreditLimit(showCreditLimit)

        // Read here but stored only after the delivery tracker URL, in the block below that
        // converts it to a number.
        val directDebitProcessingSeconds: String =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyDirectDebitProcessingSecond)

        val deliveryTrackerUrl =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyDeliveryTrackerUrl)
        sharedPreferencesHelper.setDeliveryTrackerUrl(deliveryTrackerUrl)

        // This key has no entry in defaultConfigValues, so without a fetched value it reads as ""
        // and 300 is stored. "120" stores 120, and a value that is not a plain integer, such as
        // "2m", " 120" or "120.0", also stores 300.
        if (directDebitProcessingSeconds.isEmpty()) {
            sharedPreferencesHelper.setDirectDebitProcessingSecond(300)
        } else {
            // toIntOrNull also returns null for values beyond Int range, so "3000000000" stores
            // 300 too. A negative value such as "-5" parses and is stored as -5.
            sharedPreferencesHelper.setDirectDebitProcessingSecond(directDebitProcessingSeconds.toIntOrNull() ?: 300)
        }

        val autocompleteLimit =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyAutocompleteLimit)
        sharedPreferencesHelper.setAutoCompleteLimit(autocompleteLimit)

        var whereToPayUrlEn: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyWhereToPayUrlEn)
        var whereToPayUrlBm: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyWhereToPayUrlBm)
        sharedPreferencesHelper.setWhereToPayUrl(whereToPayUrlEn, whereToPayUrlBm)

        var showReportIssueMma: Boolean =
            firebaseRemoteConfig.getBoolean(Constants.RemoteConfig.KeyShowReportIssueMMA)
        sharedPreferencesHelper.setShowReportIssueMMA(showReportIssueMma)

        var showReportIssueMmb: Boolean =
            firebaseRemoteConfig.getBoolean(Constants.RemoteConfig.KeyShowReportIssueMMB)
        sharedPreferencesHelper.setShowReportIssueMMB(showReportIssueMmb)

        whereToPayUrlEn = firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyWhereToPayUrlEn)
        whereToPayUrlBm = firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyWhereToPayUrlBm)
        sharedPreferencesHelper.setWhereToPayUrl(whereToPayUrlEn, whereToPayUrlBm)

        //e sim remote config
        val eSimPreferences = ESimPreferences(sharedPreferencesHelper.getContext())
        val esim_checklist: String = firebaseRemoteConfig.getString("esim_checklist")
        val esim_configuration: String = firebaseRemoteConfig.getString("esim_configuration")
        eSimPreferences.saveChecklistAndConfig(esim_checklist, esim_configuration)

        //firebase performance trace remote config
        val enablePerformanceTrace: Boolean =
            firebaseRemoteConfig.getBoolean(Constants.RemoteConfig.KeyEnableFirebasePerformance)
        // This flips the Firebase Performance collection switch rather than a preference.
        // PerformanceTraceHelper can still start and stop traces while it is off, but they are not
        // collected. Because this line runs only after a successful fetch, a failed fetch leaves
        // the switch as it was.
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(enablePerformanceTrace)

        val showManageConnectPlan: Boolean =
            firebaseRemoteConfig.getBoolean(Constants.RemoteConfig.KeyShowManageConnectPlan)
        sharedPreferencesHelper.setShowManageConnectPlan(showManageConnectPlan)

        val removeUnlimitedOptionBoid: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyRemoveUnlimitedOptionBoid)
        sharedPreferencesHelper.setRemoveUnlimitedOptionBoidList(removeUnlimitedOptionBoid)

        val mmbEnableScheduleRoaming: Boolean =
            firebaseRemoteConfig.getBoolean(Constants.RemoteConfig.KeyMMBEnableScheduleRoaming)
        sharedPreferencesHelper.setMMBEnableScheduleRoaming(mmbEnableScheduleRoaming)

        val showDataBalance: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyShowDataBalance)
        sharedPreferencesHelper.setShowDataBalance(showDataBalance)

        // The delay is stored as text; no numeric fallback is applied, unlike the direct debit
        // seconds.
        val eSimDoneDelay: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyESimDoneDelay)
        sharedPreferencesHelper.setESimDoneDelay(eSimDoneDelay)

        val roamingHidePpu: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyRoamingHidePpu)
        sharedPreferencesHelper.setRoamingHidePpuList(roamingHidePpu)

        // The AI floatie, AIA banner and roaming pass announcement configs are stored as raw
        // strings, unparsed here.
        val aiFloatie: String? = firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyAIFloatie)
        sharedPreferencesHelper.setAIFloatieConfig(aiFloatie)

        val aiaBannerModalConfig: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyAIABannerModalConfig)
        sharedPreferencesHelper.setAiaBannerConfig(aiaBannerModalConfig)

        val roamingPassAnnouncement: String? =
            firebaseRemoteConfig.getString(Constants.RemoteConfig.KeyRoamingPassAnnouncement)
        sharedPreferencesHelper.setRoamingPassAnnouncement(roamingPassAnnouncement)
    }

    /**
     * With a minimum interval of 3600 seconds, a fetch requested within an hour of the last
     * successful one is answered from the locally cached values instead of the network. The task
     * still succeeds, so applyRemoteConfig rewrites the same values. These settings take effect
     * only once passed to a Remote Config instance, which this method does not do.
     */
    fun buildFetchSettings(): FirebaseRemoteConfigSettings =
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()

    //default values for the remote config keys
    fun defaultConfigValues(context: Context): HashMap<String, Any> {
        // Only keys listed here get an in-app fallback. Any other key read in applyRemoteConfig,
        // such as KeyLocalizableString or KeyShowHotlinkServices, falls back to the library's ""
        // or false. The values mix Int, String and Boolean types.
        val map = HashMap<String, Any>()
        map[Constants.RemoteConfig.KeyMinAndroidRemoteConfig] = -1
        map[Constants.RemoteConfig.KeyMsgAndroidRemoteConfig] = ""
        map[Constants.RemoteConfig.KeyImgAndroidRemoteConfig] = ""
        map[Constants.RemoteConfig.KeyLatestVersionRemoteConfig] = ""
        map[Constants.RemoteConfig.KeySkipAllowRemoteConfig] = -1
        map[Constants.RemoteConfig.KeyUpdateDescriptionRemoteConfig] = ""
        map[Constants.RemoteConfig.KeyUpdateTitleRemoteConfig] = ""
        map[Constants.RemoteConfig.KeyForceUpdateVersionRemoteConfig] = ""
        map[Constants.RemoteConfig.KeyFAQUrlRemoteConfig] = "http://www.provider.example/en/personal/postpaid-plans.html"
        map[Constants.RemoteConfig.KeyStoreUrlRemoteConfig] =
            "http://www.provider.example/en/personal/postpaid-plans.html"
        map[Constants.RemoteConfig.KeyDealsBlockRemoteConfig] = false
        map[Constants.RemoteConfig.KeyDealDownloadBlockRemoteConfig] = false
        map[Constants.RemoteConfig.KeyDealsClaimRewardStatus] = ""
        // The only default taken from app resources, which is why this method needs a Context; the
        // string follows the locale active when the map is built.
        map[Constants.RemoteConfig.KeyDealsBlockMsgRemoteConfig] =
            context.resources.getString(R.string.deal_unavailable_text_body)
        map[Constants.RemoteConfig.KeyShowLiveChat] = false
        map[Constants.RemoteConfig.KeyShowSO1] = false
        map[Constants.RemoteConfig.KeyShowSO1LiveChat] = false
        // Kept as a string, matching the getString read of this key in applyRemoteConfig.
        map[Constants.RemoteConfig.KeySO1CallCustomerService] = "555"
        map[Constants.RemoteConfig.KeyBlockPushNotificationAPI] = false
        map[Constants.RemoteConfig.KeyShowEPLBanner] = false
        map[Constants.RemoteConfig.KeyEnableFibreDiagnose] = false
        map[Constants.RemoteConfig.KeyZerolution360SO1UIType] = "2"
        map[Constants.RemoteConfig.KeyZerolution360Coverage] = Constants.RemoteConfig.SO1Z360_COVERAGE_DEFAULT_VALUE
        map[Constants.RemoteConfig.KeyShowCricketBanner] = false
        map[Constants.RemoteConfig.KeyDirectDebitTnCURL] = "http://www.provider.example/en/personal/postpaid-plans.html"
        map[Constants.RemoteConfig.KeyRoamingDiscoveryBannerURL] = ""
        map[Constants.RemoteConfig.KeyQuotaSoftLimitList] = ""
        map[Constants.RemoteConfig.KeyKenanQuotaSoftLimitList] = ""
        // With false here and the getBoolean read in applyRemoteConfig, a successful fetch that
        // carries no value for this key turns Performance collection off.
        map[Constants.RemoteConfig.KeyEnableFirebasePerformance] = false
        return map
    }
}
