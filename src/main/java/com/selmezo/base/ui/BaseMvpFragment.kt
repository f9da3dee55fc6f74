/*
 * Gives MVP fragments a common base that inflates a data-binding layout, ties a presenter to the
 * view lifecycle, and implements the shared error and session-expiry callbacks from MvpView2.
 * Subclasses supply the layout id, the presenter and the view the presenter receives. The
 * presenter is attached on every resume and detached only in onDestroy. Error alerts are bottom
 * sheets added to the child fragment manager, and only while the fragment is added and its state
 * is not saved. kickOutUser shows a single session-expired dialog whose OK button clears the
 * stored session and restarts the app at the landing screen.
 */
package com.selmezo.base.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.alert.AlertBottomSheetFragment
import app.analytics.AnalyticsTracker
import app.ui.AppUiUtils
import app.ui.CrashLogger
import app.ui.ErrorDialogs
import app.ui.FullScreenProgressDialog
import app.ui.SessionCleaner
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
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
import rx.subscriptions.CompositeSubscription

/**
 * Base fragment class for mvp pattern implementation in app. Extending Fragments must implement
 * `BaseMvpFragment<MyBinding, MyMvpView>`
 *
 */
abstract class BaseMvpFragment<Binding : ViewDataBinding, MvpView : MvpView2> : Fragment(), MvpView2 {

    /**
     * Non-null while a session-expired dialog is pending, so repeated kickOutUser calls do not
     * stack dialogs; reset to null only after the user taps OK.
     */
    private var sessionExpiredDialog: AlertDialog? = null

    /**
     * Never assigned here, so a subclass must initialise it before any read or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var compositeSubscription: CompositeSubscription
    /**
     * Assigned in onCreateView; reading it before the view is created throws.
     */
    lateinit var binding: Binding
        protected set

    @Deprecated("")
    protected val sharedPreferencesHelper: SharedPreferencesHelper by inject()
    /**
     * Koin's inject() resolves each dependency lazily on first access, so none are created if a
     * subclass never uses them.
     */
    protected val sphV2: SessionPreferences by inject()
    protected val firebaseAnalytics: AnalyticsTracker by inject()
    protected val deviceUtil: DeviceUtil by inject()
    protected val validateUtil: ValidateUtil by inject()
    protected val formatUtil: FormatUtil by inject()
    protected val cacheUtil: CacheUtil by inject()
    protected val networkUtil: NetworkUtil by inject()
    @Deprecated("")
    protected val accountSyncManager: AccountSyncManager by inject()

    abstract fun getLayoutResourceId(): Int
    /**
     * Typed on the same MvpView parameter as mvpView, so onResume can attach mvpView without a
     * cast.
     */
    abstract val presenter: BasePresenter2<MvpView>
    abstract val mvpView: MvpView
    protected var activityDialog: AlertDialog? = null

    /**
     * Guard for dialog code, since getString, context and activity need a host activity.
     */
    private val isFragmentAttached: Boolean
        get() = isAdded && activity != null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Skipped when the fragment has no activity; otherwise the status bar is reset to light
        // white every time the view is created.
        activity?.window?.let { window ->
            AppUiUtils.setLightStatusBarWithColor(window, ContextCompat.getColor(requireContext(), R.color.white))
        }
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The view is attached again on every resume but detached only in onDestroy, so it stays
        // attached while paused or stopped.
        presenter.attachView(mvpView)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    open fun showProgressDialog() {
        FullScreenProgressDialog.showProgress(activity)
    }

    override fun hideProgressDialog() {
        FullScreenProgressDialog.hideProgress()
    }

    override fun showDefaultErrorMessage(isExitActivity: Boolean) {
        // Picks the message by connectivity: online shows the generic error, offline shows the
        // no-internet error, and only the offline alert finishes the activity on dismiss when
        // isExitActivity is true.
        activity?.let { activity ->
            if (networkUtil.hasNetworkConnection(activity)) {
                // childFragmentManager throws when the fragment is not added, and commit once its
                // state is saved, so the alert is skipped instead.
                if (isAdded && !isStateSaved) {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.add(
                        AlertBottomSheetFragment(
                            R.drawable.ic_alert_revamp,
                            getString(R.string.lbl_error),
                            getString(R.string.error_msg_opps_something_not_working),
                            positiveTitle = getString(R.string.btn_ok), onPositiveClick = { },
                            onNegativeClick = { },
                            onDismiss = { }
                        ), null
                    )
                    transaction.commit()
                }
            } else {
                if (isAdded && !isStateSaved) {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.add(
                        AlertBottomSheetFragment(
                            R.drawable.ic_alert_revamp,
                            getString(R.string.lbl_error),
                            getString(R.string.error_msg_no_internet),
                            positiveTitle = getString(R.string.btn_ok), onPositiveClick = {},
                            onNegativeClick = {},
                            onDismiss = { if (isExitActivity) activity.finish() }
                        ), null
                    )
                    transaction.commit()
                }
            }
        }
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject?, isExitActivity: Boolean) {
        // Returns silently when detached or after state is saved, because show() commits a
        // transaction that would throw once state is saved.
        if (!isFragmentAttached || isStateSaved) return
        // A null errorObject shows nothing.
        errorObject?.let {
            AlertBottomSheetFragment(
                R.drawable.ic_alert_revamp,
                getString(R.string.lbl_error),
                it.errorUiMessage,
                positiveTitle = getString(R.string.btn_ok),
                onPositiveClick = { },
                onNegativeClick = { },
                onDismiss = { if (isExitActivity) activity?.finish() }
            ).show(childFragmentManager, null)
        }

    }

    override fun showScheduleDowntime() {
        AppUiUtils.openScheduleDowntime(activity)
    }

    /**
     * Runs only from the session-expired dialog's OK button, after the stored session, device UUID
     * and caches are cleared.
     */
    private fun logoutUser() {
        SessionCleaner.clear(sharedPreferencesHelper, cacheUtil)
        accountSyncManager.clearSession()
        accountSyncManager.clearDeviceUUID()

        // Logs the analytics user out and removes three user attributes, so the next user does not
        // inherit them.
        val insider = Insider.Instance
        insider.currentUser.logout()
        cacheUtil.onPreBackToLandingPage(null, sharedPreferencesHelper)

        insider.currentUser.unsetCustomAttribute("maxisid_name")
        insider.currentUser.unsetCustomAttribute("maxisid_uuid")
        insider.currentUser.unsetCustomAttribute("customer_type")
        insider.currentUser.logout()

        hideProgressDialog()
        val intent = Intent(activity, DigitalIDLandingScreenActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so Back
        // cannot return to logged-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        activity?.finish()
    }

    override fun kickOutUser(accessToken: String?, refreshToken: String?) {
        // Records the device UUID and a non-fatal throwable before the dialog, so each forced
        // logout leaves a crash-log trace.
        CrashLogger.setCustomKey("UUID", sharedPreferencesHelper.accountManager.deviceUUID)
        CrashLogger.logKeyValue(
            "UUID",
            sharedPreferencesHelper.accountManager.deviceUUID
        )
        CrashLogger.recordThrowable(Throwable("kickOutUser"))

        if (sessionExpiredDialog == null) {
            // If the fragment is detached, no dialog is created and the field stays null, so the
            // show() below does nothing and a later call can try again.
            if (isFragmentAttached) {
                sessionExpiredDialog = ErrorDialogs.createAlertDialog(
                    context,
                    getString(R.string.session_expired_title),
                    getString(R.string.session_expired_message),
                    getString(R.string.btn_ok),
                    { _, _ ->
                        logoutUser()
                        sessionExpiredDialog = null
                    }
                )
            }
            sessionExpiredDialog?.show()
        }
    }
}
