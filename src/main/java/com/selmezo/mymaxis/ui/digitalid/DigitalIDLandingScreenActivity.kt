/*
 * Startup screen that applies the app language, asks the presenter for a remote OS-version check,
 * records any incoming deep link, and then routes the user to onboarding or the landing page. The
 * deep link is resolved through Firebase Dynamic Links in onCreate. A Branch session is started in
 * onStart, or restarted in onNewIntent, and both use branchReferralInitListener. That listener
 * stores a guaranteed-match Branch payload and, on success or error alike, ends in handleRedirect.
 * Routing therefore waits for Branch to answer. The presenter is attached in onCreate and detached
 * in onDestroy.
 */
package com.selmezo.mymaxis.ui.digitalid

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.DateUtil
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.lib.util.NetworkUtil
import com.selmezo.mymaxis.singleton.SessionPreferences
import com.selmezo.mymaxis.ui.base.BaseActivity
import com.selmezo.mymaxis.ui.incompatibleos.IncompatibleOSActivity
import com.selmezo.mymaxis.ui.jumpstart.OnboardingActivity
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity
import com.selmezo.mymaxis.util.deeplink.BranchDeeplink
import com.pelteno.insider.Insider
import app.deeplink.DeeplinkManager
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.injection.ActivityInjector
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import org.json.JSONObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import app.ui.ErrorDialogs
import app.ui.LanguageHelper
import app.ui.SessionCleaner
import app.ui.generateRequestId
import java.util.Locale
import javax.inject.Inject

class DigitalIDLandingScreenActivity : BaseActivity(), DigitalIDLandingScreenMvpView {

    @Inject
    lateinit var sph: SharedPreferencesHelper

    @Inject
    lateinit var presenter: DigitalIDLandingScreenPresenter

    @Inject
    lateinit var accountSyncManager: AccountSyncManager

    private lateinit var sphV2: SessionPreferences


    /**
     * Every outcome ends in handleRedirect, so a Branch error still lets the user continue; only
     * the payload saving is skipped.
     */
    private val branchReferralInitListener = Branch.BranchUniversalReferralInitListener { referringObject: BranchUniversalObject?, linkProperties: LinkProperties?, error: BranchError? ->
        if (error != null) {
            Log.e("branch.io", "error " + error.message)
            handleRedirect()
        } else {
            Log.e("branch.io", "success $referringObject")
            if (referringObject != null) {
                Log.e("branch.io", "success obj $referringObject")
                val metadata: ContentMetadata? = referringObject.contentMetadata
                if (metadata != null) {
                    val typeContentData = object : TypeToken<ContentMetadata?>() {}.type
                    val gson = Gson()
                    val data = gson.toJson(metadata, typeContentData)
                    Log.e("branch.io", "success data $data")

                    //  handle the data here
                    val hashMapDeepLink = metadata.customMetadata
                    // The custom metadata map becomes a JSONObject wrapped in BranchDeeplink, and
                    // its JSON string is what gets stored; mNewModel is a round trip of that
                    // string, used only to read the match flag.
                    val docData = JSONObject(hashMapDeepLink)
                    val docDataNewModel = BranchDeeplink(docData)

                    val dataStringNewModel = Gson().toJson(docDataNewModel, object : TypeToken<BranchDeeplink?>() {}.type)
                    val mNewModel = Gson().fromJson<BranchDeeplink>(dataStringNewModel, object : TypeToken<BranchDeeplink?>() {}.type) as BranchDeeplink

                    val matchStatus = mNewModel.data.optString("+match_guaranteed")
                    Log.e("branch.io", "success matchGuaranteed $matchStatus")
                    // The flag is compared as the string "true"; when it is missing or anything
                    // else, setBranchDeeplink is not called and the stored payload is left
                    // untouched.
                    if (matchStatus == "true") {
                        sph.setBranchDeeplink(dataStringNewModel)
                    }
                }
            }
            handleRedirect()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on creation, so a returning user also gets a fresh Branch
        // session and a redirect.
        initBranch()
    }


    /**
     * Stays empty unless the connectivity status is 1 ("Wifi") or 2 ("Mobile Data").
     */
    private var networkTypeLabel: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Each creation stores a newly generated request id as the device token.
        sph.setDeviceToken(generateRequestId())

        // Built before presenter.setSphV2 below, which needs it.
        sphV2 = SessionPreferences(this, mValidateUtil, mDeviceUtil, DateUtil(mValidateUtil, mFormatUtil))

        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(true)

        val language = sph.language

        // An empty stored language means none was chosen yet: a device locale starting with "ms"
        // selects "ms", anything else "en", and the choice is saved so later launches take the
        // else branch.
        if (language == "") {
            val locale = Locale.getDefault()
            if (locale.language.startsWith("ms")) {
                LanguageHelper.applyLanguage(this, "ms")
                sharedPreferencesHelper.language = "ms"
            } else {
                LanguageHelper.applyLanguage(this, "en")
                sharedPreferencesHelper.language = "en"
            }
        } else {
            LanguageHelper.applyLanguage(this, language!!)
        }

        // Attached before the remote-config check so the presenter can call back
        // gotoUnSupportedOsVersion or showErrorMessageDialog.
        presenter.attachView(this)
        presenter.setSphV2(sphV2)

        presenter.checkRemoteConfigOsVersion()

        // Any exception from the connectivity lookup is swallowed, leaving the label as it was.
        try {
            if (NetworkUtil.isNetworkConnected(applicationContext)) when (NetworkUtil.getConnectivityStatus(applicationContext)) {
                1 -> networkTypeLabel = "Wifi"
                2 -> networkTypeLabel = "Mobile Data"
            }

        } catch (ignored: Exception) {
        }

        // Asynchronous; the listeners below run after onCreate returns, possibly after Branch has
        // already redirected.
        val task = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)

        // Priority order: the resolved dynamic link, then the raw intent URI, then the intent
        // extras. URIs containing "app.link" (any case) are not saved here; the same intent data
        // is handed to Branch through withData.
        task.addOnSuccessListener {
            val intentData = intent.data
            if (it != null) {
                saveDeepLink(it.link)
            } else if (intentData != null) {
                val urlString = intentData.toString()
                if (!urlString.contains("app.link", ignoreCase = true)) {
                    saveDeepLink(intentData)
                }
            } else {
                // A tapped push message carries its link as the "DeepLinkURL" extra.
                DeeplinkManager.handleIncomingIntent(sph, intent, null)
            }
        }.addOnFailureListener {
            Log.e("DynamicLinks", "getDynamicLink failed", it)
            val intentData = intent.data
            if (intentData == null) {
                DeeplinkManager.handleIncomingIntent(sph, intent, null)
            } else if (!intentData.toString().contains("app.link", ignoreCase = true)) {
                saveDeepLink(intentData)
            }
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the activity intent makes initBranch and the deep-link handling read the new
        // link, not the one that first launched the screen.
        this.intent = intent
        // if activity is in foreground (or in backstack but partially visible) launch the same
        // activity will skip onStart, handle this case with reInit the session
        intent.putExtra("branch_force_new_session", true)

        // reInit is used because onStart, and so initBranch, may not run for an intent delivered
        // to an existing instance.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(intent.data).reInit()
        Log.e("branch.io", "init onNewIntent")
    }

    private fun initBranch() {
        // force session re init
        intent?.putExtra("branch_force_new_session", true)

        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(intent.data).init()
        Log.e("branch.io", "init onStart")
    }

    /**
     * An empty refresh or access token sets channel "mma" and opens onboarding. With both tokens
     * and a network, the stored channel name is copied into MaxisConfig and the landing page opens
     * without animation. With tokens but no network, the session is cleared instead. Any exception
     * is swallowed and the user stays on this screen.
     */
    private fun handleRedirect() {
        try {
            if (sph.accountManager.refreshToken == "" || sph.accountManager.accessToken == "") {
                sph.setChannelName("mma")
                openLoginActivity(true)
            } else {
                if (mNetworkUtil.hasNetworkConnection(applicationContext)) {
                    if (null != sph.channelName && sph.channelName.isNotEmpty()) {
                        MaxisConfig.CHANNEL_NAME = sph.channelName
                    }
                    startActivity(LandingPageActivity.newIntent(this@DigitalIDLandingScreenActivity, null))
                    overridePendingTransition(0, 0)
                    finish()
                } else {
                    kickOutTheUser()
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Clears stored session data, cache, account session, device UUID and the Insider user, then
     * recreate() runs onCreate and onStart again, so Branch init leads back to handleRedirect.
     */
    private fun kickOutTheUser() {
        Log.d("SharedPreference", "Kick Out the User ..")
        SessionCleaner.clear(sph, mCacheUtil)
        mCacheUtil.onPreBackToLandingPage(sph)
        mAccountSyncManager!!.clearSession()
        mAccountSyncManager!!.clearDeviceUUID()
        Insider.Instance.getCurrentUser().logout()
        recreate()
    }

    private fun openLoginActivity(isMmaPartnerKey: Boolean) {
        Log.d("SharedPreference", "App locale on Before Calling login Page is : " + resources.configuration.locale)
        // Finishing means Back from onboarding does not return to this routing screen.
        startActivity(Intent(this@DigitalIDLandingScreenActivity, OnboardingActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching and clearing subscriptions keeps pending presenter work from calling this
        // destroyed view.
        presenter.detachView()
        presenter.clearSubscription()
        sph.setIsCallAppUpdateApi(true)
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectDigitalIDLandingScreenActivity(this)
    }

    override fun setToolBar() {
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_landingscreen_digital_id
    }

    override fun gotoUnSupportedOsVersion(minAndroidOsVersionSupported: Int, uiMsg: String?, imageUrl: String?) {
        val i = Intent(applicationContext, IncompatibleOSActivity::class.java)
        i.putExtra("minAndroidOsVersionSupported", minAndroidOsVersionSupported)
        i.putExtra("uiMsg", uiMsg)
        i.putExtra("imageUrl", imageUrl)
        // NEW_TASK with CLEAR_TASK leaves the incompatible-OS screen as the only activity in the
        // task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(i)
        finish()
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        ErrorDialogs.showErrorMessage(this, errorObject.errorUiMessage, null)
    }

    private fun saveDeepLink(uri: Uri) {
        val deeplinkManager = DeeplinkManager
        // Passes both the current intent and the resolved URI; the extras-only path above passes
        // null for the URI.
        deeplinkManager.handleIncomingIntent(sph, intent, uri)
    }
}
