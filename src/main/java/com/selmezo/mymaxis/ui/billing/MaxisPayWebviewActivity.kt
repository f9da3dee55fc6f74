/*
 * Hosts a payment web page in a WebView and turns its custom-scheme redirects into navigation to
 * the thank-you screen. Callers build the launch Intent with newIntent, and onCreate reads the
 * account, number, URL and origin screen back from its extras. onCreate then wraps the WebView,
 * registers the page callbacks and loads the URL. The callbacks watch each page load and redirect:
 * a close redirect ends prepaid top-ups, and a billing refresh redirect carries the result's query
 * parameters to the thank-you screen. The stored origin value also picks the analytics screen name
 * in onResume and the channel sent with the result.
 */
package com.selmezo.mymaxis.ui.billing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import app.binding.WebPageBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.adapter.network.WebViewWrapper
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.thankyou.ThankYouActivity
import com.pelteno.insider.Insider
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MaxisPayWebviewActivity : BaseActivityV2<WebPageBinding>() {

    /**
     * Holds the EXTRA_ACCOUNT_NO extra after onCreate and is sent with each payment analytics
     * event.
     */
    var accountNo: String? = ""
    /**
     * Null until onCreate wraps the layout's WebView, so loadWebView and the callbacks run only
     * after that point.
     */
    var mWebView: WebViewWrapper? = null
    var url: String? = ""
    var msisdn: String? = null
    /**
     * Set to true once a finished page URL contains the registerCustomerConfirm action.
     */
    var successPayment: Boolean? = false
    private var from: From? = null

    override fun getLayoutResourceId(): Int = R.layout.activity_eplfaq

    override fun injectActivity(component: ActivityInjector) {
        component.injectMaxisPayWebviewActivity(this)
    }

    /**
     * Names the screen that opened the payment page; it picks the analytics screen name, the
     * result channel and whether close redirects are handled.
     */
    enum class From {
        SERVICE_DETAILS, SERVICE_DETAILS_HFA, BILL_LIST, BILL_LIST_HFA,
        BILL_DETAILS, BILL_DETAILS_HFA, PREPAID_TOP_UP
    }

    /**
     * Throws if called before onCreate has created the wrapper.
     */
    fun loadWebView(url: String) {
        mWebView!!.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each of these extras is null when the caller left it out.
        accountNo = intent.getStringExtra(EXTRA_ACCOUNT_NO)
        msisdn = intent.getStringExtra(EXTRA_MSISDN)
        url = intent.getStringExtra(EXTRA_TAG_URL)
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // Reads the same "from" key that newIntent writes, holding the enum constant's
                // name.
                val fromName = bundle.getString("from")
                if (fromName != null) {
                    // valueOf throws IllegalArgumentException for a name that matches no From
                    // constant.
                    from = From.valueOf(fromName)
                }
            }
        }
        mWebView = WebViewWrapper(this, findViewById<View>(R.id.faqWebView) as WebView)
        // DOM storage is switched on before any page loads, since loadWebView is called only later
        // in onCreate.
        mWebView!!.webSettings.domStorageEnabled = true

        // Records the start of a bill payment for this account before the page loads.
        val event = Insider.Instance.tagEvent("pay_bill_started")
        event.addParameterWithString("account_number", accountNo)
        event.build()

        mWebView!!.setWebViewClientCallback(object : WebViewWrapper.WebViewClientCallback {
            // The progress bar is hidden after every finished load, including error and redirect
            // pages.
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
                try {
                    if (url.contains("action=registerCustomerConfirm")) {
                        AppUiUtils.setupCloseToolbar(
                            this@MaxisPayWebviewActivity,
                            getString(R.string.bill_paybill_title),
                            binding.toolbarBinding.toolbar,
                            false
                        )
                        successPayment = true
                    }
                } catch (e: Exception) {
                    Log.e("JORDAN e", e.toString())
                    // This check runs only when the confirm-page toolbar setup throws, and then
                    // closes the screen for the refresh redirect.
                    if (url.contains("mymaxis://billing/refresh")) {
                        finish()
                    }
                }
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                // Replaces the failed page with a generic error message that has the pay-bill
                // title formatted into it.
                val content = String.format(getString(R.string.webview_generic_error), getString(R.string.bill_paybill_title))
                view.loadDataWithBaseURL("", content, "text/html", "UTF-8", "")
            }

            // Returning true stops the WebView from loading the URL; any other URL falls back to
            // the willLoad value supplied by the wrapper.
            override fun shouldOverrideUrlLoading(view: WebView, url: String, willLoad: Boolean): Boolean {
                Log.d("MaxisPay", url)
                from?.let { from ->
                    if (from == From.PREPAID_TOP_UP && url.contains("mymaxis://selmezo.com/close")) {
                        val state = Uri.parse(url).getQueryParameter("status")
                        if (state == "success") {
                            startActivity(
                                ThankYouActivity.newIntentPrepaid(
                                    this@MaxisPayWebviewActivity,
                                    null,
                                    Constants.PaymentFrom.PREPAID_TOP_UP_ACTIVITY
                                )
                            )
                        }
                        finish()
                    }
                }
                // Payment result redirect: hand the query parameters over to the thank-you screen
                if (url.contains("mymaxis://billing/refresh")) {
                    // Each missing query parameter comes back as null and is passed on as null.
                    val uri = Uri.parse(url)
                    val status = uri.getQueryParameter("status")
                    val checkDd = uri.getQueryParameter("checkdd")
                    val txnId = uri.getQueryParameter("txnId")
                    val orderId = uri.getQueryParameter("payFor")
                    val amount = uri.getQueryParameter("txnNo")
                    val amountSplit = uri.getQueryParameter("amount")
                    val timeStamp = uri.getQueryParameter("timeStamp")
                    val type = uri.getQueryParameter("type")
                    val errorMsg = uri.getQueryParameter("errorMsg")
                    val text = uri.getQueryParameter("statusMsg")
                    // For example, BILL_LIST_HFA gives "hfa", while BILL_LIST, PREPAID_TOP_UP or a
                    // null origin give "mma".
                    val channel = if (from == From.SERVICE_DETAILS_HFA || from == From.BILL_LIST_HFA
                        || from == From.BILL_DETAILS_HFA
                    ) "hfa" else "mma"
                    // Only a "success" status logs the success event. Any other status, including
                    // a missing one, takes the error branch.
                    if (status == "success") {
                        val successEvent = Insider.Instance.tagEvent("pay_bill_successful")
                        successEvent.addParameterWithString("account_number", accountNo)
                        successEvent.build()
                        startActivity(
                            ThankYouActivity.newIntent(
                                this@MaxisPayWebviewActivity,
                                accountNo,
                                msisdn,
                                checkDd.equals("true"),
                                txnId,
                                channel,
                                status,
                                orderId,
                                amount,
                                amountSplit,
                                timeStamp,
                                type
                            )
                        )
                    } else {
                        // Kotlin string concatenation turns null into "null". With no errorMsg and
                        // a statusMsg of "Declined", the message becomes "null\n\nDeclined".
                        startActivity(
                            ThankYouActivity.newIntent(
                                this@MaxisPayWebviewActivity,
                                accountNo,
                                msisdn,
                                checkDd.equals("true"),
                                txnId,
                                channel,
                                status,
                                orderId,
                                amount,
                                amountSplit,
                                timeStamp,
                                type,
                                errorMsg + "\n\n" + text
                            )
                        )
                    }
                    // Closing here means going back from the thank-you screen does not reopen the
                    // payment page.
                    finish()
                    // The custom-scheme URL is consumed here and never handed to the WebView.
                    return true
                }
                return willLoad
            }
        })

        // Throws if the launch Intent had no URL extra. The page starts loading before the toolbar
        // is set up.
        loadWebView(url!!)
        setSupportActionBar(binding.toolbarBinding.toolbar)
        AppUiUtils.setupCloseToolbar(this, getString(R.string.bill_paybill_title), binding.toolbarBinding.toolbar, false)
        AppUiUtils.setLightStatusBar(window)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button behaves the same as the system back action.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Nothing is tracked when the screen was opened without an origin.
        from?.let {
            when (it) {
                From.SERVICE_DETAILS -> firebaseAnalytics.trackScreenView("Service Details | MaxisPay")
                From.SERVICE_DETAILS_HFA -> firebaseAnalytics.trackChannelScreenView("Service Details | MaxisPay", channel = "hfa")
                From.BILL_DETAILS -> firebaseAnalytics.trackScreenView("Bill Details | MaxisPay")
                From.BILL_DETAILS_HFA -> firebaseAnalytics.trackChannelScreenView("Bill Details | MaxisPay", channel = "hfa")
                From.BILL_LIST -> firebaseAnalytics.trackScreenView("Bills | MaxisPay")
                From.BILL_LIST_HFA -> firebaseAnalytics.trackChannelScreenView("Bills | MaxisPay", channel = "hfa")
                // Runs on every resume, after the toolbar setup in onCreate, so prepaid top-ups
                // end up with the top-up title instead of the pay-bill title.
                From.PREPAID_TOP_UP -> {
                    firebaseAnalytics.trackChannelScreenView("Service Details | MaxisPay", channel = "hra")
                    AppUiUtils.setupCloseToolbar(this, getString(R.string.hotlink_top_up), binding.toolbarBinding.toolbar, false)
                }
            }
        }
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        // Shows only the error's UI message, with null passed as the third argument.
        ErrorDialogs.showErrorMessage(this@MaxisPayWebviewActivity, errorObject.errorUiMessage, null)
    }

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger(MaxisPayWebviewActivity::class.java)
        private const val EXTRA_MSISDN = "msisdn"
        private const val EXTRA_ACCOUNT_NO = "accountNo"
        private const val EXTRA_FROM = "from"
        private const val EXTRA_TAG_URL = "url"

        /**
         * The origin is stored by name and left out when null, so onCreate then leaves from unset.
         */
        fun newIntent(context: Context, accountNo: String, msisdn: String?, url: String?, from: From? = null): Intent {
            val intent = Intent(context, MaxisPayWebviewActivity::class.java)
            intent.putExtra(EXTRA_ACCOUNT_NO, accountNo)
            intent.putExtra(EXTRA_MSISDN, msisdn)
            intent.putExtra(EXTRA_TAG_URL, url)
            if (from != null) {
                intent.putExtra(EXTRA_FROM, from.name)
            }
            return intent
        }
    }
}
