/*
 * Hosts a WebView for the direct debit payment page and turns its result redirects into a
 * thank-you screen. onCreate asks the presenter for the page address, choosing the request by the
 * isMigrated extra. The presenter hands the address back through onUrlReceived, which loads it
 * through the WebViewWrapper. The wrapper's callback hides the loading view when a page finishes,
 * shows an error message page when loading fails, and intercepts the success and fail redirect
 * links. Connection and API errors offer a retry dialog whose action closes the screen.
 */
package com.selmezo.mymaxis.ui.directdebit

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import base.BaseActivity
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.adapter.network.WebViewWrapper
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.thankyou.ThankYouActivity
import databinding.ActivityManageDirectDebitWebviewBinding
import injection.ActivityComponent
import javax.inject.Inject
import org.slf4j.LoggerFactory
import presenter.ManageDirectDebitWebviewPresenter
import presenter.ManageDirectDebitWebviewView
import utils.RetryDialogHelper
import utils.UiUtils

@SuppressLint("SetJavaScriptEnabled")
class ManageDirectDebitWebviewActivity : BaseActivity<ActivityManageDirectDebitWebviewBinding>(), ManageDirectDebitWebviewView {
    @Inject lateinit var manageDirectDebitWebviewPresenter: ManageDirectDebitWebviewPresenter

    private var webViewWrapper: WebViewWrapper? = null

    override fun injectDependencies(component: ActivityComponent) = component.inject(this)

    override fun getLayoutId() = R.layout.activity_manage_direct_debit_webview

    override fun onUrlReceived(url: String) {
        loadUrl(url)
    }

    fun loadUrl(url: String) {
        webViewWrapper!!.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manageDirectDebitWebviewPresenter.attachView(this)
        // isMigrated defaults to true when absent, and the intent built by
        // ManageDirectDebitActivity does not set it. That launch therefore requests the URL with
        // mode, account, number and brand flag, while false uses the account-only request. The !!
        // throws if the intent has no extras.
        if (intent.extras!!.getBoolean("isMigrated", true)) {
            val extras = intent.extras
            if (extras != null) {
                manageDirectDebitWebviewPresenter.requestDirectDebitUrl(
                        extras.getString("mode", ""),
                        extras.getString("accountno", ""),
                        extras.getString("MSISDN", ""),
                        extras.getBoolean("IS_BRAND_HOTLINK", false)
                )
            }
        } else {
            val extras = intent.extras
            if (extras != null) {
                manageDirectDebitWebviewPresenter.requestUrl(extras.getString("accountno", ""))
            }
        }
        val webView = findViewById<View>(R.id.directDebitWebView) as WebView
        webViewWrapper = WebViewWrapper(this, webView)

        webViewWrapper!!.setWebViewClientCallback(object : WebViewWrapper.WebViewClientCallback {
            override fun onPageFinished(view: WebView, url: String) {
                binding!!.loadingView.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                // Replaces the failed page with a local HTML message built from a format string
                // and the screen name.
                val errorMessage = String.format(this@ManageDirectDebitWebviewActivity.getString(R.string.webview_fail_to_load_term), "Manage Direct Debit")
                view.loadDataWithBaseURL("", errorMessage, "text/html", "UTF-8", "")
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String, parentValue: Boolean): Boolean {
                try {
                    when {
                        // Matching is by substring, so any URL containing these links counts. On
                        // success, the account's direct debit change is recorded in shared
                        // preferences, the thank-you screen opens with true, and this screen
                        // closes. Returning true keeps the WebView from loading the custom link.
                        url.contains("mymaxis://billing/refresh/?status=success") -> {
                            val extras = this@ManageDirectDebitWebviewActivity.intent.extras
                            if (extras != null) sharedPreferencesHelper.setNewDirectDebitChange(extras.getString("accountno", ""))
                            startActivity(ThankYouActivity.newIntent(this@ManageDirectDebitWebviewActivity, true))
                            this@ManageDirectDebitWebviewActivity.finish()
                            return true
                        }
                        url.contains("mymaxis://billing/refresh/?status=fail") -> {
                            startActivity(ThankYouActivity.newIntent(this@ManageDirectDebitWebviewActivity, false))
                            this@ManageDirectDebitWebviewActivity.finish()
                            return true
                        }
                    }
                } catch (e: Exception) {
                    // do nothing
                }
                // Any other URL, or an exception thrown in the branches above, keeps the wrapper's
                // own decision.
                return parentValue
            }
        })
        setSupportActionBar(binding!!.toolbarLayout.toolbar)
        UiUtils.setupToolbar(this, this.getString(R.string.title_manage_direct_debit), true)
        UiUtils.setStatusBarTransparent(window)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreen("Direct Debit | Payment Details")
    }

    override fun onConnectionError() {
        val activity = this
        // Without a network, only a message is shown and the screen stays open. With a network,
        // the retry dialog appears, and its action finishes this activity.
        if (!networkUtils.hasNetworkConnection(activity)) {
            UiUtils.showMessage(activity, resources.getString(R.string.message_no_connection),
                    R.drawable.ic_network_dropped)
        } else {
            RetryDialogHelper.showRetryDialog(activity, getString(R.string.message_connection_error)) { finish() }
        }
    }

    /**
     * API errors hide the loading view and show the retry dialog, whose action closes this screen.
     */
    override fun onError(errResponse: ErrorObject) {
        // Hiding the loading view first keeps it from covering the retry dialog's screen after an
        // API error.
        binding!!.loadingView.visibility = View.GONE
        RetryDialogHelper.showRetryDialog(this, getString(R.string.message_connection_error)) { finish() }
    }

    companion object {
        private val logger = LoggerFactory.getLogger(ManageDirectDebitActivity::class.java)
    }
}
