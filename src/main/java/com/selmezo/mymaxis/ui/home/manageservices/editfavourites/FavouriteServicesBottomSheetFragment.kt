/*
 * Shows a bottom sheet where the user picks favourite services from the accounts in shared
 * preferences, then saves the choice. It cannot be cancelled and opens fully expanded.
 * onCreateDialog injects dependencies and attaches the presenter; this runs before onCreateView,
 * which reads the injected helper. The view builds a ManageFavouriteAccountAdapter over the stored
 * accounts and seeds it with the current favourites as the selection list, and Save hands that
 * list to the presenter. When onFavouriteServiceUpdated is called, the stored favourites are
 * replaced, an update event is posted and the sheet closes. A kick-out shows a single
 * session-expired dialog, whose OK clears the session and restarts at the digital ID landing
 * screen.
 */
package com.selmezo.mymaxis.ui.home.manageservices.editfavourites

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import org.greenrobot.eventbus.EventBus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.injection.application.AppApplication
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.util.CacheUtil
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity
import com.pelteno.insider.Insider
import app.event.FavouriteServiceUpdateEvent
import javax.inject.Inject
import app.ui.CrashLogger
import app.ui.ErrorDialogs
import app.ui.FullScreenProgressDialog
import app.ui.SessionCleaner

class FavouriteServicesBottomSheetFragment : BottomSheetDialogFragment(), EditFavouriteServicesMvpView {
    /**
     * Set in onCreateView; initViews reads it, so it must not run before the view is inflated.
     */
    private lateinit var root : View

    /**
     * Non-null while a session-expired dialog exists, which keeps kickOutUser from building a
     * second one; the dialog's OK handler resets it.
     */
    private var sessionExpiredDialog: AlertDialog? = null
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    @Inject
    lateinit var presenter: EditFavouriteServicesPresenter
    @Inject
    lateinit var cacheUtil: CacheUtil
    @Inject
    lateinit var accountSyncManager: AccountSyncManager
    @Inject
    lateinit var firebaseAnalytics: AnalyticsTracker
    @Inject
    lateinit var mGoogleAnalyticsApp: GoogleAnalyticsHelper
    @Inject
    lateinit var settingDataManager: SettingDataManager

    /**
     * Created in onCreateView; the Save handler reads its selectedServices, the list that the
     * nested adapters edit in place.
     */
    private lateinit var adapter : ManageFavouriteAccountAdapter
    companion object {
        fun newInstance(): FavouriteServicesBottomSheetFragment {
            return FavouriteServicesBottomSheetFragment()
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection must come first: attachView needs the presenter, and onCreateView uses the
        // injected helper.
        AppApplication.obtainComponent(requireContext()).inject(this)
        presenter.attachView(this)
        // Back press and outside taps do not close the sheet, so it closes only through a path
        // that calls dismiss, such as the close button or a successful save.
        setCancelable(false)
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_favourite_services_bottom_sheet, container, false)
        val accounts = sharedPreferencesHelper.accountManager.accounts
        val favouriteSubscriptions = sharedPreferencesHelper.accountManager.favouriteServicesV2
        // The stored favourites list becomes the adapter's selection, so toggling a service edits
        // that list directly.
        adapter = ManageFavouriteAccountAdapter(requireContext(), favouriteSubscriptions)
        root.findViewById<RecyclerView>(R.id.rv_service).adapter = adapter
        // Rows are added after the RecyclerView has its adapter; addServices calls
        // notifyDataSetChanged to draw them.
        adapter.addServices(accounts)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onFavouriteServiceUpdated(favourites: ArrayList<TokenAccountSubscription>) {
        super.onFavouriteServiceUpdated(favourites)
        // Favourites are cleared before the new list is written, so services the user deselected
        // are not kept.
        sharedPreferencesHelper.accountManager.removeAllFavouriteServices()
        sharedPreferencesHelper.accountManager.setFavouriteServiceV2(favourites)
        // The event is posted before dismiss so that listeners hear about the change as the sheet
        // closes.
        EventBus.getDefault().post(FavouriteServiceUpdateEvent())
        dismiss()
    }

    private fun initViews() {
        root.findViewById<TextView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }

        root.findViewById<Button>(R.id.btn_save).setOnClickListener {
            firebaseAnalytics.trackEvent("save_favourite_services","Manage Services", "Save Favourite Services","Manage Services")
            // The sheet stays open here; it closes only if onFavouriteServiceUpdated is called for
            // this save.
            presenter.saveFavouriteServices(adapter.selectedServices)
        }
    }

    /**
     * False once the fragment is detached or has no activity; UI calls that need an activity check
     * it first.
     */
    private fun isFragmentAttached(): Boolean {
        val activity: FragmentActivity? = activity
        return isAdded && activity != null
    }

    override fun showDefaultErrorMessage() {
    }

    override fun showLoading() {
        super.showLoading()
        if (isFragmentAttached()) {
            FullScreenProgressDialog.showProgress(activity)
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // No attachment check here, unlike showLoading, so logoutUser can call it while it
        // finishes the activity.
        FullScreenProgressDialog.hideProgress()
    }

    override fun showErrorMessage() {
        super.showErrorMessage()
        if (isFragmentAttached())
            ErrorDialogs.showErrorMessage(activity, getString(R.string.error_msg_opps_something_not_working), null)
    }

    override fun kickOutUser(accessToken: String?, refreshToken: String?) {
        // The device UUID and a marker throwable go to crash reporting, so each kick-out can be
        // traced to a device.
        CrashLogger.setCustomKey("UUID", accountSyncManager.deviceUUID())
        CrashLogger.logKeyValue("UUID", accountSyncManager.deviceUUID())
        CrashLogger.recordThrowable(Throwable("kickOutUser"))
        // If the fragment is detached the dialog is never built and stays null, so the safe call
        // below shows nothing.
        if(sessionExpiredDialog == null) {
            if(isFragmentAttached()) {
                sessionExpiredDialog = ErrorDialogs.createAlertDialog(
                    context,
                    getString(R.string.session_expired_title),
                    getString(R.string.session_expired_message),
                    getString(R.string.btn_ok),
                    DialogInterface.OnClickListener { dialog, which ->
                        logoutUser()
                        // Cleared after logout so that a later kick-out can build a new dialog.
                        sessionExpiredDialog = null
                    }
                )
            }
            sessionExpiredDialog?.show()
        }
    }

    private fun logoutUser() {
        // Stored session data, caches, device UUID, Insider user attributes and analytics are all
        // cleared before the activity is finished.
        SessionCleaner.clear(sharedPreferencesHelper, cacheUtil)
        accountSyncManager.clearSession()
        accountSyncManager.clearDeviceUUID()
        Insider.Instance.getCurrentUser().logout()
        cacheUtil.onPreBackToLandingPage(null, sharedPreferencesHelper)
        Insider.Instance.getCurrentUser().unsetCustomAttribute("maxisid_name")
        Insider.Instance.getCurrentUser().unsetCustomAttribute("maxisid_uuid")
        Insider.Instance.getCurrentUser().unsetCustomAttribute("customer_type")
        Insider.Instance.getCurrentUser().logout()
        mGoogleAnalyticsApp.sendLogoutEvent()

        hideLoading()
        requireActivity().finish()

        val intent = Intent(context, DigitalIDLandingScreenActivity::class.java)
        // These flags start the landing screen in a fresh task and drop the remaining activities,
        // so Back cannot return to signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun showScheduleDowntime() {
    }

}
