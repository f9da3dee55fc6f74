/*
 * Shows one of four account pages in an embedded web view, chosen by the ACTIONTYPE extra:
 * onCreate asks SettingPresenter for that page's URL, and the URL the presenter hands back through
 * loadUrl is loaded, with any cookie string first set on the URL's host. The progress bar is shown
 * when a request or load starts and hidden when a page finishes. Each finished URL is checked: a
 * processresult.aspx page for a completed signup, or for a profile with login=true, clears the
 * stored session and restarts the task at DigitalIDLandingScreenActivity, while a service result
 * just finishes. The presenter is attached in onCreate before any request and detached in
 * onDestroy.
 */
package com.selmezo.mymaxis.ui.landingpage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import app.binding.WebViewBinding3
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import app.ui.SessionCleaner
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.adapter.network.WebViewWrapper
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity
import com.selmezo.mymaxis.ui.setting.SettingMvpView
import com.selmezo.mymaxis.ui.setting.SettingPresenter
import com.pelteno.insider.Insider
import kotlin.jvm.JvmField
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import javax.inject.Inject

class DigitalIDCUIActivity : BaseActivityV2<WebViewBinding3>(), SettingMvpView {

    @JvmField
    @Inject
    var settingPresenter: SettingPresenter? = null

    @JvmField
    @Inject
    var mDigitalIDEngine: DigitalIDEngine? = null

    @JvmField
    @Inject
    var mSharedPreferenceUtil: SharedPreferencesHelper? = null

    @JvmField
    @Inject
    var mAccountSyncManager: AccountSyncManager? = null

    private var mWebView: WebViewWrapper? = null
    /**
     * Read from the ACTIONTYPE extra; only ManageService, ManageProfile, ContactDetails and
     * AnnualStatement request a URL, and any other value, null included, requests nothing and
     * leaves titleBar null.
     */
    var action: String? = null
    /**
     * Set in the when block before the toolbar is built, and also filled into the generic error
     * page.
     */
    var titleBar: String? = null
    var action_url = "cui/process.aspx?action="
    /**
     * Read from the ACCOUNTNO extra, as msisdn is from MSISDN; both are passed on only by the
     * AnnualStatement case.
     */
    var accountNo: String? = null
    var msisdn: String? = null

    override fun injectActivity(component: ActivityInjector) {
        component.injectDigitalIDCUIActivity(this)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_digital_id_cui
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before the URL request below, so the presenter has this view to call back.
        settingPresenter!!.attachView(this)
        startProgressDialog()
        action = this.intent.getStringExtra("ACTIONTYPE")
        accountNo = this.intent.getStringExtra("ACCOUNTNO")
        msisdn = this.intent.getStringExtra("MSISDN")

        Insider.Instance.tagEvent("signup_started").build()

        //View initialization
        val viewContainer = findViewById<View>(R.id.wv_container);
        // The wv_container view is cast straight to WebView, so the layout must declare a WebView
        // under that id.
        mWebView = WebViewWrapper(this, viewContainer as WebView)
        mWebView!!.setWebViewClientCallback(object : WebViewWrapper.WebViewClientCallback {
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    Log.e("DigitalIDCUIActivity", url)

                    // All checks are substring matches on the whole URL, query included, so
                    // ".../processresult.aspx?action=signup&x=1" goes to the landing screen;
                    // profile is tested first, so a URL holding both action=profile and
                    // action=signup goes to the profile branch and does nothing without
                    // login=true.
                    if(url.contains("processresult.aspx")) {


                        if(url.contains("action=profile")) {
                            if(url.contains("login=true")){
                                Log.d("SharedPreference" , "DigitalIDCUI onPageFinished login = true..")

                                backToLandingScreen()
                            }
                        } else if (url.contains("action=signup")) {
                            Log.d("SharedPreference" , "DigitalIDCUI onPageFinished ..")
                            backToLandingScreen()
                        } else if (url.contains("action=service")) {
                            finish()
                        }
                    }

                    // Runs for every finished page, including result pages that have just called
                    // finish.
                    binding.progressBar.visibility = View.GONE
                } catch (e: Exception) {
                    // Any exception raised in this callback is logged here rather than passed back
                    // to the WebView.
                    LOG.error("mWebView=[" + mWebView + "] mProgressBar=[" + binding + ".pbWebview], " + e)
                }
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                val html = getString(R.string.webview_generic_error)
                // The error string's placeholder takes titleBar; when titleBar is null,
                // String.format puts the text "null" there.
                val finalHtml = String.format(html, titleBar)
                view.loadDataWithBaseURL("", finalHtml, "text/html", "UTF-8", "")
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String, parentValue: Boolean): Boolean {
                // A URL holding close-webview anywhere ends this screen with RESULT_OK;
                // parentValue comes back unchanged on every path, so this callback never alters
                // the WebView's own decision.
                if (url.contains("close-webview")) {
                    setResult(Activity.RESULT_OK)
                    finish()
                    return parentValue
                }
                if (!validateUtil.isEmpty(url)) {
                    val uri = Uri.parse(url)
                    val path = formatUtil.reduceToEmptyString(uri.path)
                    val lowPath = path.lowercase(Locale.ROOT)
                }
                return parentValue
            }
        })


        // Each case sets the title, shows the bar and asks the presenter for its URL, which later
        // arrives through loadUrl.
        when (action) {
            "ManageService" -> {
                // Get Maxis Services Link
                titleBar = getString(R.string.maxis_services)
                binding.progressBar.visibility = View.VISIBLE
                settingPresenter!!.getServiceUrl()
            }
            "ManageProfile" -> {
                // Get Profile Url
                titleBar = "Maxis Login"
                binding.progressBar.visibility = View.VISIBLE
                settingPresenter!!.getProfileUrl()
            }
            "ContactDetails" -> {
                // Get Contact Details Url
                titleBar = getString(R.string.contact_details)
                binding.progressBar.visibility = View.VISIBLE
                settingPresenter!!.getContactDetailsUrl()
            }
            "AnnualStatement" -> {
                // Get Annual Statement
                titleBar = getString(R.string.lbl_annual_statement)
                binding.progressBar.visibility = View.VISIBLE
                settingPresenter!!.getAnnualStatementUrl(accountNo, msisdn)
            }
        }

        // Comes after the when block so the toolbar gets the title chosen there.
        setSupportActionBar(binding.toolbar.toolbar)
        AppUiUtils.setupCloseToolbar(this, titleBar, binding.toolbar.toolbar, false)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.back_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home button acts the same as the back key.
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    fun startProgressDialog() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun stopProgressDialog() {
        // INVISIBLE keeps the bar's layout space, unlike the GONE set when a page finishes.
        binding.progressBar.visibility = View.INVISIBLE
    }

    public override fun onDestroy() {
        // Detached before super.onDestroy so the presenter no longer holds this view.
        settingPresenter?.detachView()
        super.onDestroy()
    }

    override fun onLogoutCompleted(result: String?) {
        super.onLogoutCompleted(result)
    }

    override fun redirectLiveChat(liveChatDetails: String?) {
        super.redirectLiveChat(liveChatDetails)
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        // Only errorUiMessage is shown, with no action passed for the dialog.
        ErrorDialogs.showErrorMessage(this, errorObject.errorUiMessage, null)
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun populateAccountInformation() {}
    /**
     * A null cookie means a plain load; the title argument is not used, so the toolbar keeps the
     * title set in onCreate.
     */
    override fun loadUrl(url: String, cookie: String?, title: String?) {

        if(cookie == null){
            loadWebView(url)
        } else {

            loadWebViewWithCookie(url, cookie)
        }
    }

    fun loadWebView(url: String?){

        binding.progressBar.visibility = View.VISIBLE
        mWebView!!.loadUrl(url)
    }

    fun loadWebViewWithCookie(url: String?, cookie: String){

        binding.progressBar.visibility = View.VISIBLE
        try {
            // URL is parsed only for its host; a malformed url throws here, so no cookie is set
            // and no page is loaded.
            val mURL = URL(url)
            // Splitting "a=1; b=2;" gives "a=1", " b=2" and a trailing empty string that
            // dropLastWhile removes; empty pieces in the middle, as from ";;", stay, and leading
            // spaces are kept.
            val cookies = cookie.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            cookies.forEach{ singleCookie ->
                CookieManager.getInstance().setCookie(mURL.host, singleCookie)
            }
            // Loaded only after every cookie is set, so the first request carries them.
            mWebView!!.loadUrl(url)
        } catch (e: MalformedURLException) {

        }
    }

    override fun openMainLineSelect() {
        super.openMainLineSelect()
    }

    override fun redirect(routeType: String?, baseUrlResponse: BaseUrlResponse) {
        super.redirect(routeType, baseUrlResponse)
    }

    override fun redirectCustomTabs(routeType: String?, baseUrlResponse: BaseUrlResponse) {
        super.redirectCustomTabs(routeType, baseUrlResponse)
    }

    private fun backToLandingScreen() {
        Log.d("SharedPreference" , "DigitalIDCUIActivity backToLandingPage ..")
        // Stored session data is cleared first, then the cache hook runs with the engine and
        // preferences, before the landing screen starts.
        SessionCleaner.clear(mSharedPreferenceUtil, cacheUtil)
        cacheUtil.onPreBackToLandingPage(mDigitalIDEngine, mSharedPreferenceUtil)

        val intent = Intent(this, DigitalIDLandingScreenActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so the landing screen is
        // left alone and back cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        startActivity(intent)
        finish()
    }

    companion object {
        /**
         * Used only by the onPageFinished catch block.
         */
        private val LOG: Logger = LoggerFactory.getLogger(DigitalIDCUIActivity::class.java)
    }
}
