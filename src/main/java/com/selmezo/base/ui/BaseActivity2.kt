/*
 * Base for MVP screens whose helpers and presenters come from Koin. onCreate inflates the layout
 * named by getLayoutResourceId into binding, the presenter is given mvpView on each resume and let
 * go in onDestroy, and presenters call back through the MvpView2 methods here for progress, error
 * dialogs, downtime and kick-out. A kick-out shows one session-expired dialog whose OK runs
 * logoutUser, which clears cached data, the session and the device UUID, then restarts the app at
 * the Digital ID landing screen.
 */
package com.selmezo.base.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.analytics.AnalyticsTracker
import app.ui.AppUiUtils
import app.ui.CrashLogger
import app.ui.DialogHelper
import app.ui.ErrorDialogs
import app.ui.FullScreenProgressDialog
import app.ui.SessionCleaner
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.CacheUtil
import com.selmezo.mymaxis.lib.util.DeviceUtil
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.lib.util.NetworkUtil
import com.selmezo.mymaxis.lib.util.ValidateUtil
import com.selmezo.mymaxis.singleton.SessionPreferences
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity
import com.pelteno.insider.Insider
import org.koin.android.ext.android.inject

/**
 * Base activity of the MVP screens whose presenters come from Koin; the activity counterpart of
 * [BaseMvpFragment]. Extending activities implement `BaseActivity2<MyBinding, MyMvpView>`.
 */
abstract class BaseActivity2<Binding : ViewDataBinding, MvpView : MvpView2> : AppCompatActivity(), MvpView2 {

    /**
     * Non-null while the session-expired dialog is up, so repeated kick-outs show just one dialog;
     * reset to null once OK has run the logout.
     */
    private var sessionExpiredDialog: AlertDialog? = null

    /**
     * Lateinit and set only in onCreate, so reading it before super.onCreate has run in the
     * subclass throws.
     */
    lateinit var binding: Binding
        protected set

    @Deprecated("")
    protected val sharedPreferencesHelper: SharedPreferencesHelper by inject()
    protected val sphV2: SessionPreferences by inject()
    protected val firebaseAnalytics: AnalyticsTracker by inject()
    protected val cacheUtil: CacheUtil by inject()
    protected val networkUtil: NetworkUtil by inject()
    protected val formatUtil: FormatUtil by inject()
    protected val validateUtil: ValidateUtil by inject()
    protected val deviceUtil: DeviceUtil by inject()
    @Deprecated("")
    protected val accountSyncManager: AccountSyncManager by inject()

    /**
     * The layout must be a data binding layout, since DataBindingUtil.setContentView returns its
     * generated binding as Binding.
     */
    abstract fun getLayoutResourceId(): Int
    abstract val presenter: BasePresenter2<MvpView>
    abstract val mvpView: MvpView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResourceId())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, while detachView runs only in onDestroy, so the view stays
        // attached from pause until the screen is destroyed.
        presenter.attachView(mvpView)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Makes [toolbar] the action bar with [title]; with [clearInto] false the up arrow is left
     * out, for screens the user may not leave backwards.
     */
    protected fun setupDefaultToolbar(toolbar: Toolbar, title: String?, clearInto: Boolean = true) {
        setSupportActionBar(toolbar)
        AppUiUtils.setupBackActionBarPlain(this, title, false)
        // Comes after setupBackActionBarPlain so this up-arrow setting is the one left applied.
        if (!clearInto) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home and is handled like the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    open fun showProgressDialog() {
        FullScreenProgressDialog.showProgress(this)
    }

    override fun hideProgressDialog() {
        FullScreenProgressDialog.hideProgress()
    }

    /**
     * Online, a generic error is shown; offline, the no-internet message, which closes the screen
     * on OK when [isExitActivity] is set.
     */
    override fun showDefaultErrorMessage(isExitActivity: Boolean) {
        // The network check picks the message: with a connection the fault is taken to be the
        // server's, without one the no-internet dialog is shown.
        if (networkUtil.hasNetworkConnection(this)) {
            DialogHelper.showInfoDialog(this, null, getString(R.string.error_msg_opps_something_not_working))
        } else {
            DialogHelper.showBasicDialog(this, null, getString(R.string.error_msg_no_internet), null,
                primaryBtnClick = { if (isExitActivity) finish() })
        }
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject?, isExitActivity: Boolean) {
        errorObject?.let {
            ErrorDialogs.showErrorMessageWithDetail(this, it.errorUiMessage, null, it.requestId)
        }
    }

    override fun showScheduleDowntime() {
        AppUiUtils.openScheduleDowntime(this)
    }

    private fun logoutUser() {
        // Cached user data goes first, then the session, device UUID and Insider user, and only
        // then the landing-page preparation.
        SessionCleaner.clear(sharedPreferencesHelper, cacheUtil)
        accountSyncManager.clearSession()
        accountSyncManager.clearDeviceUUID()
        Insider.Instance.currentUser.logout()
        cacheUtil.onPreBackToLandingPage(null, sharedPreferencesHelper)

        hideProgressDialog()
        val intent = Intent(this, DigitalIDLandingScreenActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops every activity of the task, so back cannot return to a
        // signed-in screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    override fun kickOutUser(accessToken: String?, refreshToken: String?) {
        // The crash log gets the device UUID and a non-fatal record on each call, even when no
        // dialog follows.
        CrashLogger.setCustomKey("UUID", sharedPreferencesHelper.accountManager.deviceUUID)
        CrashLogger.recordThrowable(Throwable("kickOutUser"))
        // No dialog while one is already showing or while the activity is finishing or destroyed,
        // since it would need a live window.
        if (sessionExpiredDialog == null && !isFinishing && !isDestroyed) {
            sessionExpiredDialog = ErrorDialogs.createAlertDialog(
                this,
                getString(R.string.session_expired_title),
                getString(R.string.session_expired_message),
                getString(R.string.btn_ok),
                { _, _ ->
                    logoutUser()
                    sessionExpiredDialog = null
                }
            )
            sessionExpiredDialog?.show()
        }
    }
}
