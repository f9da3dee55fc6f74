/*
 * Decides where the app goes at startup and shows a looping animation while it works. On each
 * resume it reads the intent extras. An auth code sends it to token generation, a stored access
 * token sends it to the migration check or a token refresh, and no session at all leads to logout.
 * LandingPresenter does the network work and calls back through the LandingMvpView methods here.
 * Each proceedTo method stops the app-start trace with its own label, opens the next screen and
 * finishes this one. An error shows retry and logout buttons, which send the user back into this
 * flow or out of it.
 */
package com.selmezo.mymaxis.ui.landingpage

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ButtonsBinding
import com.airbnb.lottie.LottieDrawable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.singleton.PerformanceTraceHelper
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity
import com.selmezo.mymaxis.ui.digitalid.WebLoginActivity
import com.selmezo.mymaxis.ui.jumpstart.MainLineSelectActivity
import com.selmezo.mymaxis.ui.jumpstart.OnboardingActivity
import com.selmezo.mymaxis.ui.pdpa.PDPAActivity
import com.selmezo.mymaxis.ui.switchapp.SwitchAppActivity
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderIdentifiers
import app.injection.ActivityInjector
import javax.inject.Inject
import org.slf4j.LoggerFactory
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.ui.langEn
import app.ui.langMs
import app.ui.CrashLogger
import app.ui.SessionCleaner

/**
 * The presenter is attached in onCreate and detached in onDestroy, so presenter callbacks are only
 * expected between those two calls.
 */
class LandingPageActivity : BaseActivityV2<ButtonsBinding>(), LandingMvpView, View.OnClickListener {

    @Inject
    lateinit var presenter: LandingPresenter
    @Inject
    lateinit var sharedPreferenceHelper: SharedPreferencesHelper
    private var crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Becomes true only when onResume handled an auth code, and is passed on to ContainerActivity
     * in proceedToHome.
     */
    private var fromLogin:Boolean = false

    companion object {

        private const val EXTRA_AUTH_CODE = "auth_code"
        private const val EXTRA_CUSTOM_REDIRECTION = "custom_redirection"
        var COMING_FROM_LANDING: Boolean = false

        private val LOG = LoggerFactory.getLogger(LandingPageActivity::class.java)

        /**
         * FLAG_ACTIVITY_CLEAR_TASK together with NEW_TASK makes this screen the only activity in a
         * fresh task. A null authCode adds no extra, so onResume then falls through to the
         * stored-token check.
         */
        fun newIntent(context: Context, authCode: String? = null): Intent {
            val intent = Intent(context, LandingPageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            if (authCode != null) {
                intent.putExtra(EXTRA_AUTH_CODE, authCode)
            }
            return intent
        }

        /**
         * Like newIntent, but it can also carry a redirect URL. onResume keeps that URL and passes
         * it to generateToken.
         */
        fun newIntentCustomRedirect(context: Context, authCode: String? = null, customRedirectUrl: String? = null): Intent {
            val intent = Intent(context, LandingPageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            if (authCode != null) {
                intent.putExtra(EXTRA_AUTH_CODE, authCode)
            }
            if (customRedirectUrl != null) {
                intent.putExtra(EXTRA_CUSTOM_REDIRECTION, customRedirectUrl)
            }
            return intent
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_landing_page

    /**
     * Holds its value across later resumes that carry no redirect extra, because onResume only
     * overwrites it with a non-null value.
     */
    private var customRedirectUrl: String? = null

    override fun injectActivity(component: ActivityInjector) {
        component.injectLandingPageActivity(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The orientation is set before super.onCreate. On API level O it is left unlocked, and on
        // every other level it is locked to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        presenter.attachView(this)

        PerformanceTraceHelper.startAppStartTrace()
        // Any stored language other than langMs falls back to langEn for Insider.
        if (sharedPreferenceHelper.getLanguage() == langMs) {
            Insider.Instance.currentUser.setLanguage(langMs)
        } else{
            Insider.Instance.currentUser.setLanguage(langEn)
        }
        startSquiggleAnimation()

        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
        // updateLog writes its messages into this view, and it stays hidden because nothing shown
        // here makes it visible again.
        binding.descriptionText.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        // The flag is set after every destroy, including the finish that follows each navigation.
        sharedPreferenceHelper.setIsCallAppUpdateApi(true)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent lets the next onResume read the new auth code or redirect extras
        // instead of the ones from launch.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        // Get Auth Code if exists
        var authCode: String? = null
        if (intent.extras != null) {
            authCode = intent.extras!!.getString(EXTRA_AUTH_CODE)
        }

        if (intent.extras != null) {
            val redirection = intent.extras!!.getString(EXTRA_CUSTOM_REDIRECTION)
            if (redirection != null) {
                customRedirectUrl = redirection
            }
        }

        // An auth code takes priority over any stored token. An empty code is treated like no code
        // at all.
        if (authCode != null && authCode.isNotEmpty()) {
            updateLog("First time login")
            fromLogin = true
            presenter.generateToken(authCode, customRedirectUrl)
        } else if (sharedPreferenceHelper.accountManager.accessToken != null && sharedPreferenceHelper.accountManager.accessToken?.isNotEmpty()!!) {
            // Check if the account was already migrated to DID
            if (sharedPreferenceHelper.accountManager.alreadyMigrateDID){
                updateLog("Already migrate DID")
                presenter.processHowToGoForward()
            } else {
                updateLog("Migrating to new DID")
                presenter.refreshToken()
            }
        } else {
            updateLog("No session")
            logout()
        }
    }

    /**
     * Runs after a successful refresh. It asks the presenter for favourites, then re-identifies
     * the user with Insider.
     */
    override fun refreshTokenCompleted() {
        presenter.getFavourites()
        insiderLogin()
    }

    override fun proceedToSignPDPA(url: String?) {
        val intent = Intent(this, PDPAActivity::class.java)
        intent.putExtra("pdpaUrl", url)
        PerformanceTraceHelper.stopAppStartTrace("PDPA")
        startActivity(intent)
        this@LandingPageActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    override fun proceedToOLO() {
        PerformanceTraceHelper.stopAppStartTrace("OLO")
        startActivity(Intent(this, OnboardingActivity::class.java))
        finish()
    }
    override fun proceedToSelectMainLine() {
        PerformanceTraceHelper.stopAppStartTrace("Select Mainline")
        startActivity(Intent(MainLineSelectActivity.newIntent(this)))
        finish()
    }
    override fun proceedToHome() {
        PerformanceTraceHelper.stopAppStartTrace("Home")
        startActivity(ContainerActivity().newIntent(this, fromLogin))
        this@LandingPageActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older devices
        // notifications count as enabled, so the event reports "TRUE".
        val isNotificationsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else true
        // The extra map carries one entry, is_notifications_enabled, with "TRUE" or "FALSE" taken
        // from the check above.
        firebaseAnalytics.trackEvent("login_verification", "Login", "Personal Login Success", "Verification", object : HashMap<String, String>() {
            init {
                if (isNotificationsEnabled) {
                    put("is_notifications_enabled", "TRUE")
                } else {
                    put("is_notifications_enabled", "FALSE")
                }
            }
        }, null)
        finish()
    }

    override fun proceedToSwitchApp(subscriptionType: String?) {
        updateLog("Show switch app screen: " + subscriptionType)

        val intent: Intent
        // The error code tells SwitchAppActivity which case it is in. "mobilepostpaid" matches
        // without regard to case and gives 7, any other non-null type such as "Broadband" gives 4,
        // and null gives 6.
        if (subscriptionType != null) {
            if (subscriptionType.equals("MobilePostPaid", ignoreCase = true))
                intent = Intent(this, SwitchAppActivity::class.java).apply {
                    putExtra("errorcode", 7)
                } else
                    intent = Intent(this, SwitchAppActivity::class.java).apply {
                        putExtra("errorcode", 4)
                    }
        } else {
            intent = Intent(this, SwitchAppActivity::class.java).apply {
                putExtra("errorcode", 6)
            }
        }
        PerformanceTraceHelper.stopAppStartTrace("Switch App")
        startActivity(intent)
        finish()
    }

    override fun showError(e: Throwable?) {
        CrashLogger.recordThrowable(e ?: Throwable("Landing Error"))
        // The UI changes are posted to the main looper, so showError can be called from a
        // background thread. A null error is still recorded, as a generic Throwable.
        Handler(Looper.getMainLooper()).post {
            stopSquiggleAnimation()
            binding.titleText.text = resources.getString(R.string.lblAccountInfoErrorMsg)
            binding.flexboxLayout.visibility = View.VISIBLE
        }
    }

    override fun logout() {
        CrashLogger.recordThrowable(Throwable("Landing Logout"))
        // Clears the local session, cache and account sync data before it signs out of Insider and
        // starts the Digital ID landing screen.
        SessionCleaner.clear(sharedPreferenceHelper, cacheUtil)
        cacheUtil.onPreBackToLandingPage(sharedPreferenceHelper)
        accountSyncManager.clearSession()
        accountSyncManager.clearDeviceUUID()

        // Logout from current session
        Insider.Instance.currentUser.logout()

        val intent = Intent(this, DigitalIDLandingScreenActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        PerformanceTraceHelper.stopAppStartTrace("Onboarding")
        startActivity(intent)
        finish()
        // finishAffinity also closes any other activities of this task that sit below this one.
        finishAffinity()
    }

    override fun updateLog(message: String) {
        // Each message is both logged as a key-value pair and shown as text, so the last step
        // taken appears in crash reports.
        CrashLogger.logKeyValue("Landing", message)
        binding.descriptionText.text = message
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_log_out -> {
                logout()
            }
            R.id.btn_retry -> {
                startSquiggleAnimation()
                binding.flexboxLayout.visibility = View.GONE
                binding.titleText.text = resources.getString(R.string.lbl_please_wait)
                // If verifyPdpa is not set, the retry goes back to web login. If it is set, the
                // whole resume flow runs again.
                if (! sharedPreferenceHelper.getBoolean("verifyPdpa")) {
                    updateLog("User click on retry from login")
                    handleLoginRetry()
                } else {
                    updateLog("User click on retry from already logged in")
                    // Start from the beginning!
                    onResume()
                }
            }
            else -> {}
        }
    }

    private fun handleLoginRetry() {
        // The counter is kept in shared preferences, so it survives restarts. Stored values 0 to 3
        // allow another web login and add one to the count. For example, 3 becomes 4, and the next
        // retry then logs out.
        val retryCounter = sharedPreferenceHelper.getLandingPageRetryCounter()

        if (retryCounter <= 3) {
            crashlytics.recordException(Throwable("User retried more that 3 times"))
            sharedPreferenceHelper.setLandingPageRetryCounter(retryCounter + 1)
            // Only the channels "mma" (consumer) and "mmb" (enterprise) open a login screen. Any
            // other channel name still raises the counter but starts nothing.
            if (MaxisConfig.CHANNEL_NAME.equals("mma", ignoreCase = true)) {
                startActivity(WebLoginActivity.newIntent(this, WebLoginActivity.LoginType.CONSUMER, false))
            } else if (MaxisConfig.CHANNEL_NAME.equals("mmb", ignoreCase = true)) {
                startActivity(WebLoginActivity.newIntent(this, WebLoginActivity.LoginType.ENTERPRISE, false))
            }
        } else {
            logout()
        }
    }

    private fun startSquiggleAnimation() {
        binding.animationView.playAnimation()
        // Restart mode, repeating infinitely
        binding.animationView.setRepeatMode(LottieDrawable.RESTART)
        // stopSquiggleAnimation sets the count to 0, so the current cycle
        // finishes and no further cycles run.
        binding.animationView.setRepeatCount(LottieDrawable.INFINITE)
    }

    private fun stopSquiggleAnimation() {
        // Setting the repeat count to zero lets the current cycle finish and then stops it.
        binding.animationView.setRepeatCount(0)
    }

    private fun insiderLogin() {
        // Any failure while building the identifiers or logging in is caught here. The app flow
        // goes on without an Insider login.
        try {

            // Find preferred msisdn if it exists
            var accountPhoneNumber: PhoneNumber? = null
            val preferredMsisdn = sharedPreferenceHelper.getAccountMainLine()
            val phoneUtil = PhoneNumberUtil.getInstance()
            if (preferredMsisdn != null) {
                try {
                    // Numbers are parsed with region "MY", so a national number with a leading
                    // zero is read as Malaysian. A parse failure leaves the value null, and the
                    // account search below runs instead.
                    accountPhoneNumber = phoneUtil.parse(preferredMsisdn, "MY")
                } catch (e: Exception) {
                }
            }

            // Try to find a valid account from token manger if no preferred selected;
            // the search stops at the first subscription whose number parses
            if (accountPhoneNumber == null) {
                accountLoop@ for (account in sharedPreferencesHelper.accountManager.accounts) {
                    for (subscription in account.subscriptions) {
                        try {
                            if (phoneUtil.isValidNumber(phoneUtil.parse(subscription.msisdn, "MY"))) {
                                accountPhoneNumber = phoneUtil.parse(subscription.msisdn, "MY")
                            }
                            break@accountLoop
                        } catch (ignored: Exception) {
                        }

                    }
                }
            }

            // User Id identifiers
            val identifiers = InsiderIdentifiers()
                    .addUserID(sharedPreferencesHelper.getString("fid"))

            if (accountPhoneNumber != null) {
                // E164 gives the international form with a plus sign and no spaces, for example
                // +60123456789 for the national number 0123456789.
                identifiers.addPhoneNumber(phoneUtil.format(accountPhoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164))
            }

            val userEmailAddress = sharedPreferencesHelper.getString("Email")
            // trim removes characters at or below the space character from both ends. An email
            // that is blank after trimming is not sent.
            if (userEmailAddress != null && userEmailAddress.trim { it <= ' ' }.isNotEmpty()) {
                identifiers.addEmail(userEmailAddress.trim { it <= ' ' })
            }

            // Logout from current session and then login insider
            val insider = Insider.Instance
            // Logging out first drops any Insider identity left from an earlier user before the
            // current identifiers are attached.
            insider.currentUser.logout()
            insider.currentUser.login(identifiers)
        } catch (ex: Exception) {
        }

    }

}
