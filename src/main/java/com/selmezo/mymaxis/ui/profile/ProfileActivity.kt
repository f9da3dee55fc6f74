/*
 * Builds the profile screen: account-settings and terms lists, app settings for language, push
 * notifications and version, and a logout button. onCreate reads an optional Redirect extra only
 * on first creation. initView then sets up the toolbar and lists, wires logout, may jump straight
 * to contact details, and may replay a billing-address tap once when a migration flag is set.
 * Setting taps from the adapters come through onClick, which needs a network connection and either
 * opens a screen or calls the presenter. The presenter answers through onPDPAUrl,
 * openMainLineSelect and onLogoutSuccess. A result from the language screen posts a
 * LanguageChangedEvent and recreates the activity.
 */
package com.selmezo.mymaxis.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.model.me.MeSettingItem
import com.selmezo.mymaxis.ui.account.AccountInfoListActivity
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity
import com.selmezo.mymaxis.ui.jumpstart.MainLineSelectActivity
import com.selmezo.mymaxis.ui.landingpage.DigitalIDCUIActivity
import com.selmezo.mymaxis.ui.setting.language.LanguageActivity
import com.selmezo.mymaxis.util.TextSwitch
import com.pelteno.insider.Insider
import app.analytics.AnalyticsTracker
import app.binding.SwitchListBinding
import app.ui.SessionCleaner
import app.ui.AppUiUtils.openWebPageWithFlag
import app.ui.AppUiUtils.replacePlaceholders
import app.ui.ErrorDialogs.showNetworkErrorDialog
import org.koin.android.ext.android.inject
import org.greenrobot.eventbus.EventBus
import app.event.LanguageChangedEvent

/**
 * Implements OnClickSettings so the section adapters can pass this activity as their click
 * handler, routing every setting tap to onClick.
 */
class ProfileActivity : BaseActivity2<SwitchListBinding, ProfileMvpView>(), ProfileMvpView, ProfileSettingAdapter.OnClickSettings {

    /**
     * Assigned only when MaxisConfig.isMMA() is true. As a lateinit, reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterAccount: ProfileSectionAdapter
    private lateinit var adapterTerms: ProfileSectionAdapter

    /**
     * Set from the launch intent only when savedInstanceState is null. After the activity is
     * recreated, for example following a language change, it stays null and the redirect does not
     * fire again.
     */
    private var redirect: Redirect? = null

    /**
     * Resolved lazily through Koin on first access.
     */
    override val presenter: ProfilePresenter by inject()
    override val mvpView: ProfileMvpView
        get() = this

    override fun getLayoutResourceId(): Int = R.layout.activity_profile

    enum class Redirect {
        CONTACT_DETAILS
    }

    companion object {
        private const val REDIRECT = "redirect"
        /**
         * The extra is always put, even when redirect is null; getSerializable then yields null
         * and no redirect happens.
         */
        fun newIntent(context: Context, redirect: Redirect? = null): Intent {
            return Intent(context, ProfileActivity::class.java).apply {
                putExtra(REDIRECT, redirect)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) intent.extras?.let { bundle ->
            redirect = bundle.getSerializable(REDIRECT) as Redirect?
        }

        initView()
    }

    /**
     * check what to redirect
     */
    private fun initRedirection() {
        // Opens the same screen as setting id 4 in onClick, but without the network check or
        // analytics event.
        if (redirect == Redirect.CONTACT_DETAILS) {
            val intent = Intent(this, DigitalIDCUIActivity::class.java).apply {
                putExtra("ACTIONTYPE", "ContactDetails")
            }
            startActivity(intent)
        }
    }

    private fun initView() {
        initToolbar()

        initSettings()

        // Outside MMA the greeting panel is hidden. Inside MMA, its subtitle shows the stored
        // "greetingName" preference.
        if (MaxisConfig.isMMA()) {
            binding.subtitleText.text = sharedPreferencesHelper.getString("greetingName")
        } else
            binding.rootPanel.visibility = View.GONE

        binding.submitButton.setOnClickListener {
            AnalyticsTracker.trackEvent(firebaseAnalytics, "account_logout", "Profile", "Click Logout", "LOG OUT")
            presenter.logout()
        }

        initRedirection()

        AnalyticsTracker.trackScreen(firebaseAnalytics, "Profile - Account Settings")
        // The flag is cleared before onClick runs, so the replay happens at most once. If the
        // device is offline, onClick shows the network dialog and the replay is not retried later.
        if (sphV2.shouldMmuMigrate()) {
            sphV2.setShouldMmuMigrate(false)
            // Routes through onClick so the tap keeps its network check and analytics. The 20
            // matches the branch that asks the presenter for the billing address URL.
            onClick(getString(R.string.account_settings), MeSettingItem(20), MeSettingItem.From.LIST)
        }
    }

    private fun initToolbar() {
        binding.toolbarBinding.backButton.setOnClickListener {
            finish()
        }
        binding.toolbarBinding.titleText.text = getString(R.string.profile)
    }

    private fun initSettings() {
        if (MaxisConfig.isMMA()) {
            adapterAccount = ProfileSectionAdapter(this, ProfileSectionAdapter.Companion.SectionType.ACCOUNT_SETTINGS, this)
            binding.itemList.adapter = adapterAccount
        }

        adapterTerms = ProfileSectionAdapter(this, ProfileSectionAdapter.Companion.SectionType.TERMS_AND_POLICIES, this)
        binding.optionList.adapter = adapterTerms

        binding.sectionTwo.setOnClickListener {
            AnalyticsTracker.trackEvent(firebaseAnalytics, "app_settings", "Profile - App Settings",
                    "Click App Settings Options", "Push Notification")
        }
        binding.switchView.setLabels()
        binding.switchView.setColors()
        // After 200 ms, the stored preference is applied to the switch before the listener is
        // attached, so restoring it does not report a toggle. A stored false leaves the switch as
        // it was.
        Handler(Looper.getMainLooper()).postDelayed({
            if (sharedPreferencesHelper.isSubscribeAll) {
                binding.switchView.setCheckedSilently(sharedPreferencesHelper.isSubscribeAll)
            }
            binding.switchView.setOnToggleListener(object : TextSwitch.OnCheckChangedListener {
                override fun onCheckChanged(view: TextSwitch, isChecked: Boolean) {
                    // Each toggle updates the Insider push opt-in, the stored preference and
                    // analytics together, keeping the three in step.
                    Insider.Instance.getCurrentUser().setPushOptin(isChecked)
                    sharedPreferencesHelper.isSubscribeAll = isChecked
                    AnalyticsTracker.trackEvent(firebaseAnalytics, "toggle_pn", "Profile - App Settings", "Toggle Push Notification", if (isChecked) "On" else "Off")
                }
            })
        }, 200)

        binding.hintText.text = deviceUtil.appVersion()

        binding.sectionOne.setOnClickListener {
            AnalyticsTracker.trackEvent(firebaseAnalytics, "app_settings", "Profile - App Settings",
                    "Click App Settings Options", "Language")
            // The answer comes back in onActivityResult under Constants.LANGUAGE_REQUEST.
            startActivityForResult(Intent(this, LanguageActivity::class.java), Constants.LANGUAGE_REQUEST)
        }

        binding.sectionThree.setOnClickListener {
            AnalyticsTracker.trackEvent(firebaseAnalytics, "app_settings", "Profile - App Settings",
                    "Click App Settings Options", "Version")
        }
    }

    override fun onClick(section: String, setting: MeSettingItem, from: MeSettingItem.From) {
        // Offline taps stop here, before any analytics event is recorded.
        if (!networkUtil.hasNetworkConnection(this)) {
            showNetworkErrorDialog(this)

            return
        }

        // An id with no branch does nothing.
        when (setting.id) {
            3 -> {
                AnalyticsTracker.trackEvent(firebaseAnalytics, "account_settings", "Profile", "Click Account Settings Options", "Billing Address")
                startActivity(Intent(this, AccountInfoListActivity::class.java))
            }
            // Ids 3 and 20 log the same "Billing Address" event, but 3 opens the account list
            // while 20 asks the presenter for a URL.
            20 -> {
                AnalyticsTracker.trackEvent(firebaseAnalytics, "account_settings", "Profile", "Click Account Settings Options", "Billing Address")
                presenter.getBillingAddressUrl(this)
            }
            4 -> {
                AnalyticsTracker.trackEvent(firebaseAnalytics, "account_settings", "Profile", "Click Account Settings Options", "Contact Details")
                val intent = Intent(this, DigitalIDCUIActivity::class.java).apply {
                    putExtra("ACTIONTYPE", "ContactDetails")
                }
                startActivity(intent)
            }
            17 -> {
                AnalyticsTracker.trackEvent(firebaseAnalytics, "account_settings", "Profile", "Click Account Settings Options", "Edit Default Services")
                presenter.refreshToken()
            }
            27 -> {
                AnalyticsTracker.trackEvent(firebaseAnalytics, "account_settings", "Profile", "Click Account Settings Options", "Maxis Login")
                val intent = Intent(this, DigitalIDCUIActivity::class.java).apply {
                    putExtra("ACTIONTYPE", "ManageProfile")
                }
                startActivity(intent)
            }
            22 -> {
                AnalyticsTracker.trackEvent(firebaseAnalytics, "view_terms_and_policies", "Profile - Terms & Policies", "Click Terms & Policies Options", "Terms And Conditions")
                // Malay users get the Malay terms page, everyone else the English one
                val url = if (sphV2.language == "ms") sphV2.termsUrlMs else sphV2.termsUrlEn
                openWebPageWithFlag(this, replacePlaceholders(this, url), getString(R.string.term_and_condition), false)
            }
            23 -> {
                AnalyticsTracker.trackEvent(firebaseAnalytics, "view_terms_and_policies", "Profile - Terms & Policies", "Click Terms & Policies Options", "Privacy Notice")
                // The privacy URL is requested only when refreshToken() returns non-null; the
                // token value itself is not passed on, and a null result means nothing happens.
                sphV2.tokens().refreshToken()?.let {
                    presenter.getPDPAUrl(sphV2.getSessionManager().getMsisdn())
                }
            }
        }
    }

    /**
     * A null URL from the presenter is ignored and no page opens.
     */
    override fun onPDPAUrl(url: String?) {
        url?.let {
            openWebPageWithFlag(this, replacePlaceholders(this, it), getString(R.string.privacy_policy), false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun openMainLineSelect() {
        startActivity(MainLineSelectActivity.newIntent(this, "me"))
    }

    /**
     * Clears stored preferences and cache, then the account sync session and device UUID. Next it
     * opts the Insider user out of push and logs them out, and removes the custom attributes. The
     * activity then finishes before the landing screen is launched.
     */
    override fun onLogoutSuccess() {
        SessionCleaner.clear(sharedPreferencesHelper, cacheUtil)
        accountSyncManager.clearSession()
        accountSyncManager.clearDeviceUUID()
        // insider clear uid
        with(Insider.Instance) {
            getCurrentUser().setPushOptin(false)
            getCurrentUser().logout()
        }
        cacheUtil.onPreBackToLandingPage(null, sharedPreferencesHelper)

        //reset insider uid
        Insider.Instance.getCurrentUser().unsetCustomAttribute("maxisid_name")
        Insider.Instance.getCurrentUser().unsetCustomAttribute("maxisid_uuid")
        Insider.Instance.getCurrentUser().unsetCustomAttribute("customer_type")
        Insider.Instance.getCurrentUser().logout()
        finish()
        val intent = Intent(this, DigitalIDLandingScreenActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops the whole back stack, so Back from the landing screen
        // cannot return to signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Recreates the activity when the returned result was OK
     * @param success
     */
    private fun recreateActivity(success: Boolean) {
        if (success) {
            recreate()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Computed for every request code but used only by the language branch.
        val success = resultCode == Activity.RESULT_OK

        when (requestCode) {
            Constants.LANGUAGE_REQUEST -> {
                // The event is posted whatever the result code; the activity is recreated only
                // when the language screen returned RESULT_OK.
                EventBus.getDefault().post(LanguageChangedEvent())
                recreateActivity(success)
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
