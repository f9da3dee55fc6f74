/*
 * Shows a screen with a single button that opens the digital ID web view for the "ManageService"
 * action. Leaving the screen clears the stored session and restarts the task at the digital ID
 * landing screen. The settings presenter is attached in onCreate. Its view callbacks either do
 * nothing or pass straight to the base class. The toolbar's home arrow goes through onBackPressed,
 * so both ways out run the same teardown.
 */
package com.selmezo.mymaxis.ui.digitalid

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.SessionCleaner
import butterknife.BindView
import butterknife.OnClick
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.CacheUtil
import com.selmezo.mymaxis.ui.base.BaseActivity
import com.selmezo.mymaxis.ui.landingpage.DigitalIDCUIActivity
import com.selmezo.mymaxis.ui.setting.SettingMvpView
import com.selmezo.mymaxis.ui.setting.SettingPresenter
import javax.inject.Inject
import kotlin.jvm.JvmField

class OLOUserActivity : BaseActivity(), SettingMvpView {

    @JvmField
    var settingPresenter: SettingPresenter? = null

    @BindView(R.id.toolbar)
    @JvmField
    var toolbar: Toolbar? = null

    @BindView(R.id.btn_manage_service)
    @JvmField
    var btnManageServices: Button? = null

    @JvmField
    var mDigitalIDEngine: DigitalIDEngine? = null
    @JvmField
    var mSharedPreferenceUtil: SharedPreferencesHelper? = null

    @JvmField
    @Inject
    var mCacheUtil: CacheUtil? = null

    override fun getLayoutResourceId(): Int = R.layout.activity_olo_user

    override fun injectActivity(component: ActivityInjector) = component.injectOLOUserActivity(this)

    override fun populateAccountInformation() {
        //do nothing
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        //do nothing
    }

    /**
     * The toolbar must become the support action bar before the back arrow and empty title are set
     * up on it.
     */
    override fun setToolBar() {
        setSupportActionBar(toolbar)
        AppUiUtils.setupBackActionBarPlain(this, "", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter has to be set before this runs, because the !! throws if it is still null.
        settingPresenter!!.attachView(this@OLOUserActivity)
        // The button label is replaced at runtime with the link_my_services string.
        btnManageServices!!.text = getString(R.string.link_my_services)
    }

    @OnClick(R.id.btn_manage_service)
    fun onClickManageServices() {
        // The action name is passed as is under the ACTIONTYPE extra that openDigitalIDCuiWebview
        // adds.
        openDigitalIDCuiWebview("ManageService")
    }

    private fun openDigitalIDCuiWebview(actionType: String) {
        val intent = Intent(this, DigitalIDCUIActivity::class.java)
        intent.putExtra("ACTIONTYPE", actionType)
        startActivity(intent)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Session data is cleared before onPreBackToLandingPage runs with the same preferences
        // helper. The ?. skips that call when the cache util was not injected.
        SessionCleaner.clear(mSharedPreferenceUtil, mCacheUtil)
        mGoogleAnalyticsApp.trackScreenExit()
        mCacheUtil?.onPreBackToLandingPage(mDigitalIDEngine, mSharedPreferenceUtil)
        val intent = Intent(this@OLOUserActivity, DigitalIDLandingScreenActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so the landing
        // screen becomes the only one. Pressing back there does not return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * This override and the ones below it only forward to the base class and add no behaviour.
     */
    override fun hideLoading() {
        super.hideLoading()
    }

    override fun loadUrl(url: String, cookie: String?, title: String?) {
        super.loadUrl(url, cookie, title)
    }

    override fun onLogoutCompleted(loguoutMessage: String?) {
        super.onLogoutCompleted(loguoutMessage)
    }

    override fun openMainLineSelect() {
        super.openMainLineSelect()
    }

    override fun redirect(url: String?, baseUrl: BaseUrlResponse) {
        super.redirect(url, baseUrl)
    }

    override fun redirectCustomTabs(url: String?, baseUrl: BaseUrlResponse) {
        super.redirectCustomTabs(url, baseUrl)
    }

    override fun redirectLiveChat(url: String?) {
        super.redirectLiveChat(url)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow reuses onBackPressed so it gets the same session teardown and
            // landing-screen restart.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
