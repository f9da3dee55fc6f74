/*
 * Shows the web page where a user adds or edits a direct debit card, and watches that page for an
 * app-scheme callback that tells the outcome. onCreate reads the intent extras into fields and
 * asks the presenter for the page URL. It then wraps the layout's WebView and installs the client
 * callback. The presenter answers through loadDirectDebitUrl. On a success callback the activity
 * stores the change, returns account, card number and type to its caller with RESULT_OK, and
 * closes. On failure it opens the thank-you screen in its failure form and closes.
 */
package com.selmezo.mymaxis.ui.billing.revamp.directdebit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import app.analytics.AnalyticsTracker
import app.binding.WebPageBinding
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.adapter.network.WebViewWrapper
import com.selmezo.mymaxis.ui.thankyou.ThankYouActivity
import org.koin.android.ext.android.inject

class ManageDirectDebitWebViewActivity : BaseActivity2<WebPageBinding, ManageDirectDebitWebViewMvpView>(), ManageDirectDebitWebViewMvpView {

    private var mode: String? = null
    /**
     * Kept so the success callback can store it in preferences and put it on the result Intent.
     */
    private var accountNo: String? = null
    private var msisdn: String? = null
    /**
     * Assigned in onCreate after the URL request is sent; loadWebView dereferences it with !!, so
     * a URL must not arrive before that assignment.
     */
    var mWebView:WebViewWrapper? = null
    private var isBrandHotlink: Boolean = false
    private var paymentToken: String? = null

    override fun getLayoutResourceId(): Int = R.layout.activity_eplfaq

    override val presenter by inject<ManageDirectDebitWebViewPresenter>(mode = LazyThreadSafetyMode.NONE)
    override val mvpView: ManageDirectDebitWebViewMvpView get() = this

    companion object {

        /**
         * Passed as mode and forwarded unchanged to the presenter and on to fetchDirectDebitUrl.
         */
        const val MODE_NEW_CARD = "0"
        const val MODE_EDIT_CARD = "1"

        private const val MODE = "mode"
        /**
         * Public because callers read this key, CARD_NO and TYPE back from the result Intent.
         */
        const val ACCOUNT_NO = "accountNo"
        private const val MSISDN = "msisdn"
        private const val IS_BRAND_HOTLINK = "isBrandHotlink"
        private const val PAYMENT_TOKEN = "paymentToken"


        /**
         * Names of query parameters read from the success callback URL, reused as keys for the
         * result extras.
         */
        const val CARD_NO = "cardNo"
        const val TYPE = "type"

        /**
         * paymentToken may be null; a Bundle lookup with a default then yields the default, while
         * a lookup without one yields null.
         */
        fun newIntent(context: Context,mode:String,accountNo: String, msisdn: String, isHotlink:Boolean, paymentToken:String?=null): Intent {
            return Intent(context, ManageDirectDebitWebViewActivity::class.java).apply {
                putExtra(MODE, mode)
                putExtra(ACCOUNT_NO, accountNo)
                putExtra(MSISDN, msisdn)
                putExtra(IS_BRAND_HOTLINK, isHotlink)
                putExtra(PAYMENT_TOKEN, paymentToken)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no extras the fields stay null and no URL is requested.
        val b    = intent.extras
        if (b != null) {
            mode = b.getString(MODE, "")
            accountNo = b.getString(ACCOUNT_NO, "")
            msisdn = b.getString(MSISDN, "")
            // The two-argument getString returns the default for a null value, so a null token
            // from newIntent becomes "" in this field.
            paymentToken= b.getString(PAYMENT_TOKEN, "")
            isBrandHotlink = b.getBoolean(IS_BRAND_HOTLINK, false)

            // Reads the extras again rather than the fields; the token is read without a default,
            // so a null token reaches the presenter as null.
            presenter.getManageDirectDebitUrl(b.getString(MODE, ""),b.getString(ACCOUNT_NO, ""),b.getString(MSISDN, ""),b.getBoolean(IS_BRAND_HOTLINK,isBrandHotlink),b.getString(PAYMENT_TOKEN))

        }

        val mWebView = findViewById<View>(R.id.faqWebView) as WebView
        this.mWebView = WebViewWrapper(this, mWebView)

        /**
         * Handles the mymaxis://billing/refresh success and fail callbacks
         */
        this.mWebView!!.setWebViewClientCallback(object: WebViewWrapper.WebViewClientCallback {
            // Hides the spinner once any page finishes loading, including the local error page.
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {

                var errorMessage = String.format(
                    getString(R.string.webview_generic_error),
                    "Manage Direct Debit"
                )
                // Replaces the failed page with local HTML built from the generic error string,
                // with the feature name inserted.
                view.loadDataWithBaseURL("", errorMessage, "text/html", "UTF-8", "")
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String,
                parentValue: Boolean
            ): Boolean {
                // Starts from the wrapper's own decision, so non-callback URLs keep their default
                // handling; returning true keeps the WebView from loading a callback URL.
                var handleAction = parentValue
                try {
                    // Matched by substring, so the URL may carry more query parameters after
                    // status, such as cardNo and type.
                    if (url.contains("mymaxis://billing/refresh/?status=success")) {

                        val uri = Uri.parse(url)
                        // getQueryParameter gives null for an absent parameter, and that null goes
                        // into the result as is.
                        val cardNo = uri.getQueryParameter(ManageDirectDebitWebViewActivity.CARD_NO)
                        val type = uri.getQueryParameter(ManageDirectDebitWebViewActivity.TYPE)

                        // Records which account's direct debit changed before the result is set
                        // and the activity closes.
                        sharedPreferencesHelper.setNewDirectDebitChange(accountNo)

                        val intent = Intent()
                        intent.putExtra(ManageDirectDebitWebViewActivity.ACCOUNT_NO,accountNo)
                        intent.putExtra(ManageDirectDebitWebViewActivity.CARD_NO,cardNo)
                        intent.putExtra(ManageDirectDebitWebViewActivity.TYPE,type)

                        setResult(Activity.RESULT_OK, intent)

                        finish()

                        handleAction = true
                    } else if (url.contains("mymaxis://billing/refresh/?status=fail")) {

                        // No setResult is called on this path, so the caller never sees RESULT_OK
                        // for a failure.
                        startActivity(ThankYouActivity.newIntentDirectDebit(this@ManageDirectDebitWebViewActivity, false))
                        finish()

                        handleAction = true
                    }
                } catch(exception: Exception) {

                }

                return handleAction
            }
        })

        binding.toolbarBinding.toolbar.let {
            setSupportActionBar(it)
            AppUiUtils.setupCloseToolbar(
                this,
                "",
                it,
                false
            )
        }

        AppUiUtils.setLightStatusBar(window)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's close button acts like the system back action.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Track screen view
        firebaseAnalytics.trackScreenView("Direct Debit | Payment Details")
    }

    fun loadWebView(url:String?){
        mWebView!!.loadUrl(url)
    }

    override fun loadDirectDebitUrl(url: String?) {
        loadWebView(url)
    }

    override fun showDefaultErrorMessage(isExitActivity: Boolean) {
        // Without a connection, a one-button dialog is shown and the activity stays open;
        // otherwise the error dialog's callback closes it.
        if (!networkUtil.hasNetworkConnection(this)) {
            AppUiUtils.showOneButtonDialog(
                this,
                resources.getString(R.string.error_msg_no_internet),
                R.drawable.error_name
            )
        } else {
            ErrorDialogs.showErrorMessage(this, getString(R.string.error_msg_opps_something_not_working)) {
                finish()
            }
        }
    }
}
