/*
 * Runs the settings screen, which has a push-notification toggle, the app version, a language
 * entry and a logout button, with SettingPresenter reporting back through the SettingMvpView
 * callbacks. onCreate applies the saved language before it sets up the toolbar and views, and then
 * it attaches the presenter. Logout shows a progress dialog and hands the call to the presenter,
 * and a successful logout ends in onLogoutCompleted. Picking a language returns through
 * onActivityResult, which recreates the activity so the stored language is read again.
 */
package com.selmezo.mymaxis.ui.setting

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity
import com.selmezo.mymaxis.ui.setting.language.LanguageActivity
import com.selmezo.mymaxis.util.TextSwitch

import app.binding.ToggleBaseBinding
import app.analytics.AnalyticsTracker
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import app.ui.LanguageHelper

import com.pelteno.insider.Insider

import javax.inject.Inject

class MeSettingActivity : BaseActivityV2<ToggleBaseBinding>(), SettingMvpView {

    @Inject
    lateinit var mSettingPresenter: SettingPresenter

    override fun injectActivity(component: ActivityInjector) {
        component.injectMeSettingActivity(this)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_me_settings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The language is read from the default preferences file under the key "Language", with
        // "en" as the fallback. It is applied before the toolbar title and views are set up.
        val pref = getSharedPreferences(packageName + "_preferences", MODE_PRIVATE)
        val language = pref.getString("Language", "en")
        language?.let { LanguageHelper.applyLanguage(this, it) }

        mSettingPresenter.attachView(this)
        setSupportActionBar(binding.toolbar.toolbar)

        AppUiUtils.setupBackActionBarPlain(this, getString(R.string.me_settings), false)

        initViews()
    }

    private fun initViews() {
        binding.switchToggle.setLabels()
        binding.switchToggle.setColors()
        // After a 200 ms delay, the toggle is switched on only when subscribe-all is stored as
        // true. The listener is registered only after that, so restoring the state neither changes
        // the push opt-in nor logs an analytics event.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            if(sharedPreferencesHelper.getIsSubscribeAll()) {
                binding.switchToggle.setCheckedSilently(sharedPreferencesHelper.getIsSubscribeAll())
            }
            binding.switchToggle.setOnToggleListener(object : TextSwitch.OnCheckChangedListener {
                override fun onCheckChanged(view: TextSwitch, isChecked: Boolean) {
                    // Each user change updates the push opt-in, stores the choice and logs a
                    // toggle_pn event with On or Off.
                    Insider.Instance.currentUser.setPushOptin(isChecked)
                    sharedPreferencesHelper.setIsSubscribeAll(isChecked)
                    AnalyticsTracker.trackEvent(
                        firebaseAnalytics,
                        "toggle_pn",
                        "Settings",
                        "Toggle Push Notification",
                        if (isChecked) "On" else "Off"
                    )
                }
            })
        }, 200)
        binding.tvSecond.setText(deviceUtil.appVersion())
        binding.layoutFirst.setOnClickListener {
            val intent = Intent(this, LanguageActivity::class.java)
            // The result comes back in onActivityResult under LANGUAGE_REQUEST.
            startActivityForResult(intent, Constants.LANGUAGE_REQUEST)
        }
        binding.button.setOnClickListener {
            // The progress dialog is hidden again in onLogoutCompleted.
            showProgressDialog()
            mSettingPresenter.logout()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen(firebaseAnalytics, "Settings")
    }
    /**
     * Only the language request is handled here, and it is not passed to super; any other request
     * code goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val isSuccess = resultCode == RESULT_OK
        if (requestCode == Constants.LANGUAGE_REQUEST) {
            recreateActivity(isSuccess)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
    /**
     * recreate runs only on RESULT_OK, so a cancelled language screen leaves this one as it is; on
     * recreation onCreate applies the stored language again.
     */
    private fun recreateActivity(result: Boolean) {
        if (result) {
            recreate()
        }
    }

    override fun onLogoutCompleted(cookie: String?) {
        hideProgressDialog()
        // NEW_TASK with CLEAR_TASK empties the task, so the landing screen becomes its only
        // activity and back cannot return to this screen.
        finish()
        val intent = Intent(this, DigitalIDLandingScreenActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        when {
            // Failures of either of these two endpoints, matched ignoring case, get a one-button
            // dialog with an error image; any other failure uses the generic error dialog.
            errorObject.methodName.equals("https://api.example:443/prod/api/v4.0/users/logout", ignoreCase = true) -> {
                AppUiUtils.showOneButtonDialog(this, errorObject.errorUiMessage, R.drawable.error_name)
            }
            errorObject.methodName.equals("https://api.example:443/prod/api/v4.0/users/token", ignoreCase = true) -> {
                AppUiUtils.showOneButtonDialog(this, errorObject.errorUiMessage, R.drawable.error_name)
            }
            else -> {
                ErrorDialogs.showErrorMessage(this, errorObject.errorUiMessage, null)
            }
        }
    }

    /**
     * Left empty, so this screen shows no account details.
     */
    override fun populateAccountInformation() {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button goes through onBackPressed, so it sets the same result as
            // the back key.
            android.R.id.home -> onBackPressed()
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun onBackPressed() {
        // The caller gets RESULT_OK only when LANGUAGE_CHANGED is true; false or null gives
        // RESULT_CANCELED.
        if (Constants.LANGUAGE_CHANGED == true)
            setResult(RESULT_OK)
        else
            setResult(RESULT_CANCELED)
        super.onBackPressed()
    }
}
