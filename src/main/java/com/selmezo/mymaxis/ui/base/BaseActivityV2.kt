/*
 * Base class for data-bound screens that wires each screen into app-wide session, downtime, update
 * and analytics handling. onCreate injects dependencies, applies the stored language, inflates the
 * layout into binding and subscribes to RxBus events that open the update, downtime or landing
 * screens. onStart and onResume register with EventBus and onPause unregisters. onStart also
 * installs a per-screen uncaught-exception handler, which onDestroy swaps back and which also
 * unsubscribes the RxBus subscriptions. The MvpView callbacks show error dialogs, and kickOutUser
 * shows at most one session-expired dialog per activity, whose OK logs out and opens the Digital
 * ID landing screen.
 */
package com.selmezo.mymaxis.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.multidex.MultiDex
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.injection.application.AppApplication
import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus
import com.selmezo.mymaxis.lib.adapter.rxbus.event.AppUpdateEvent
import com.selmezo.mymaxis.lib.adapter.rxbus.event.UnscheduledDowntimeEvent
import com.selmezo.mymaxis.lib.adapter.rxbus.event.ValidateRefreshTokenDownTimeEvent
import com.selmezo.mymaxis.lib.adapter.rxbus.event.ValidateTokenSessionExpiredEvent
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.event.ScheduleDowntimeEvent
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.CacheUtil
import com.selmezo.mymaxis.lib.util.DateUtil
import com.selmezo.mymaxis.lib.util.DeviceUtil
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.lib.util.NetworkUtil
import com.selmezo.mymaxis.lib.util.ValidateUtil
import com.selmezo.mymaxis.singleton.SessionPreferences
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity
import com.selmezo.mymaxis.ui.forceupdate.ForceNOptionalUpdateActivity
import com.selmezo.mymaxis.ui.unscheduledowntime.UnscheduleDowntimeActivity
import com.qualtrics.digital.IQualtricsCallback
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.TargetingResult
import com.pelteno.insider.Insider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import app.analytics.AnalyticsTracker
import app.injection.ActivityInjector
import app.ui.AnalyticsEventSender
import app.ui.AppUiUtils
import app.ui.CrashLogger
import app.ui.DialogHelper
import app.ui.ErrorDialogs
import app.ui.FontScaleContextWrapper
import app.ui.FullScreenProgressDialog
import app.ui.LanguageHelper
import app.ui.SessionCleaner
import app.event.PaymentEvent
import handler.UncaughtCallbackHandler
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

/**
 * Base Activity of MVP Activity.
 */

abstract class BaseActivityV2<Binding : ViewDataBinding> : AppCompatActivity(), MvpView {

    companion object {
        /** The m TAG. */
        private const val TAG = "BaseActivity"
    }

    /** The m sharedpreferences helper. */
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /** The m network util. */
    lateinit var networkUtil: NetworkUtil

    /** The m device util. */
    lateinit var deviceUtil: DeviceUtil

    /** The m cache util. */
    lateinit var cacheUtil: CacheUtil

    /** The m firebase analytics. */
    lateinit var firebaseAnalytics: AnalyticsTracker

    /** The m account sync manager. */
    lateinit var accountSyncManager: AccountSyncManager

    /**
     * The session expired dialog,
     * just to make sure it's only one per activity.
     */
    private var sessionExpiredDialog: AlertDialog? = null

    /** The m format util. */
    lateinit var formatUtil: FormatUtil

    /** The m composite subscription. */
    protected lateinit var compositeSubscription: CompositeSubscription

    /** This screen's default uncaught-exception handler, set in onStart. */
    private var uncaughtHandler: Thread.UncaughtExceptionHandler? = null

    /** The m validate util. */
    lateinit var validateUtil: ValidateUtil

    /** The m date util. */
    lateinit var dateUtil: DateUtil

    /**
     * Assigned only in onCreate by DataBindingUtil.setContentView, so reading it before onCreate
     * throws UninitializedPropertyAccessException; subclasses can read it but only this hierarchy
     * can replace it.
     */
    lateinit var binding: Binding
        protected set

    /**
     * Resolved lazily from Koin on first access, unlike the lateinit fields that injectActivity
     * fills.
     */
    protected val sph: SessionPreferences by inject()

    /**
     * Gets layout resource id.
     *
     * @return the layout resource id
     */
    abstract fun getLayoutResourceId(): Int

    /**
     * Log out user.
     */
    private fun logoutUser() {
        // Clears stored session data before the Insider user is logged out and the landing screen
        // is opened, so the landing screen starts without the old account.
        SessionCleaner.clear(sharedPreferencesHelper, cacheUtil)
        accountSyncManager.clearSession()
        accountSyncManager.clearDeviceUUID()

        val insiderInstance = Insider.Instance
        insiderInstance.currentUser.logout()
        cacheUtil.onPreBackToLandingPage(null, sharedPreferencesHelper)

        // Removes these three Insider custom attributes so the next signed-in user does not
        // inherit them.
        insiderInstance.currentUser.unsetCustomAttribute("maxisid_name")
        insiderInstance.currentUser.unsetCustomAttribute("maxisid_uuid")
        insiderInstance.currentUser.unsetCustomAttribute("customer_type")

        insiderInstance.currentUser.logout()
        hideProgressDialog()

        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so the landing
        // screen becomes the only screen and Back cannot return to a signed-in page.
        finish()
        val intent = Intent(this, DigitalIDLandingScreenActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Monitor app update event.
     */
    private fun monitorAppUpdateEvent() {
        // Each of the four monitors subscribes to the whole RxBus stream and filters by event
        // type, so every event reaches all four and only the matching one acts. Every live screen
        // of this class holds its own subscriptions, which are kept in compositeSubscription until
        // onDestroy. observeOn moves handling to the main thread so activities can be started.
        compositeSubscription.add(RxBus.getInstance().toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    try {
                        if (event is AppUpdateEvent) {
                            // finishAffinity closes this screen and those below it in the task
                            // before the update screen starts; the forceUpdate value travels under
                            // the extra key "androidforceupdate". The try/catch keeps a failure
                            // inside the handler and records it.
                            finishAffinity()
                            val intent = Intent(applicationContext, ForceNOptionalUpdateActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            intent.putExtra("androidforceupdate", event.forceUpdate)
                            startActivity(intent)
                            finish()
                        }
                    } catch (e: Exception) {

                        CrashLogger.recordException(e)
                    }

                }))
    }

    /**
     * Monitor unscheduled downtime event.
     */
    private fun monitorUnscheduledDowntimeEvent() {
        compositeSubscription.add(RxBus.getInstance().toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    try {
                        if (event is UnscheduledDowntimeEvent) {
                            val intent = Intent(applicationContext, UnscheduleDowntimeActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            startActivity(intent)
                            // Here the downtime screen is started first and finishAffinity runs
                            // afterwards; the same three flags clear the existing task.
                            finishAffinity()
                        }
                    } catch (e: Exception) {
                        CrashLogger.recordException(e)
                    }
                })
    }

    /**
     * Monitor validate token session downtime event.
     */
    private fun monitorValidateTokenSessionDowntimeEvent() {
        compositeSubscription.add(RxBus.getInstance().toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    if (event is ValidateRefreshTokenDownTimeEvent) {
                        // Stores the violation action with setDowntimeDetail before opening the
                        // scheduled-downtime screen, the same two steps onScheduleDowntimeEvent
                        // takes.
                        val action = event.violation.getAction()
                        sharedPreferencesHelper.setDowntimeDetail(action)
                        AppUiUtils.openScheduleDowntime(this)
                    }
                })
    }

    /**
     * Monitor validate token session expired event.
     */
    private fun monitorValidateTokenSessionExpiredEvent() {
        compositeSubscription.add(RxBus.getInstance().toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    if (event is ValidateTokenSessionExpiredEvent) {
                        Log.d(TAG, "In Monitor Validate Token Session Expired ")
                        // Unlike kickOutUser, this path shows no dialog and does not call
                        // logoutUser; it only runs the cache reset and opens the landing screen
                        // with the task cleared.
                        cacheUtil.onPreBackToLandingPage(null, sharedPreferencesHelper)
                        val intent = Intent(applicationContext, DigitalIDLandingScreenActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        startActivity(intent)

                    }
                })


    }


    /**
     * Runs from onCreate before super.onCreate, so sharedPreferencesHelper must already be
     * injected. A non-empty stored language is applied to the application context; an empty one
     * only logs an error and leaves the current locale.
     */
    private fun setLanguageIfNeeded() {
        val language = sharedPreferencesHelper.language
        if (language.isNotEmpty()) {
            LanguageHelper.applyLanguage(applicationContext, sharedPreferencesHelper.language)
        } else {
            Log.e("BaseActivity", "Language is empty")
        }
    }

    /**
     * Inject activity.
     *
     * @param appComponent the app component
     */
    abstract fun injectActivity(appComponent: ActivityInjector)

    /**
     * Runs before onCreate; every resource lookup of this screen goes through the
     * FontScaleContextWrapper.
     */
    override fun attachBaseContext(baseContext: Context) {
        val wrappedContext = FontScaleContextWrapper(baseContext)
        super.attachBaseContext(wrappedContext)
    }

    /**
     * Hide progress dialog.
     */
    protected fun hideProgressDialog() {
        FullScreenProgressDialog.hideProgress()
    }

    /** Masks a token so its value never reaches crash reports. */
    private fun maskToken(token: String?): String = if (token.isNullOrEmpty()) "empty" else "present"

    /**
     * Reports every kick-out as a non-fatal Throwable with keys attached. Tokens pass through
     * maskToken first: null or "" become "empty", any other value becomes "present", while the
     * device UUID is sent unchanged.
     */
    override fun kickOutUser(accessToken: String?, refreshToken: String?) {

        CrashLogger.setCustomKey("Access Token", maskToken(accessToken))
        CrashLogger.setCustomKey("Refresh Token", maskToken(refreshToken))
        CrashLogger.setCustomKey("UUID", sharedPreferencesHelper.getAccountManager().getDeviceUUID())

        CrashLogger.logKeyValue("Access Token", maskToken(accessToken))
        CrashLogger.logKeyValue("Refresh Token", maskToken(refreshToken))
        CrashLogger.logKeyValue("UUID", sharedPreferencesHelper.getAccountManager().getDeviceUUID())

        CrashLogger.recordThrowable(Throwable("kickOutUser"))

        // The dialog reference is cleared only by the OK button, so repeated calls while a dialog
        // is up do nothing. A finishing or destroyed activity returns early because a dialog
        // cannot be shown on its window.
        if (sessionExpiredDialog == null) {
            if (isFinishing || isDestroyed) {
                return
            }

            sessionExpiredDialog = DialogHelper.showEnterpriseConfirmDialog(this
                    , this@BaseActivityV2.getString(R.string.session_expired_title)
                    , this@BaseActivityV2.getString(R.string.session_expired_message)
                    , this@BaseActivityV2.getString(R.string.btn_ok)
                    , View.OnClickListener {
                // logoutUser finishes this activity and restarts at the landing screen; the
                // reference is then reset.
                logoutUser()
                sessionExpiredDialog = null
            }, null, null)
            sessionExpiredDialog?.show()
        }
    }

    /**
     * Order matters: injection must precede setLanguageIfNeeded, which reads
     * sharedPreferencesHelper, and compositeSubscription must exist before the monitors add to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = AppApplication.getAppComponent(this)
        injectActivity(appComponent)
        setLanguageIfNeeded()
        super.onCreate(savedInstanceState)
        MultiDex.install(this)

        compositeSubscription = CompositeSubscription()
        binding = DataBindingUtil.setContentView(this, getLayoutResourceId())

        monitorUnscheduledDowntimeEvent()
        monitorValidateTokenSessionExpiredEvent()
        monitorValidateTokenSessionDowntimeEvent()
        monitorAppUpdateEvent()

        val brandId = "YOUR_BRAND_ID"
        val projectId = "YOUR_PROJECT_ID"
        val interceptId = "YOUR_INTERCEPT_ID"

        // Qualtrics is initialised with this activity each time any screen of this class is
        // created.
        val config = Qualtrics.instance()

        config.initialize(brandId, projectId, interceptId, this)

    }


    /**
     * Logs the targeting result and, when it passed, displays the Qualtrics intercept over this
     * activity.
     */
    private inner class MyCallback : IQualtricsCallback {
        override fun run(targetingResult: TargetingResult) {
            Log.i("Qualtrics (App)", "targetingResult.passed() = " + targetingResult.passed())
            Log.i("Qualtrics (App)", "targetingResult.status() = " + targetingResult.targetingResultStatus?.toString())
            Log.i("Qualtrics (App)", "targetingResult.error() = " + targetingResult.error)

            if (targetingResult.passed()) {
                Qualtrics.instance().display(this@BaseActivityV2)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Ends all four RxBus subscriptions at once; this relies on onCreate having created
        // compositeSubscription.
        compositeSubscription.unsubscribe()
        // A destroyed screen's handler gives way to the process's own, as in BaseActivity.
        if (Thread.getDefaultUncaughtExceptionHandler() === uncaughtHandler) {
            Thread.setDefaultUncaughtExceptionHandler(BaseActivity.appUncaughtHandler)
        }
    }

    /**
     * The toolbar's home (up) button acts like the Back button; every other item goes to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Registered in onStart and onResume and unregistered here, so EventBus delivery stops
        // once the activity pauses.
        EventBus.getDefault().unregister(this)
    }

    /**
     * onStart and onResume both register, and EventBus rejects registering the same subscriber
     * twice, hence the isRegistered check.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Sticky, so an event posted before this screen registered is still delivered on registration.
     * Removing it stops the next screen that registers from receiving it again. The event name and
     * extras go to AnalyticsEventSender.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onQualtricsBaseEvent(paymentEvent: PaymentEvent) {
        EventBus.getDefault().removeStickyEvent(paymentEvent)
        paymentEvent.eventType
        val qualtricsName = paymentEvent.eventName
        AnalyticsEventSender(this).trackEvent(qualtricsName, extraAttributes = paymentEvent.extras)
    }

    /**
     * Not sticky, so it arrives only while registered, between onStart or onResume and onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScheduleDowntimeEvent(event: ScheduleDowntimeEvent) {
        sharedPreferencesHelper.setDowntimeDetail(event.action)
        AppUiUtils.openScheduleDowntime(this)
    }

    override fun onStart() {
        super.onStart()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val context = baseContext

        // The previous handler is saved only when it is not an UncaughtCallbackHandler, so
        // appUncaughtHandler keeps the process's own. Example: screen A starts over process
        // handler P, saves P and installs HA. Screen B then sees HA, saves nothing and installs
        // HB. Destroying A leaves HB in place because HB is not HA, and destroying B restores P.
        val current = Thread.getDefaultUncaughtExceptionHandler()
        if (current !is UncaughtCallbackHandler) {
            BaseActivity.appUncaughtHandler = current
        }
        // A new handler is built on every onStart; its callback finishes this activity.
        uncaughtHandler = object : UncaughtCallbackHandler(context) {
            override fun onUncaughtCallback() {
                this@BaseActivityV2.finish()
            }
        }
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
    }

    /**
     * With no connection the no-internet message is shown; otherwise the info dialog is given null
     * for both title and message.
     */
    override fun showDefaultErrorMessage() {
        if (!networkUtil.hasNetworkConnection(this)) {
            DialogHelper.showInfoDialog(this, null, getString(R.string.error_msg_no_internet))
        } else {
            DialogHelper.showInfoDialog(this, null, null)
        }
    }

    /**
     * Shows the generic something-not-working message with the request id as detail.
     */
    override fun showDefaultErrorMessageWithRequestId(requestId: String?) {
        ErrorDialogs.showErrorMessageWithDetail(this, getString(R.string.error_msg_opps_something_not_working), null, requestId)
    }

    /**
     * Uses the error's own UI message and request id.
     */
    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        ErrorDialogs.showErrorMessageWithDetail(this, errorObject.errorUiMessage, null, errorObject.requestId)
    }

    /**
     * Show progress dialog.
     */
    protected fun showProgressDialog() {
        // Shown over this activity and closed by hideProgressDialog, which logoutUser also calls.
        FullScreenProgressDialog.showProgress(this)
    }

    override fun showScheduleDowntime() {
        AppUiUtils.openScheduleDowntime(this)
    }

    /**
     * Setup default toolbar.
     *
     * @param toolbar the toolbar
     * @param title   the title
     */
    protected fun setupDefaultToolbar(toolbar: Toolbar, title: String) {
        // The toolbar must become the support action bar before AppUiUtils sets its title and back
        // action.
        setSupportActionBar(toolbar)
        AppUiUtils.setupBackActionBarPlain(this, title, false)
    }

}
