/*
 * Captures deeplinks arriving in launch intents and push extras, persists them together with their
 * display fields and campaign ids, and later turns a stored or passed Branch deeplink into
 * navigation. Incoming URIs go through handleIncomingIntent into saveDeeplink. Branch payloads are
 * serialized with Gson into the preference helper's branchDeeplink slot; executeBranchDeeplink
 * prefers that slot over its argument, and executeDeeplink clears it once routing ends. Routing
 * runs on the main looper one second after the request and matches the link path by substring
 * against a fixed chain of branches, so the earliest matching branch wins. resolveDeeplink
 * separately follows one HTTP redirect on a worker thread to detect app-update actions.
 */
package app.deeplink

import app.alert.AlertBottomSheetFragment
import app.ui.AppUiUtils
import app.ui.DialogHelper
import app.ui.ErrorDialogs
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.core.net.toUri

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.util.DateUtil
import com.selmezo.mymaxis.lib.util.DeviceUtil
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.lib.util.ValidateUtil
import com.selmezo.mymaxis.lib.util.isNotNullOrEmpty
import com.selmezo.mymaxis.model.roaming.RoamingResumePurchaseDeeplink
import com.selmezo.mymaxis.singleton.SessionPreferences
import com.selmezo.mymaxis.ui.CustomFlutterActivity
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.selmezo.mymaxis.ui.home.SSPActivity
import com.selmezo.mymaxis.ui.notifications.NotificationsActivity
import com.selmezo.mymaxis.ui.order.TrackOrderActivity
import com.selmezo.mymaxis.ui.profile.ProfileActivity
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListActivity
import com.selmezo.mymaxis.ui.setting.esim.ESimActivationActivity
import com.selmezo.mymaxis.ui.setting.esim.ManageESimActivity
import com.selmezo.mymaxis.ui.setting.managepayment.ManagePaymentWebView
import com.selmezo.mymaxis.ui.support.SupportActivity
import com.selmezo.mymaxis.ui.supportstorelocator.SupportStoreLocatorActivity
import com.selmezo.mymaxis.util.deeplink.BranchDeeplink

import esim.ESimPreferences

import io.flutter.embedding.engine.FlutterEngineCache

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.json.JSONObject

import io.flutter.plugin.common.MethodChannel

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Stores incoming deeplinks and routes Branch deeplinks to the matching screens of the app.
 */
object DeeplinkManager {

    /**
     * A non-null data URI is saved directly and the intent's extras are then ignored. Only when it
     * is null are the extras scanned for a DeepLinkURL key, and the returned flag stops the
     * intent's own data from overwriting the placeholder link saved for an empty push value.
     */
    fun handleIncomingIntent(
        sph: SharedPreferencesHelper,
        intent: Intent,
        data: Uri?,
    ) {
        if (data != null) {
            saveDeeplink(sph, data)
        } else {
            val isComingFromFCM = processExtraDeeplinks(sph, intent)
            // When the extras held a non-empty URL and intent.data is also set, the save done here
            // runs second and replaces it, since both write the same deepLink preference.
            handleIntentData(sph, isComingFromFCM, intent)
        }
    }

    /**
     * Each argument is written only when it is non-null, so a null leaves whatever an earlier
     * notification stored in that preference; nothing is cleared here.
     */
    fun storeDeeplinkFields(
        sph: SharedPreferencesHelper,
        deeplinkCta: Uri?,
        deeplinkImage: String?,
        deeplinkTitle: String?,
        deeplinkMessage: String?,
        deeplinkCreatedAt: String?,
    ) {
        if (deeplinkCta != null) {
            sph.setDeeplinkCta(deeplinkCta)
        }
        if (deeplinkImage != null) {
            sph.setDeeplinkImage(deeplinkImage)
        }
        if (deeplinkTitle != null) {
            sph.setDeeplinkTitle(deeplinkTitle)
        }
        if (deeplinkMessage != null) {
            sph.setDeeplinkMessage(deeplinkMessage)
        }
        if (deeplinkCreatedAt != null) {
            // deeplinkCreatedAt must be numeric seconds: toLong throws NumberFormatException
            // otherwise, and formatTimestamp multiplies by 1000, so "60" is formatted as 60000 ms
            // after the epoch using the device's default locale and time zone.
            val time = formatTimestamp(deeplinkCreatedAt.toLong(), "yyyy-MM-dd'T'HH:mm:ss'Z'")
            sph.setDeeplinkCreatedAt(time)
        }
    }

    fun storeCampaignId(
        sph: SharedPreferencesHelper,
        campId: String,
    ) {
        // A single stored campaign id; each call overwrites the previous one, so the last caller
        // wins.
        sph.deepLinkCampId = campId
    }

    fun storeExternalUrl(
        context: Context,
        externalUrl: String,
    ) {
        // The URL goes into SessionPreferences rather than the SharedPreferencesHelper the other
        // store methods use, through a SessionPreferences instance built fresh for this call.
        getAppSingleton(context).setDeeplinkExternalUrl(externalUrl)
    }

    fun storeBranchDeeplink(
        sph: SharedPreferencesHelper,
        uri: Uri,
        data: JSONObject,
    ) {
        // Wraps the Branch JSON payload and persists it as a Gson string. This stored value is
        // what executeSavedBranchDeeplink and executeBranchDeeplink read back, and it takes
        // precedence over any deeplink passed to them until executeDeeplink sets it to null.
        val branchDeeplink = BranchDeeplink(data)
        // The explicit TypeToken keeps serialization and the fromJson calls elsewhere in this
        // object on the same declared type, so the round trip rebuilds a BranchDeeplink.
        val jsonBranch: String = Gson().toJson(branchDeeplink, object : TypeToken<BranchDeeplink?>() {}.type)
        sph.branchDeeplink = jsonBranch
    }

    /**
     * Follows the redirect of [deeplinkUrl] on a background thread. The returned task
     * completes with the action when it asks for an app update, otherwise with null.
     */
    fun resolveDeeplink(
        activity: Activity,
        deeplinkUrl: String,
    ): Task<DealsAction?> {
        // The source is completed from the worker thread by checkRedirectForUpdate, on both its
        // success path and its exception path, so callers can wait on the returned task.
        val source = TaskCompletionSource<DealsAction?>()
        // A new single-thread executor per call. Calling shutdown right after execute still lets
        // the queued job run to completion, and the thread then ends instead of staying idle.
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        executor.execute {
            checkRedirectForUpdate(deeplinkUrl, activity, source)
        }
        executor.shutdown()
        return source.task
    }

    /**
     * Does nothing when no Branch deeplink is stored. Otherwise it decodes the stored one and
     * hands it to executeBranchDeeplink, which reads the same stored value again and therefore
     * routes it identically.
     */
    fun executeSavedBranchDeeplink(activity: Activity) {
        val layer = createPreferences(activity)
        if (layer.branchDeeplink != null) {
            val json = layer.branchDeeplink
            val branchDeeplink: BranchDeeplink = Gson().fromJson(
                json, object: TypeToken<BranchDeeplink?>() {}.type
            )

            executeBranchDeeplink(branchDeeplink, activity)
        }
    }

    /**
     * Picks the deeplink to route (persisted one first, else the argument), extracts its
     * $deeplink_path, strips the app's own scheme prefix, and schedules executeDeeplink on the
     * main looper after one second. With no stored deeplink and a null argument, the !! below
     * throws NullPointerException before anything is scheduled.
     */
    fun executeBranchDeeplink(
        branchDeeplink: BranchDeeplink?,
        activity: Activity,
        title: String? = null,
    ) {
        val deeplinkJson =
            Gson().toJson(branchDeeplink, object : TypeToken<BranchDeeplink?>() {}.type)
        // Logs the argument's JSON, which can differ from the stored deeplink that is actually
        // routed below.
        Log.e("branch.io", "[DeeplinkManager] executeBranchRedirect -> $deeplinkJson")

        val layerBase = createPreferences(activity)

        // The stored deeplink wins whenever present, so a caller passing a different link still
        // gets the persisted one routed until executeDeeplink clears it.
        val deeplink: BranchDeeplink = if (layerBase.branchDeeplink != null) {
            val json = layerBase.branchDeeplink
            Gson().fromJson(
                json, object: TypeToken<BranchDeeplink?>() {
                }.type
            )
        } else {
            branchDeeplink!!
        }

        var branchDeeplinkPath: String? = if (layerBase.branchDeeplink != null) {
            // Deeplink path from persisted branch deeplink
            val json = layerBase.branchDeeplink
            val recoveredDeeplink: BranchDeeplink =
                Gson().fromJson(
                    json,
                    object : TypeToken<BranchDeeplink?>() {

                    }.type
                )
            // org.json's optString yields an empty string when the key is absent, so the path is
            // then "" and no routing branch matches; only the final preference clear runs.
            recoveredDeeplink.data.optString("\$deeplink_path")
        } else if (branchDeeplink != null) {
            // Deeplink path from the passed deeplink
            branchDeeplink.data?.optString("\$deeplink_path")
        } else {
            null
        }

        // The path is null only when the passed deeplink has null data; the !! then throws before
        // any delay is posted.
        val fullDeeplinkPath = branchDeeplinkPath!!
        val isWebLink: Boolean
        // Example: the app scheme prefix followed by billing?account=123 becomes
        // billing?account=123 with isWebLink false. Any other value, such as an https URL, is kept
        // whole and marked as a web link. isWebLink is consulted only by the billing branch of
        // executeDeeplink.
        branchDeeplinkPath = if (fullDeeplinkPath.startsWith("mymaxis://")) {
            isWebLink = false
            fullDeeplinkPath.replace("mymaxis://", "")
        } else {
            isWebLink = true
            fullDeeplinkPath
        }

        // Routing runs one second later on the main thread, whichever thread called this method.
        val delay = (1 * 1000).toLong()
        val handler = Handler(Looper.getMainLooper())

        // These vals only freeze the values the posted lambda captures. The same Handler is passed
        // on so the esim-download-ready branch can post its own follow-up on it.
        val finalDeeplink = deeplink
        val finalPath = branchDeeplinkPath
        val finalFullPath = fullDeeplinkPath
        val finalTitle = title
        val finalIsWebLink = isWebLink
        val finalLayerBase = layerBase
        val finalHandler = handler
        handler.postDelayed(
            {
                executeDeeplink(
                    finalDeeplink,
                    activity,
                    finalPath,
                    finalFullPath,
                    finalTitle,
                    finalIsWebLink,
                    finalLayerBase,
                    finalHandler,
                )
            },
            delay
        )
    }

    /**
     * Executes the actual deeplink navigation by starting the appropriate Activity
     * or showing a Fragment.
     *
     * This is the central switchboard that maps deeplink paths like
     * `/billing`, `/deals`, `/mobileinternet/passeslist` to concrete navigation
     * actions in the app.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod", "CognitiveComplexMethod")
    private fun executeDeeplink(
        deeplink: BranchDeeplink,
        activity: Activity,
        branchDeeplinkPath: String?,
        fullDeeplinkPath: String,
        title: String?,
        isWebLink: Boolean,
        layerBase: SharedPreferencesHelper,
        handler: Handler,
    ) {
        // The catch rethrows unchanged, so any exception raised while routing escapes to the main
        // looper and the clearing of the stored deeplink at the end of the try is skipped.
        try {
            // Links that need a newer app version only show the upgrade dialog
            if (deeplink.data.opt("\$amv") != null) {
                // $amv is read as an int: 386 or more shows the upgrade dialog and drops the
                // stored deeplink so it is not replayed, while 385 or less, or a missing key,
                // falls through to normal routing. getInt throws JSONException when the value
                // cannot be read as a number.
                if (deeplink.data.getInt("\$amv") > 385) {
                    showAppUpgradeDialog(activity)
                    layerBase.branchDeeplink = null
                    return
                }
            }

            if (branchDeeplinkPath != null) {
                // App-scheme paths have no scheme left, so Uri.parse treats them as relative:
                // billing?account=123 yields the single path segment billing and the query
                // account=123. Web links keep their host, so their segments start after it. paths
                // is read only by the eSIM and deals branches.
                val uri = branchDeeplinkPath.toUri()
                val paths = uri.pathSegments

                // Start deeplink's processing...
                if (branchDeeplinkPath.contains("tutorial-home")) {
                    // Each tutorial branch resets its seen flag before switching. The fragment
                    // switch happens only inside ContainerActivity; from any other activity only
                    // the flag changes.
                    getAppSingleton(activity).setTutorialHomeServiceCardV3Seen(false)
                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).switchToHomeFragment()
                    }
                } else if (branchDeeplinkPath.contains("tutorial-bills")) {
                    getAppSingleton(activity).setTutorialBillsSeen(false)
                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).switchToBillingInfoFragment()
                    }
                } else if (branchDeeplinkPath.contains("tutorial-deals")) {
                    getAppSingleton(activity).setTutorialDealsSeen(false)
                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).switchToDealDeeplinkFragment(
                            "deals",
                            0,
                            0,
                            null,
                            null
                        )
                    }
                } else if (branchDeeplinkPath.contains("tutorial-miya")) {
                    getAppSingleton(activity).getAndSetTutorialMiya(false)
                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).readyToShowcase()
                    }
                } else if (branchDeeplinkPath.contains("fibrecareportal")) {
                    // The redirect comes from the Branch data first and falls back to the redirect
                    // query parameter of the full, unstripped path; when both are missing an empty
                    // redirect is passed on.
                    var redirect = deeplink.data.optString("redirect") ?: ""
                    if (redirect.isEmpty()) {
                        redirect = fullDeeplinkPath.toUri()
                            .getQueryParameter("redirect") ?: ""
                    }
                    openFibreServiceRedirect(activity, redirect, title)
                } else if (branchDeeplinkPath.contains("allservices")) {
                    // A comma list such as a,b is split and stored as the JSON array string
                    // ["a","b"]. When servicetype is absent the value all is stored instead.
                    if (deeplink.data.optString("servicetype") != "") {
                        val service = deeplink.data.optString("servicetype")?.split(",")?.toTypedArray()
                        getAppSingleton(activity).setDeeplinkGoToAllServices(Gson().toJson(service, object : TypeToken<Array<String?>?>() {}.type))
                    } else {
                        getAppSingleton(activity).setDeeplinkGoToAllServices("all")
                    }

                    // type and journey are written only when present, so a link without them
                    // leaves the values stored by an earlier link.
                    if (deeplink.data.optString("type") != "") {
                        val value = deeplink.data.optString("type")
                        getAppSingleton(activity).setDeeplinkGoToAllServicesType(value)
                    }

                    if (deeplink.data.optString("journey") != "") {
                        val value = deeplink.data.optString("journey")
                        getAppSingleton(activity).setDeeplinkGoToAllServicesJourney(value)
                    }

                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).switchToHomeFragment()
                    }
                } else if (branchDeeplinkPath.contains("deliverytracker")) {
                    activity.startActivity(
                        SupportActivity.newIntent(
                            activity,
                            SupportActivity.Redirect.DELIVERY_TRACKER
                        )
                    )
                } else if (branchDeeplinkPath.contains("my-activities")) {
                    // Known redirect values map to a sub-screen. An unknown value such as foo
                    // still opens MY_ACTIVITY, with a null sub-redirect, which is what the
                    // no-parameter branch also opens.
                    val queryParam = branchDeeplinkPath.toUri().getQueryParameter("redirect")

                    if (queryParam != null) {
                        var redirectTo: SupportActivity.Redirect? = null
                        when (queryParam) {
                            "appointment" -> redirectTo = SupportActivity.Redirect.APPOINTMENT
                            "cases" -> redirectTo = SupportActivity.Redirect.CASES
                            "orders-delivery" -> redirectTo = SupportActivity.Redirect.ORDERS_DELIVERY
                            "transaction" -> redirectTo = SupportActivity.Redirect.TRANSACTION
                        }

                        activity.startActivity(
                            SupportActivity.newIntent(
                                activity,
                                SupportActivity.Redirect.MY_ACTIVITY,
                                redirectTo
                            )
                        )
                    } else {
                        activity.startActivity(
                            SupportActivity.newIntent(
                                activity,
                                SupportActivity.Redirect.MY_ACTIVITY
                            )
                        )
                    }
                } else if (branchDeeplinkPath.contains("track-order")) {
                    // The orderid query parameter wins. Otherwise the Branch data's orderid is
                    // used, which is an empty string when that key is absent too.
                    val orderID =
                        (branchDeeplinkPath.toUri()).getQueryParameter("orderid")
                            ?: deeplink.data.optString("orderid")
                    activity.startActivity(
                        TrackOrderActivity.newIntent(
                            activity,
                            orderID
                        )
                    )
                } else if (branchDeeplinkPath.contains("store-locator")) {
                    activity.startActivity(
                        Intent(
                            activity,
                            SupportStoreLocatorActivity::class.java
                        )
                    )
                } else if (branchDeeplinkPath.contains("mobileinternet/passdetail")) {
                    // For mobileinternet/passdetail/ABC the last segment ABC is passed on. A path
                    // ending at passdetail passes passdetail itself, because it is then the last
                    // segment.
                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).managePassDetailRedirection(
                            branchDeeplinkPath.toUri()
                                .lastPathSegment
                        )
                    }
                } else if (branchDeeplinkPath.contains("servicedetail")) {
                    // Only a flag is stored here; the home switch that follows is what makes the
                    // destination visible.
                    layerBase.deeplinkGoToServiceDetail = true
                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).switchToHomeFragment()
                    }
                } else if (branchDeeplinkPath.contains("vas")) {
                    layerBase.setDeeplinkGoToVAS(true)
                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).switchToHomeFragment()
                    }
                } else if (branchDeeplinkPath.contains("home-vas")) {
                    layerBase.setDeeplinkGoToVAS(true)
                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).switchToHomeFragment()
                    }
                } else if (branchDeeplinkPath.contains("mobileinternet/passeslist")) {
                    // Eligibility is checked first. A path containing passeslist/2 stores "2", and
                    // any other passes-list path stores "1".
                    if (isInternetEligible(activity)) {
                        layerBase.setDeeplinkGoToPassesList(
                            if (branchDeeplinkPath.contains("passeslist/2")) "2" else "1")
                        if (isContainerActivity(activity)) {
                            (activity as ContainerActivity).switchToHomeFragment()
                        }
                    } else {
                        // SHOW REGULAR ALERT DIALOG
                        if (isContainerActivity(activity)) {
                            // The ineligible alert needs ContainerActivity's fragment manager, so
                            // from any other activity nothing is shown.
                            val title = activity.getString(R.string.alert_title_service_not_eligible)
                            val message = activity.getString(R.string.alert_msg_service_not_eligible)
                            val positiveLabel = activity.getString(R.string.btn_ok)

                            AlertBottomSheetFragment(
                                title = title,
                                message = message,
                                positiveTitle = positiveLabel
                            ).show(
                                (activity as ContainerActivity).supportFragmentManager,
                                null
                            )
                        }
                    }
                } else if (branchDeeplinkPath.contains("resume-instant-roaming-purchase")) {
                    // Query values come from the stripped path. selectedmsisdn and billingofferid
                    // are required: a missing one throws on !!, and billingofferid must parse as
                    // an Int or toInt throws. These exceptions pass through the rethrowing catch.
                    val msisdn =
                        branchDeeplinkPath.toUri().getQueryParameter("msisdn")
                    val billingOfferId =
                        branchDeeplinkPath.toUri().getQueryParameter("billingofferid")
                    val countryCode =
                        branchDeeplinkPath.toUri().getQueryParameter("countrycode")
                    val selectedMsisdnCSV =
                        branchDeeplinkPath.toUri().getQueryParameter("selectedmsisdn")!!
                    var selectedMsisdns: List<String>

                    // Example: 601,602 becomes the list [601, 602], and a lone 601 becomes [601].
                    if (!selectedMsisdnCSV.contains(",")) {
                        selectedMsisdns = listOf(selectedMsisdnCSV)
                    } else {
                        selectedMsisdns =
                            selectedMsisdnCSV.split(",").map { it.toString() }.toList()
                    }

                    val resumePurchaseDealsRoamingA =
                        RoamingResumePurchaseDeeplink(
                            msisdn.toString(),
                            billingOfferId!!.toInt(),
                            countryCode.toString(),
                            selectedMsisdns
                        )

                    // The purchase details are stored as a Gson JSON string before the switch to
                    // home.
                    getAppSingleton(activity).setDeeplinkGoToRoamingResume(Gson().toJson(
                            resumePurchaseDealsRoamingA,
                            object : TypeToken<RoamingResumePurchaseDeeplink?>() {}.type))

                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).switchToHomeFragment()
                    }
                } else if (branchDeeplinkPath.contains("resume-schedule-roaming-purchase")) {
                    // getQueryParameter decodes + as a space, so each colon is first turned into
                    // +. The date-time therefore comes back with spaces, which the constructor
                    // call below turns back into colons: selecteddatetime=10:30 reads as 10 30 and
                    // is stored as 10:30. Every other colon in the path is changed the same way.
                    var deeplinkRoamingPath = branchDeeplinkPath.replace(":", "+")

                    val msisdn =
                        deeplinkRoamingPath.toUri().getQueryParameter("msisdn")
                    val billingOfferId =
                        deeplinkRoamingPath.toUri().getQueryParameter("billingofferid")
                    val countryCode =
                        deeplinkRoamingPath.toUri().getQueryParameter("countrycode")
                    // As in the instant case, selectedmsisdn and billingofferid are required and
                    // billingofferid must be an integer.
                    val selectedMsisdnCSV =
                        deeplinkRoamingPath.toUri().getQueryParameter("selectedmsisdn")!!
                    val selectedDateTime =
                        deeplinkRoamingPath.toUri().getQueryParameter("selecteddatetime")
                    var selectedMsisdns: List<String>

                    if (!selectedMsisdnCSV.contains(",")) {
                        selectedMsisdns = listOf(selectedMsisdnCSV)
                    } else {
                        selectedMsisdns = selectedMsisdnCSV.split(",").map { it.toString() }.toList()
                    }

                    val resumePurchaseDealsRoamingB =
                        RoamingResumePurchaseDeeplink(
                            msisdn.toString(),
                            billingOfferId!!.toInt(),
                            countryCode.toString(),
                            selectedMsisdns,
                            selectedDateTime.toString().replace(" ", ":")
                        )

                    getAppSingleton(activity).setDeeplinkGoToRoamingResume(Gson().toJson(
                            resumePurchaseDealsRoamingB,
                            object : TypeToken<RoamingResumePurchaseDeeplink?>() {}.type))

                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).switchToHomeFragment()
                    }
                } else if (branchDeeplinkPath.contains("roaming")) {
                    // The catalogue list depends on canAccessRoaming. Either way execution
                    // continues to the countrycode check below, so a link carrying both can open
                    // the list and then the country detail on top of it.
                    if (branchDeeplinkPath.contains("roamingcataloguelist")) {
                        val isMobile = layerBase.accountManager.getBoolean("canAccessRoaming")

                        if (isMobile) {
                            activity.startActivity(
                                RoamingCountryListActivity.newIntent(
                                    activity,
                                    null,
                                    null,
                                    true
                                )
                            )
                        } else {
                            val bodyContent =
                                activity.getString(R.string.alert_msg_service_not_eligible)
                            val title =
                                activity.getString(R.string.alert_title_service_not_eligible)

                            ErrorDialogs.createAlertDialog(
                                activity, title, bodyContent,
                                activity.getString(R.string.btn_ok),
                                DialogInterface.OnClickListener { dialog, which -> dismissDialog(dialog, which) }
                            )
                                .show()
                        }
                    }

                    // optString returns an empty string when countrycode is absent, so only a
                    // non-empty code opens the country detail.
                    val countryCode = deeplink.data.optString("countrycode")

                    if (countryCode != null && countryCode.isNotEmpty()) {
                        activity.startActivity(
                            RoamingCountryListActivity.newCountryDetailDeeplink(
                                activity,
                                countryCode
                            )
                        )
                    }
                } else if (branchDeeplinkPath.contains("mira")) {
                    activity.startActivity(
                        SupportActivity.newIntent(
                            activity,
                            SupportActivity.Redirect.MIRA
                        )
                    )
                } else if (branchDeeplinkPath.contains("miya")) {
                    // The prompt query parameter is already percent-decoded by Uri and wins when
                    // non-empty. The Branch data prompt is decoded explicitly with URLDecoder,
                    // which also turns + into a space, so hello%20world+now becomes hello world
                    // now.
                    var promptValue =
                        (branchDeeplinkPath.toUri()).getQueryParameter("prompt")
                    var promptValueReplacement = deeplink.data.optString("prompt")

                    if (promptValue.isNotNullOrEmpty()) {
                        activity.startActivity(CustomFlutterActivity.newIntent(activity))
                        // The prompt is sent half a second after the Flutter screen is started.
                        // The engine must be present in FlutterEngineCache under the id used by
                        // the send helpers by then, or the !! there throws.
                        Handler(Looper.getMainLooper()).postDelayed({
                            sendFlutterPromptOne(promptValue)
                        }, 500)
                    } else if (promptValueReplacement.isNotNullOrEmpty()) {
                        promptValueReplacement = URLDecoder.decode(promptValueReplacement, StandardCharsets.UTF_8.toString())
                        activity.startActivity(CustomFlutterActivity.newIntent(activity))
                        Handler(Looper.getMainLooper()).postDelayed({
                            sendFlutterPromptTwo(promptValueReplacement)
                        }, 500)
                    } else {
                        // Without any prompt the Flutter screen opens with nothing sent to it.
                        activity.startActivity(CustomFlutterActivity.newIntent(activity))
                    }
                } else if (branchDeeplinkPath.contains("paymentmethod")) {
                    activity.startActivity(
                        Intent(
                            activity,
                            ManagePaymentWebView::class.java
                        )
                    )
                } else if (branchDeeplinkPath.contains("contactdetails")) {
                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).manageContactDetailsRedirection()
                    }
                } else if (branchDeeplinkPath.contains("mobilenetworkchecker")) {
                    activity.startActivity(
                        SupportActivity.newIntent(
                            activity,
                            SupportActivity.Redirect.MOBILE_NETWORK_CHECKER
                        )
                    )
                } else if (branchDeeplinkPath.contains("troubleshootguide")) {
                    activity.startActivity(
                        SupportActivity.newIntent(
                            activity,
                            SupportActivity.Redirect.NETWORK_TROUBLESHOOT
                        )
                    )
                } else if (branchDeeplinkPath.contains("networkfavlocation")) {
                    activity.startActivity(
                        SupportActivity.newIntent(
                            activity,
                            SupportActivity.Redirect.NETWORK_FAVOURITE_LOCATION
                        )
                    )
                } else if (branchDeeplinkPath.contains("notificationdetail")) {
                    // Home is selected first, and the notifications screen is then started on top
                    // of it.
                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).switchToHomeFragment()
                    }

                    activity.startActivity(NotificationsActivity.newIntent(activity))
                } else if (branchDeeplinkPath.contains("home")) {
                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).switchToHomeFragment()
                    }
                } else if (branchDeeplinkPath.contains("bill-statement")) {
                    // account is null when the query lacks it, and that null is stored as is
                    // before the billing screen is shown.
                    val accountNo =
                        branchDeeplinkPath.toUri().getQueryParameter("account")
                    getAppSingleton(activity).setDeeplinkGoToBillStatement(accountNo)
                    if (isContainerActivity(activity)) {
                        if (isContainerActivity(activity)) {
                            (activity as ContainerActivity).switchToBillingInfoFragment()
                        }
                    }
                } else if (branchDeeplinkPath.contains("billing-address")) {
                    // The billing-address flag is set from any activity, but ProfileActivity is
                    // started only from ContainerActivity.
                    getAppSingleton(activity).setDeeplinkGoToBillingAddress(true)
                    if (isContainerActivity(activity)) {
                        activity.startActivity(ProfileActivity.newIntent(activity))
                    }
                } else if (branchDeeplinkPath.contains("billing")) {
                    // executeBillingRedirect first runs with the data's account, which is an empty
                    // string when absent and then just opens billing. For app-scheme links it runs
                    // again with the query account when present, so the query value is the last
                    // one stored. Web links use only the data account.
                    if (isContainerActivity(activity)) {
                        var accountNo = deeplink.data.optString("account")

                        executeBillingRedirect(activity, branchDeeplinkPath, accountNo)

                        if (!isWebLink) {
                            accountNo =
                                branchDeeplinkPath.toUri().getQueryParameter("account")

                            if (accountNo != null) {
                                executeBillingRedirect(
                                    activity, branchDeeplinkPath,
                                    accountNo
                                )
                            }
                        }
                    }
                } else if (branchDeeplinkPath.contains("e-invoice")) {
                    val accountNo =
                        branchDeeplinkPath.toUri().getQueryParameter("account")
                    getAppSingleton(activity).setDeeplinkGoToEInvoice(accountNo)
                    if (isContainerActivity(activity)) {
                        if (isContainerActivity(activity)) {
                            (activity as ContainerActivity).switchToBillingInfoFragment()
                        }
                    }
                } else if (branchDeeplinkPath.contains("ptp")) {
                    val accountNo =
                        branchDeeplinkPath.toUri().getQueryParameter("account")
                    getAppSingleton(activity).setDeeplinkGoToPtp(accountNo)
                    if (isContainerActivity(activity)) {
                        if (isContainerActivity(activity)) {
                            (activity as ContainerActivity).switchToBillingInfoFragment()
                        }
                    }
                } else if (branchDeeplinkPath.contains("me")) {
                    // This branch matches any path still unmatched that contains those two letters
                    // anywhere.
                    if (isContainerActivity(activity)) {
                        activity.startActivity(ProfileActivity.newIntent(activity))
                    }
                } else if (branchDeeplinkPath.contains("so1details")) {
                    // An empty coid falls back to the value "0", so a detail value is always
                    // stored before the home switch.
                    val coid = deeplink.data.optString("coid")

                    if (coid.isNotEmpty()) {
                        getAppSingleton(activity).setDeeplinkGoToSo1OfferDetail(coid)
                    } else {
                        getAppSingleton(activity).setDeeplinkGoToSo1OfferDetail("0")
                    }

                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).switchToHomeFragment()
                    }
                } else if (branchDeeplinkPath.contains("scmspromotions/detail")) {
                    // Home is selected first, and the campaign redirections then run from there,
                    // campaign code before campaign URL.
                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).switchToHomeFragment()
                    }

                    if (deeplink.data.optString("campaigncode").isNotNullOrEmpty()) {
                        val campaignCode = deeplink.data.optString("campaigncode")
                        if (isContainerActivity(activity)) {
                            (activity as ContainerActivity).manageSCMSCampaignCodeRedirection(
                                campaignCode
                            )
                        }
                    }

                    if (deeplink.data.optString("campaignurl").isNotNullOrEmpty()) {
                        val campaignUrl = deeplink.data.optString("campaignurl")
                        // Only the carrier's own https pages get the session values filled in and open.
                        val campaign = campaignUrl.toUri()
                        // matches() must cover the whole authority, ignoring case: an http link
                        // fails the scheme test, and an authority with a port, or one that only
                        // contains the domain in its middle, fails the pattern, so nothing opens.
                        if (campaign.scheme.equals("https", ignoreCase = true)
                            && campaign.authority?.matches(Regex("(?i)([a-z0-9-]+\\.)*carrier\\.example")) == true) {
                            AppUiUtils.openCustomTab(
                                activity,
                                AppUiUtils.replacePlaceholders(activity, campaignUrl),
                                null
                            )
                        }
                    }
                } else if (branchDeeplinkPath.contains("paybill")) {
                    // The account comes only from the query here and may be null.
                    val accountNo =
                        branchDeeplinkPath.toUri().getQueryParameter("account")
                    getAppSingleton(activity).setDeeplinkGoToPayBill(accountNo)
                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).switchToHomeFragment()
                    }
                } else if (branchDeeplinkPath.contains("digitalspendlimit")) {
                    // Unlike most billing branches, the account here comes only from the Branch
                    // data, and it is an empty string when absent.
                    val accountNo = deeplink.data.optString("account")
                    getAppSingleton(activity).setDeeplinkDigitalSpendLimit(accountNo)
                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).switchToBillingInfoFragment()
                    }
                } else if (branchDeeplinkPath.contains("annual-summary-invoice")) {
                    // The query account wins, and the Branch data account is the fallback.
                    var accountNo =
                        branchDeeplinkPath.toUri().getQueryParameter("account")
                    accountNo = accountNo ?: deeplink.data.optString("account")
                    getAppSingleton(activity).setDeeplinkGoToAnnualSummary(accountNo)
                    if (isContainerActivity(activity)) {
                        if (isContainerActivity(activity)) {
                            (activity as ContainerActivity).switchToBillingInfoFragment()
                        }
                    }
                } else if (branchDeeplinkPath.contains("managedatapool")) {
                    if (isContainerActivity(activity)) {
                        // The data-pool value is stored only inside ContainerActivity, together
                        // with the switch.
                        getAppSingleton(activity).setDeeplinkGoToManageDataPool("datapool")
                        (activity as ContainerActivity).switchToHomeFragment()
                    }
                } else if (branchDeeplinkPath.contains("shop")) {
                    // featureid is stored only when non-empty, and the shop fragment is shown
                    // either way.
                    val addOnsId = deeplink.data.optString("featureid")

                    if (addOnsId.isNotEmpty()) {
                        getAppSingleton(activity).setDeeplinkGoToShop(
                            addOnsId.toString()
                        )
                    }

                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).switchToShopFragment()
                    }
                } else if (branchDeeplinkPath.contains("scheduleroamlist")) {
                    if (isContainerActivity(activity)) {
                        // Like managedatapool, the flag is set only when the switch can happen.
                        getAppSingleton(activity).setDeeplinkGoToRoamingBooking(true)
                        (activity as ContainerActivity).switchToHomeFragment()
                    }
                } else if (branchDeeplinkPath.contains("manage-esim")) {
                    activity.startActivity(ManageESimActivity.newIntent(activity))
                } else if (branchDeeplinkPath.contains("esim-download-ready")) {
                    // This posts a second one-second delay on the same handler, so checkEsimStatus
                    // runs about two seconds after executeBranchDeeplink was called. Segment 1 is
                    // the registration id: esim-download-ready/R1 gives R1.
                    val delay = 1000
                    handler.postDelayed({
                        checkEsimStatus(paths, activity, handler)
                    }, delay.toLong())
                } else if (branchDeeplinkPath.contains("esim-activation")) {
                    // Segment 1 is the SIM serial: esim-activation/S1 gives S1. Without it, the
                    // index throws and the exception passes through the rethrowing catch.
                    val simSerial = paths[1]
                    activity.startActivity(
                        ESimActivationActivity.newIntent(
                            activity,
                            simSerial,
                            true
                        )
                    )
                } else if (branchDeeplinkPath.contains("networktroubleguide")) {
                    activity.startActivity(
                        SupportActivity.newIntent(
                            activity,
                            SupportActivity.Redirect.NETWORK_TROUBLESHOOT
                        )
                    )
                } else if (branchDeeplinkPath.contains("selmezo.com/downloaded")) {
                    // The downloaded flag is stored in every case; the fragment switch happens
                    // only inside ContainerActivity.
                    getAppSingleton(activity).setDeeplinkGoToDealsDownloaded(true)

                    if (isContainerActivity(activity)) {
                        (activity as ContainerActivity).switchToDealDeeplinkFragment(
                            "deals",
                            1,
                            0,
                            null,
                            null
                        )
                    }
                } else if (branchDeeplinkPath.contains("selmezo.com/deals")) {
                    // For web links the segments start after the host, so for
                    // .../deals/category/food/7 segment 3 is 7. It must parse as an Int or toInt
                    // throws. Without a segment 3 nothing happens.
                    if (branchDeeplinkPath.contains("category")) {
                        if (isContainerActivity(activity)) {
                            if (paths.getOrNull(3) != null) {
                                getAppSingleton(activity).setDeeplinkGoToDealsByCategory(true)
                                (activity as ContainerActivity).switchToDealDeeplinkFragment(
                                    "deals",
                                    0,
                                    0,
                                    paths[3].toInt(),
                                    null
                                )
                            }
                        }
                    } else if (branchDeeplinkPath.contains("featuregroup")) {
                        // Feature group links are not handled
                    } else if (branchDeeplinkPath.contains("downloaded")) {
                        getAppSingleton(activity).setDeeplinkGoToDealsDownloaded(true)

                        if (isContainerActivity(activity)) {
                            (activity as ContainerActivity).switchToDealDeeplinkFragment(
                                "deals",
                                1,
                                0,
                                null,
                                null
                            )
                        }
                    } else {
                        // Segment 2 is the deal id, so .../deals/item/42 opens deal 42 and must
                        // also parse as an Int. Without it the general deals screen opens.
                        if (isContainerActivity(activity)) {
                            if (paths.getOrNull(2) != null) {
                                getAppSingleton(activity).setDeeplinkGoToDealsById(true)
                                (activity as ContainerActivity).switchToDealDeeplinkFragment(
                                    "deals",
                                    0,
                                    0,
                                    null,
                                    paths[2].toInt()
                                )
                            } else {
                                (activity as ContainerActivity).switchToDealDeeplinkFragment(
                                    "deals",
                                    0,
                                    0,
                                    null,
                                    null
                                )
                            }
                        }
                    }
                }
            }

            // Clearing the stored deeplink keeps a later executeSavedBranchDeeplink or
            // executeBranchDeeplink call from replaying this link. It also runs when no branch
            // matched.
            layerBase.branchDeeplink = null
        } catch (e: Throwable) {
            throw e
        }
    }

    // region Private helpers

    private fun saveDeeplink(sph: SharedPreferencesHelper, data: Uri) {
        // The deeplink preference holds only the latest URI; each save replaces the previous one.
        sph.deepLink = data
        // previousTimeStamp is written only while it is 0, so it keeps the time of the first save
        // until something else resets it to 0.
        if (sph.previousTimeStamp == 0L) {
            sph.previousTimeStamp = System.currentTimeMillis()
        }
    }

    /**
     * Returns true only when a DeepLinkURL key, matched ignoring case, is present with an empty or
     * null value. Every matching key is processed, so the last one saved wins.
     */
    private fun processExtraDeeplinks(
        sph: SharedPreferencesHelper,
        intent: Intent,
    ): Boolean {
        var isComingFromFCM = false
        if (intent.extras != null) {
            val bundle = intent.extras!!
            for (key in bundle.keySet()) {
                val value = intent.extras!!.get(key)

                if (key.equals("DeepLinkURL", ignoreCase = true)) {
                    // A non-empty value is saved as the deeplink. An empty or missing value saves
                    // a fixed promotions-detail placeholder link instead and marks the intent as
                    // coming from a push message.
                    if (!TextUtils.isEmpty(value as String?)) {
                        val deeplinkURL = "" + value
                        saveDeeplink(sph, deeplinkURL.toUri())
                    } else {
                        saveDeeplink(
                            sph,
                            "mymaxis://scmspromotions/detail?campaigncode=DUMMYID".toUri()
                        )

                        isComingFromFCM = true
                    }
                }
            }
        }
        return isComingFromFCM
    }

    private fun handleIntentData(
        sph: SharedPreferencesHelper,
        isComingFromFCM: Boolean,
        intent: Intent,
    ) {
        // Skipped for push intents so the placeholder saved from the extras is not overwritten by
        // intent.data.
        if (intent.data != null && !isComingFromFCM) {
            saveDeeplink(sph, intent.data!!)
        }
    }

    /**
     * Does nothing when there is no current home account. A line of business with
     * canTestMyHomeWifi true opens SSPActivity with the modem number, contact number, redirect and
     * title. A line of business without that flag, or no line of business, shows one of two alerts
     * through ContainerActivity's fragment manager.
     */
    private fun openFibreServiceRedirect(
        activity: Activity,
        redirectTo: String?,
        title: String?,
    ) {
        val layerBase = createPreferences(activity)

        if (layerBase.accountManager.currentHomeAccountDetail != null) {
            val lobName = layerBase.accountManager.currentHomeAccountDetail.lob
            val isTestWifi = layerBase.accountManager.currentHomeAccountDetail.canTestMyHomeWifi
            val msisdn = layerBase.accountManager.currentHomeAccountDetail.modemNo
            val serviceNo = layerBase.accountManager.currentHomeAccountDetail.contactNo

            if (lobName != null) {
                // DON'T ASSUME THAT IF LOB IS NOT NULL THAT USER IS ELIGIBLE
                // WE MUST CHECK IF THERE'S A SPECIFIC VARIABLE FOR THIS
                if (isTestWifi) {
                    activity.startActivity(
                        SSPActivity.newIntent(
                            activity,
                            null,
                            null,
                            null,
                            msisdn,
                            serviceNo,
                            redirectTo,
                            title
                        )
                    )
                } else {
                    val title = activity.getString(R.string.alert_title_service_not_available)
                    val message = activity.getString(R.string.alert_msg_service_not_available)
                    val positiveLabel = activity.getString(R.string.btn_ok)

                    AlertBottomSheetFragment(
                        title = title,
                        message = message,
                        positiveTitle = positiveLabel
                    ).show(
                        (activity as ContainerActivity).supportFragmentManager,
                        null
                    )
                }
            } else {
                val title = activity.getString(R.string.alert_title_fibre_service_only)
                val message = activity.getString(R.string.alert_msg_fibre_service_only)
                val positiveLabel = activity.getString(R.string.btn_ok)

                AlertBottomSheetFragment(
                    title = title,
                    message = message,
                    positiveTitle = positiveLabel
                ).show(
                    (activity as ContainerActivity).supportFragmentManager,
                    null
                )
            }
        }
    }

    /**
     * Makes one request with redirects disabled to read the Location header, parses that target
     * with DealsAction.loader, and completes taskSource accordingly. Any exception falls back to
     * parsing the original URL.
     */
    private fun checkRedirectForUpdate(
        urlString: String,
        activity: Activity,
        taskSource: TaskCompletionSource<DealsAction?>,
    ) {
        try {
            val url = URL(urlString)
            val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            val secondURLConnection = try {
                // Redirects are disabled so the first response's Location header can be read;
                // getHeaderField is what actually performs the request.
                urlConnection.instanceFollowRedirects = false
                // A missing Location header makes URL(null) throw MalformedURLException, and the
                // catch below then parses the original URL instead.
                val secondURL =
                    URL(urlConnection.getHeaderField("Location"))
                // The second connection is only opened, never connected, and its url is the
                // Location value, which is what gets parsed.
                FirebasePerfUrlConnection.instrument(secondURL.openConnection()) as URLConnection
            } finally {
                // The first connection is disconnected on both the success and the failure path
                // before any parsing starts.
                urlConnection.disconnect()
            }
            val deeplink =
                DealsAction.loader.fromUrl(secondURLConnection.url.toString())

            // Only APP_UPDATE completes the task with the action, after the upgrade dialog is
            // queued on the UI thread. Every other outcome, including a null parse, completes with
            // null.
            if (deeplink?.type == ActionType.APP_UPDATE) {
                showAppUpgradeDialog(activity)
                taskSource.setResult(deeplink)
            } else {
                taskSource.setResult(null)
            }
        } catch (e: Exception) {
            // Any failure, whether network or header related, falls back to the original URL, so
            // an update link still prompts even when the request cannot be made.
            val deeplink = DealsAction.loader.fromUrl(urlString)

            if (deeplink?.type == ActionType.APP_UPDATE) {
                showAppUpgradeDialog(activity)
                taskSource.setResult(deeplink)
            } else {
                taskSource.setResult(null)
            }
        }
    }

    /**
     * Posts to the UI thread because checkRedirectForUpdate calls this from the executor thread.
     */
    private fun showAppUpgradeDialog(activity: Activity) {
        activity.runOnUiThread {
            showUpgradeDialog(activity)
        }
    }

    private fun showUpgradeDialog(activity: Activity) {
        val title = activity.getString(R.string.quick_link_upgrade_title)
        val msg = activity.getString(R.string.quick_link_upgrade_message)
        DialogHelper.showInfoDialog(activity, title, msg)
    }

    /**
     * milliSeconds is in fact seconds: it is multiplied by 1000 before use, and the Calendar uses
     * the device's default time zone.
     */
    private fun formatTimestamp(milliSeconds: Long, dateFormat: String): String {
        val formatter: DateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds * 1000
        return formatter.format(calendar.time)
    }

    private fun showEsimErrorDialog(activity: Activity) {
        val title = activity.getString(R.string.so1_error_title)
        val msg = activity.getString(R.string.deeplink_error_message)
        DialogHelper.showInfoDialog(activity, title, msg)
    }

    /**
     * Segment 1 of the path is the eSIM registration id looked up in ESimPreferences. A found
     * status is passed to ContainerActivity.getSimInfo (only from that activity). An unknown id
     * shows the error one second later, and an index or lookup exception shows it at once.
     */
    private fun checkEsimStatus(deeplinkPath: List<String>, activity: Activity, handler: Handler) {
        try {
            val regId = deeplinkPath[1]
            val esimPreference = ESimPreferences(activity)
            val key = esimPreference.findStatusByRegId(regId)

            if (key != null) {
                if (isContainerActivity(activity)) {
                    (activity as ContainerActivity).getSimInfo(key)
                }
            } else {
                // ADD 1 SECOND DELAY BEFORE SHOWING ERROR DIALOG
                handler.postDelayed(
                    {
                        showEsimErrorDialog(activity)
                    },
                    1000
                )
            }
        } catch (e: Exception) {
            showEsimErrorDialog(activity)
        }
    }


    private fun isContainerActivity(activity: Activity): Boolean {
        return activity is ContainerActivity
    }

    /**
     * Builds a new helper on each call; nothing is cached in this object.
     */
    private fun createPreferences(context: Context): SharedPreferencesHelper {
        return SharedPreferencesHelper(context)
    }

    /**
     * Builds a new SessionPreferences with fresh utility objects on each call, so every setter
     * call in this object works on its own instance.
     */
    private fun getAppSingleton(context: Context): SessionPreferences {
        return SessionPreferences(
            context,
            ValidateUtil(),
            DeviceUtil(),
            DateUtil(ValidateUtil(), FormatUtil(ValidateUtil()))
        )
    }

    /**
     * Eligible when isMMB is true, or when lob is set, isGprs and canGetMoreData are both true,
     * and lob is none of the five fixed-line values. Example: lob FIBER with both flags true is
     * not eligible; a lob outside that list with both flags true is.
     */
    private fun isInternetEligible(context: Context): Boolean {
        // IGNORE IF USER IS MMB
        if (MaxisConfig.isMMB()) {
            return true
        }

        // Each read below builds another preferences helper; a missing lob makes the whole check
        // false.
        if (createPreferences(context).accountManager.getString("lob") != null) {
            // CHECK FIRST IF USER HAS GRPS ENABLED
            val lobActive =
                createPreferences(context).accountManager.getString("lob")
            val grps =
                createPreferences(context).accountManager.getBoolean("isGprs")
            val purchasable =
                createPreferences(context).accountManager.getBoolean("canGetMoreData")

            if (grps && purchasable) {
                // Fixed line services are not eligible
                if (lobActive != "FTTH" &&
                    lobActive != "FIBER" &&
                    lobActive != "ADSL" &&
                    lobActive != "FIXED VOICE" &&
                    lobActive != "VOIP"
                ) {
                    return true
                }
            }
        }

        return false
    }

    private fun dismissDialog(dialog: DialogInterface?, which: Int) {
        // which is ignored; the dialog is only dismissed.
        dialog!!.dismiss()
    }

    /**
     * Looks up the cached Flutter engine by id (!! throws if none is cached) and invokes the
     * deeplink method with a one-entry map holding the prompt. No result callback is given, so any
     * reply from the Dart side is ignored.
     */
    private fun sendFlutterPromptOne(promptValue: String?) {
        val flutterEngine =
            FlutterEngineCache.getInstance().get("mymaxis_engine_id")
        val messenger = flutterEngine!!.dartExecutor.binaryMessenger
        val channel = MethodChannel(messenger, "com.mymaxis/methodChannel")
        channel.invokeMethod("deeplink", mapOf("prompt" to promptValue))
    }

    /**
     * Identical to sendFlutterPromptOne; it is called with the URL-decoded prompt taken from the
     * Branch data.
     */
    private fun sendFlutterPromptTwo(promptValueReplacement: String?) {
        val flutterEngine =
            FlutterEngineCache.getInstance().get("mymaxis_engine_id")
        val messenger = flutterEngine!!.dartExecutor.binaryMessenger
        val channel = MethodChannel(messenger, "com.mymaxis/methodChannel")
        channel.invokeMethod("deeplink", mapOf("prompt" to promptValueReplacement))
    }

    // endregion Private helpers

    // region Branch Deeplink

    fun executeBillingRedirect(
        activity: Activity, path: String, accountNo: String,
    ) {
        // With isMMB true inside ContainerActivity, billing is replaced by the home screen plus a
        // not-supported sheet, and no account value is stored. With isMMB true in any other
        // activity the normal path below runs.
        if (MaxisConfig.isMMB() && isContainerActivity(activity)) {
            (activity as ContainerActivity).switchToHomeFragment()
            AlertBottomSheetFragment(
                title = activity.getString(R.string.alert_title_feature_not_supported),
                message = activity.getString(R.string.alert_msg_feature_not_supported),
                positiveTitle = activity.getString(R.string.btn_ok),
                onPositiveClick = { },
                onNegativeClick = { },
                onDismiss = { },
            ).show(
                activity.supportFragmentManager,
                null
            )
        } else {
            // An empty account only opens the billing fragment and stores nothing.
            if (accountNo.isEmpty()) {
                if (isContainerActivity(activity)) {
                    // REDIRECT TO BILLING FRAGMENT
                    (activity as ContainerActivity).switchToBillingInfoFragment()
                }
            } else {

                // Path substrings add flags on top of the billing account, and several can apply
                // at once: billing/directdebit/ebilling?account=9 stores the billing account,
                // direct debit and e-bill values, all as 9, before billing is shown.
                getAppSingleton(activity).setDeeplinkGoToBillingAccount(accountNo)

                if (path.contains("directdebit")) {
                    getAppSingleton(activity).setDeeplinkGoToDirectDebit(accountNo)
                }

                if (path.contains("ebilling")) {
                    getAppSingleton(activity).setDeeplinkGoToEBill(accountNo)
                }

                if (path.contains("digitalspendlimit")) {
                    getAppSingleton(activity).setDeeplinkDigitalSpendLimit(accountNo)
                }

                // FINALLY REDIRECT TO BILLING FRAGMENT AFTER SETTING THE DEEPLINK VALUE
                if (isContainerActivity(activity)) {
                    (activity as ContainerActivity).switchToBillingInfoFragment()
                }
            }
        }
    }

    // endregion Branch Deeplink
}
