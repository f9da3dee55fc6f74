/*
 * Lets the user choose a default main line from their accounts and saves it through the presenter.
 * The EXTRA_FROM origin read in onCreate decides the toolbar, the Save label, back handling and
 * the path taken after saving. Save sends updateAccountMainLine once the adapter has a full
 * selection. updateMainLine then stores the msisdn, logs in to Insider again, and either fetches
 * favourites or opens the landing page. A favourites error clears the session and logs out, and
 * onLogoutCompleted restarts at the digital ID screen in a new task.
 */
package com.selmezo.mymaxis.ui.jumpstart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.MainlineAccount
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderIdentifiers
import app.binding.ListScreenBinding
import app.injection.ActivityInjector
import javax.inject.Inject
import kotlin.concurrent.thread
import tracking.ActivityTracker
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import app.ui.SessionCleaner

class MainLineSelectActivity : MainLineSelectActivityMvpView, BaseActivityV2<ListScreenBinding>() {

    companion object {
        const val EXTRA_FROM: String = "EXTRA_FROM"
        const val FROM_ME = "me"
        const val FROM_MANAGE_SERVICE = "manageService"

        /**
         * Without a from value no extra is added, so after saving the screen takes the
         * landing-page path.
         */
        fun newIntent(context: Context, from: String? = null): Intent {
            return Intent(context, MainLineSelectActivity::class.java).apply {
                from?.let {
                    putExtra(EXTRA_FROM, from)
                }
            }
        }
    }

    /**
     * Null when started without EXTRA_FROM. It picks the button label, the back behaviour and what
     * happens after a successful save.
     */
    private var from: String? = null
    private lateinit var adapter: MainLineSelectAdapter

    @Inject
    lateinit var presenter: MainLineSelectPresenter

    @Inject
    lateinit var preferencesHelper: SharedPreferencesHelper

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_main_line_select;
    }

    override fun injectActivity(component: ActivityInjector) {
        with(component) {
            injectMainLineSelectActivity(this@MainLineSelectActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.trackActivity(this)

        // Attached before initView so that Save taps can reach the presenter.
        presenter.attachView(this)

        // Read before initView, which relies on from to set the toolbar and the button.
        intent.extras?.let {
            from = it.getString(EXTRA_FROM)
        }
        setSupportActionBar(binding.toolbar)
        AppUiUtils.setupBackActionBar(this, getString(R.string.edit_default_service_label), false)

        initView()

        // Back only closes the screen when it was opened from the profile
        onBackPressedDispatcher.addCallback {
            // The callback consumes every back press, so for any origin other than FROM_ME, back
            // leaves the screen open.
            from?.let { from ->
                if (from == FROM_ME) finish()
            }
        }
    }

    private fun initView() {
        if (from == FROM_ME) {
            binding.btnAction.text = getString(R.string.btn_save)
            binding.toolbar.visibility = View.VISIBLE
        } else binding.toolbar.visibility = View.GONE

        // Rows come from the accounts held by the accountManager of sharedPreferencesHelper.
        adapter = MainLineSelectAdapter(this, sharedPreferencesHelper.accountManager.accounts)
        binding.recyclerView.apply {
            adapter = this@MainLineSelectActivity.adapter
            setHasFixedSize(true)
        }
        adapter.setOnItemClickListener(object : MainLineSelectAdapter.OnMainLineSelectListener {
            override fun onClickMsisdn(enableSave: Boolean) {
                // The adapter reports whether its current selection allows saving, and the button
                // is enabled and clickable only then.
                binding.btnAction.isEnabled = enableSave
                binding.btnAction.isClickable = enableSave
            }
        })

        initClicks()
    }

    private fun initClicks() {
        binding.btnAction.setOnClickListener {
            // Logged on every tap, including taps that the check below turns away.
            firebaseAnalytics.trackEvent(
                "edit_default_services",
                "Profile - Account Settings",
                "Click Save",
                "SAVE"
            )
            // Account number, subscription, plan name and msisdn must all be present. Otherwise
            // the tap does nothing and no progress dialog appears.
            if (adapter.getSelectedAccountNo() != null && adapter.selectedSubscription != null && adapter.selectedSubscription?.planName != null && adapter.selectedSubscription?.msisdn != null) {
                showProgressDialog()
                presenter.updateAccountMainLine(
                    adapter.selectedSubscription!!.planName!!,
                    adapter.getSelectedAccountNo()!!,
                    MainlineAccount(
                        adapter.selectedSubscription!!.msisdn!!,
                        adapter.getSelectedAccountNo()!!
                    ),
                    isFromMe = from == FROM_ME
                )
            }
        }
    }

    override fun onFavouriteServicesSuccess() {
        hideProgressDialog()
        if (from == FROM_ME || from == FROM_MANAGE_SERVICE) {
            setResult(RESULT_OK)
            finish()
        } else {
            // The static flag is set on a worker thread, and then the landing page starts on the
            // UI thread. This screen is not finished on this path.
            thread {
                LandingPageActivity.COMING_FROM_LANDING = true
                runOnUiThread {
                    startActivity(Intent(this, LandingPageActivity::class.java))
                }
            }
        }
    }

    /**
     * A failed favourites call ends the session: stored session data and the cache are cleared
     * before the presenter logs out.
     */
    override fun onFavouriteServicesError() {
        hideProgressDialog()
        Log.d("SharedPreference", "MainLineSelectActivity backToLandingPage ..")
        SessionCleaner.clear(
            sharedPreferencesHelper,
            cacheUtil
        )
        cacheUtil.onPreBackToLandingPage(sharedPreferencesHelper)
        presenter.logout()
    }

    override fun showDefaultErrorMessage() {
        hideProgressDialog()
        ErrorDialogs.showErrorMessage(
            this,
            getString(R.string.error_msg_opps_something_not_working)
        ) {
            // Dismissing the dialog closes the screen only when it was opened from the profile.
            from?.let { from ->
                if (from == FROM_ME) finish()
            }
        }
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        hideProgressDialog()
        ErrorDialogs.showErrorMessage(
            this,
            errorObject.errorUiMessage, null
        )
    }

    /**
     * The new msisdn is stored and sent to Insider before branching, so both paths run with the
     * updated main line.
     */
    override fun updateMainLine(newMsisdn: String) {
        preferencesHelper.setAccountMainLine(newMsisdn)

        updateInsider(newMsisdn)

        // Profile and manage-service origins fetch favourites next, and onFavouriteServicesSuccess
        // then returns RESULT_OK. Other origins open the landing page at once.
        if (from == FROM_ME || from == FROM_MANAGE_SERVICE) presenter.getFavourites()
        else thread {
            LandingPageActivity.COMING_FROM_LANDING = true
            runOnUiThread {
                startActivity(Intent(this, LandingPageActivity::class.java))
            }
        }
    }

    override fun onLogoutCompleted(cookie: String) {
        hideProgressDialog()

        finish()
        startActivity(
            Intent(
                this, DigitalIDLandingScreenActivity::class.java
            ).apply {
                // NEW_TASK with CLEAR_TASK empties the task, so back cannot return to the
                // logged-in screens.
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button always closes the screen, whatever the origin.
        return if (item.itemId == android.R.id.home) {
            finish()
            return true
        } else super.onOptionsItemSelected(item)
    }

    // Logs the user in to Insider again with the new main line in E.164 format
    private fun updateInsider(newMainLine: String) {
        var phoneOldFormat: Phonenumber.PhoneNumber? = null
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        // A parse exception or an invalid number leaves phoneOldFormat null, and the Insider login
        // is then skipped. Numbers without a leading plus are read with "MY" as the default
        // region.
        try {
            phoneOldFormat =
                if (phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(newMainLine, "MY"))) phoneNumberUtil.parse(newMainLine, "MY") else null
        } catch (_: Exception) {
        }

        phoneOldFormat?.let {
            val insiderIdentifiers = InsiderIdentifiers().apply {
                // Besides the phone number, the identifiers carry the stored "fid" and "Email"
                // preference values.
                addUserID(preferencesHelper.getString("fid"))
                addEmail(preferencesHelper.getString("Email"))
                addPhoneNumber(
                    phoneNumberUtil.format(
                        phoneOldFormat,
                        PhoneNumberUtil.PhoneNumberFormat.E164
                    )
                )
            }
            Insider.Instance.getCurrentUser().login(insiderIdentifiers)
        }
    }
}
