/*
 * Holds the eSIM helpers for the settings flow. It builds the list of mobile lines from the saved
 * accounts, checks the device against a stored checklist, and sends a SIM status to a dialog or a
 * screen. It also turns status keys and error numbers into icons and text, and sends analytics
 * tagged with the SIM type. ESimPreferences is created again on each call and is the shared store
 * for per-number statuses, the checklist and the delete-cache options. Each method gets what it
 * needs from the passed Context or Activity, and the object keeps no state beyond constants.
 */
package com.selmezo.mymaxis.ui.setting.esim

import com.scottyab.rootbeer.RootBeer
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.telephony.euicc.EuiccManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.util.NetworkUtil
import com.selmezo.mymaxis.model.esim.SimInfo
import com.selmezo.mymaxis.model.esim.SimService
import app.ui.DialogHelper
import app.analytics.AnalyticsTracker
import esim.ESimPreferences

object ESimUtil {
    private const val TAG = "ESimUtil"

    const val ESIM_MIN_SDK_VERSION = Build.VERSION_CODES.R
    const val ESIM_TEST_ACTIVATION_CODE = "1\$bin.prod.ondemandconnectivity.com\$TEST_MATCHING_ID"
    const val FACE_ID_CALLBACK = "mymaxis://esim-fr-success"

    /**
     * Lint's NewApi warning is suppressed because the SDK_INT check below stops EUICC_SERVICE from
     * being requested below API R. A missing service or a disabled manager both give false.
     */
    @SuppressLint("NewApi")
    private fun isEUICCManagerEnabled(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= ESIM_MIN_SDK_VERSION) {
            (context.getSystemService(Context.EUICC_SERVICE) as EuiccManager?)?.isEnabled ?: false
        } else {
            false
        }
    }

    /**
     * Walks every account and every subscription in stored order and does not remove duplicates,
     * so the same number saved under two accounts is added twice.
     */
    fun getServices(context: Context) : List<SimService> {
        val pref = SharedPreferencesHelper(context)
        val eSimManager = ESimPreferences(context)
        val simServices = mutableListOf<SimService>()
        val accounts = pref.accountManager.accounts
        for (account in accounts) {
            for (accountSubscription in account.subscriptions) {
                // Only GSM or MOBILE service types are considered, compared without case, and a
                // subscription with a null msisdn is skipped by the also block below.
                if(accountSubscription.serviceType.equals("GSM", ignoreCase = true) || accountSubscription.serviceType.equals("MOBILE", ignoreCase = true)) {
                    accountSubscription.msisdn?.also { msisdn ->
                        if(eSimManager.isShowEnabled()) {
                            // eSimRegId comes from the stored status for this number. The takeIf
                            // drops a record whose msisdn differs from the one asked for, so the
                            // ID is then null.
                            simServices.add(
                                SimService(
                                    msisdn = msisdn,
                                    accountNo = account.accountNo,
                                    deviceId = pref.deviceToken,
                                    eSimRegId = eSimManager.findStatus(msisdn)?.takeIf { it.msisdn == msisdn }?.eSimRegId))
                        } else if (accountSubscription.type.equals("Principle", ignoreCase = true)) {
                            simServices.add(
                                SimService(
                                    msisdn = msisdn,
                                    accountNo = account.accountNo,
                                    deviceId = pref.deviceToken,
                                    eSimRegId = eSimManager.findStatus(msisdn)?.takeIf { it.msisdn == msisdn }?.eSimRegId))
                        }
                    }
                }
            }
        }
        return simServices
    }

    fun isESimSupported(context: Context) = isEUICCManagerEnabled(context)

    /**
     * Inverts RootBeer's check, so true means RootBeer found no root.
     */
    fun isNotRooted(context: Context) =
        RootBeer(context).isRooted.not()

    /**
     * The comparison is inclusive: with minSdk 30 on an API 30 device this returns true.
     */
    fun isOSAboveMin(minSdk: Int) = Build.VERSION.SDK_INT >= minSdk

    fun isConnectedToWifi(context: Context) = NetworkUtil.isConnectedWifi(context)

    /**
     * Runs the checklist in stored order, and each shown item replaces the running result. The
     * loop stops at the first item that leaves the result false, so a null or empty list returns
     * false. A hidden item met while the result is still false also ends the loop with false.
     * Example: osVersion with a minimum of 30 passes on API 33, then networkWifi fails with Wi-Fi
     * off, so the loop breaks and returns false.
     */
    fun isDeviceCompatible(context: Context): Boolean {
        val checkList = ESimPreferences(context).getChecklist()
        var result = false
        if(!checkList.isNullOrEmpty()) {
            for (item in checkList) {
                if (item.isShow) {
                    result = when(item.type) {
                        "deviceESimCompatible" -> ESimUtil.isESimSupported(context)
                        "deviceNonJailbreak" -> ESimUtil.isNotRooted(context)
                        "osVersion" -> {
                            // Null properties make this check false. A missing or non-Double
                            // androidMinSdkInt entry makes the cast throw instead.
                            item.properties?.let { property ->
                                val androidMinVersion = property["androidMinSdkInt"] as Double
                                // The Double is truncated, so 30.0 becomes SDK 30.
                                ESimUtil.isOSAboveMin(androidMinVersion.toInt())
                            }?: kotlin.run {
                                false
                            }
                        }
                        "networkWifi" -> ESimUtil.isConnectedToWifi(context)
                        // unknown check types keep the previous result
                        else -> result
                    }
                }
                // Logs every item, hidden ones included, with the running result after that item.
                Log.i(TAG, "${if (result) "✅" else "❌"} : ${item.type}")
                if(!result) break
            }
        }
        return result
    }

    /**
     * Routes on serviceStatus first. "S", "B" and any unlisted value show the long message. Only
     * "A" goes on to the status check below. The analytics tracker is built on every call, but
     * only the OK dialog further down uses it.
     */
    fun simInfoAction(activity: Activity, simInfo: SimInfo, callback: OnDeleteCache) {
        val mFirebaseAnalytics = AnalyticsTracker(activity, SharedPreferencesHelper(activity))

        when (simInfo.serviceStatus) {
            "S", "B" -> DialogHelper.showBasicDialog(activity,
                message = simInfo.longMsg)
            "A" -> {
                when (simInfo.status) {
                    "ELIGIBLE" ->
                        activity.startActivity(ESimReplacementGuideActivity.newIntent(
                            activity,
                            simInfo
                        ))
                    "DOWNLOAD", "RETRY" -> {
                        // The in-progress screen needs the stored status record for this number,
                        // so when no record exists a default dialog is shown instead.
                        ESimPreferences(activity).findStatus(simInfo.msisdn)?.let {
                            activity.startActivity(ESimInProgressActivity.newIntent(
                                activity,
                                simInfo,
                                it
                            ))
                        } ?: DialogHelper.showBasicDialog(activity)
                    }
                    else -> {
                        // Statuses listed in deleteCacheOpt get Cancel and Retry buttons. Cancel goes
                        // through the callback, and Retry has no listener of its own.
                        if(ESimPreferences(activity).getDeleteCacheOpts().contains(simInfo.eSimStatus)) {
                            // Cancel hands control to the caller through
                            // callback.callCancellation, so this object never clears the cache
                            // itself on this path.
                            DialogHelper.showBasicDialog(activity,
                                message = simInfo.longMsg,
                                primaryBtn = activity.getString(R.string.label_cancel), primaryBtnClick = { view ->
                                callback.callCancellation()
                            }, secondaryBtn = activity.getString(R.string.label_retry))
                        } else {
                            // When the SIM info asks for a cache delete, the stored status is
                            // removed and no dialog is shown.
                            if(simInfo.deleteCache) {
                                ESimPreferences(activity).removeStatus(simInfo.msisdn)
                            } else {
                                // Tapping OK records a close_popup event under the eSIM category.
                                DialogHelper.showBasicDialog(activity,
                                    message = simInfo.longMsg,
                                    primaryBtn = activity.getString(R.string.label_btn_ok), primaryBtnClick = { view ->
                                        mFirebaseAnalytics.trackEvent("close_popup", "eSIM", "Close Error", "Close")
                                    })
                            }
                        }
                    }
                }
            }
            else -> DialogHelper.showBasicDialog(activity,
                message = simInfo.longMsg)
        }
    }

    /**
     * A null or unrecognised key falls through to the completed icon. ContextCompat.getDrawable
     * may still return null.
     */
    fun getESimInfoStatusIcon(context: Context, iconImage: String?): Drawable? =
        when (iconImage) {
            "inProgress" -> ContextCompat.getDrawable(context, R.drawable.ic_esim_status_flight_mode)
            "failed" -> ContextCompat.getDrawable(context, R.drawable.ic_esim_status_failed)
            "setupNetwork" -> ContextCompat.getDrawable(context, R.drawable.ic_esim_status_setup_network)
            "ready" -> ContextCompat.getDrawable(context, R.drawable.ic_esim_status_ready)
            "setupCompleted" -> ContextCompat.getDrawable(context, R.drawable.ic_esim_status_setup_completed)
            "installation" -> ContextCompat.getDrawable(context, R.drawable.ic_esim_installation)
            else -> ContextCompat.getDrawable(context, R.drawable.ic_esim_status_completed)
        }

    /**
     * Only 1 through 11 map to text, and each text ends with its number. Zero, negatives and
     * anything else give "Unknown".
     */
    fun getOperationError(operation:Int):String{
        return when (operation){
            1 -> "Internal system error (1)"
            2 -> "SIM slot error. Failed to switch slot, failed to access the physical slot etc (2)"
            3 -> "eUICC card error (3)"
            4 -> "Generic switching profile error (4)"
            5 -> "Download profile error (5)"
            6 -> "Subscription's metadata error (6)"
            7 -> "eUICC returned an error defined in GSMA (7)"
            8 -> "Failed to execute an APDU command (8)"
            9 -> "SMDX(SMDP/SMDS) error (9)"
            10 -> "SubjectCode[5.2.6.1] and ReasonCode[5.2.6.2] error from GSMA (SGP.22 v2.2) (10)"
            11 -> "HTTP error (11)"
            else -> {
                "Unknown"
            }
        }
    }

    /**
     * Only 10000 through 10017 map to a described message. Any other number gets the general
     * SGP.22 referral text, which does not include the number.
     */
    fun getErrorCode(errorCode:Int):String{
        return when (errorCode){
            10000 -> "Operation such as downloading/switching to another profile failed due to device being carrier locked (10000)"
            10001 -> "The activation code(SGP.22 v2.2 section[4.1]) is invalid (10001)"
            10002 -> "The confirmation code(SGP.22 v2.2 section[4.7]) is invalid (10002)"
            10003 -> "The profile's carrier is incompatible with the LPA (10003)"
            10004 -> "There is no more space available on the eUICC for new profiles (10004)"
            10005 -> "Timed out while waiting for an operation to complete. i.e restart, disable, switch reset etc (10005)"
            10006 -> "eUICC (Hardware) is missing or defective on the device (10006)"
            10007 -> "The eUICC card(hardware) version is incompatible with the software (10007)"
            10008 -> "No SIM card is available in the device (10008)"
            10009 -> "Failure to load the profile onto the eUICC card (10009)"
            10010 -> "Failed to load profile onto eUICC due to Profile Policy Rules (10010)"
            10011 -> "Address is missing e.g SMDS/SMDP address is missing (10011)"
            10012 -> "Certificate needed for authentication is not valid or missing (10012)"
            10013 -> "No profiles available (10013)"
            10014 -> "Failure to create a connection (10014)"
            10015 -> "Response format is invalid. e.g SMDP/SMDS response contains invalid json, header or/and ASN1 (10015)"
            10016 -> "The operation is currently busy, try again later (10016)"
            10017 -> "Failure due to target port is not supported (10017)"
            else -> {
                "Refer to SubjectCode[5.2.6.1] and ReasonCode[5.2.6.2] error from GSMA (SGP.22 v2.2)"
            }
        }
    }

    /**
     * Wraps the tracker so events always use the "eSIM" category. The extra map is built only when
     * simInfo is present and holds simType under esim_convert_type. With no simInfo, null is
     * passed in its place. The anonymous HashMap subclass fills its entries in its init block as
     * it is created.
     */
    object Analytics {

        fun screenView(firebaseAnalytics: AnalyticsTracker, screenName: String,
                       simInfo: SimInfo?) {
            firebaseAnalytics.trackScreen(screenName, simInfo?.let {
                object : HashMap<String, String>(){
                    init {
                        put("esim_convert_type", it.simType)
                    }
                }
            })
        }

        fun event(firebaseAnalytics: AnalyticsTracker, event: String,
                  action: String, label: String?, simInfo: SimInfo?) {
            firebaseAnalytics.trackEvent(event, "eSIM", action,
                label, simInfo?.let {
                    object : HashMap<String, String>(){
                        init {
                            put("esim_convert_type", it.simType)
                        }
                    }
                })
        }

        /**
         * Joins the non-null errorType entries with "/", in list order. For example, ["SIM", null,
         * "NET"] becomes "SIM/NET".
         */
        fun event(firebaseAnalytics: AnalyticsTracker, event: String,
                  action: String, label: String?, simInfo: SimInfo?, errorType : List<String?>?) {
            var error = ""
            errorType?.let {
                for (e in it)
                {
                    if (e == null) continue
                    // A slash is added only after something has been collected, so the first entry
                    // has no leading separator.
                    error = if (error.isNotEmpty()) "$error/" else ""
                    error = (error) + e
                }
            }
            firebaseAnalytics.trackEvent(event, "eSIM", action,
                label, simInfo?.let {
                    object : HashMap<String, String>(){
                        init {
                            put("esim_convert_type", it.simType)
                            // error_type is added whenever the list is non-empty, so a list of
                            // only nulls sends an empty string. Because the map exists only with
                            // simInfo, no error type is sent when simInfo is null.
                            if(errorType != null && errorType.isNotEmpty()){
                                put("error_type", error)
                            }
                        }
                    }
                })
        }
    }

    /**
     * The callback used by simInfoAction's Cancel button. Implementers must supply
     * callCancellation. The default deleteLocalCache removes the stored status for a number, the
     * same store that the deleteCache branch clears.
     */
    interface OnDeleteCache {
        fun callCancellation()
        fun deleteLocalCache(activity: Activity, msisdn: String) {
            ESimPreferences(activity).removeStatus(msisdn)
        }
    }
}
