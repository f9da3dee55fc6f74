/*
 * Hosts a payment web page in a wrapped WebView and turns the page's redirect to an app deep link
 * into the next screen. newIntent packs the page URL, the payment origin and the product into
 * extras, and onCreate reads them back. onCreate then configures the wrapper with DOM storage and
 * a client callback and loads the URL. The callback catches the passes-list deep link and reads
 * its status. "success" opens the thank-you screen with the origin; any other or missing status
 * just closes this activity. Load errors replace the page with an inline HTML message.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.maxispay

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebView

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.adapter.network.WebViewWrapper
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.thankyou.ThankYouActivity

import app.binding.WebPageBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.ErrorDialogs

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MiPassMaxisPayWebViewActivity : BaseActivityV2<WebPageBinding>() {
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_eplfaq
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        ErrorDialogs.showErrorMessage(this, errorObject.errorUiMessage, null)
    }

    companion object {

        private val LOG: Logger = LoggerFactory.getLogger(MiPassMaxisPayWebViewActivity::class.java)


        /**
         * Extra keys shared by newIntent and onCreate; the URL uses the literal key "url" in both
         * places.
         */
        private const val EXTRA_FROM = "PurchasePassFrom"
        private const val EXTRA_PRODUCT = "Product"

        /**
         * from is read back in onCreate as a Constants.PaymentFrom and later forwarded to
         * ThankYouActivity.
         */
        fun newIntent(context: Context, url: String, from: Constants.PaymentFrom?, product: SubCategoryProducts?): Intent {
            val intent = Intent(context, MiPassMaxisPayWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra(EXTRA_FROM, from)
            intent.putExtra(EXTRA_PRODUCT, product)
            return intent
        }
    }

    /**
     * Created in onCreate; loadWebView dereferences it, so it can only be called after onCreate
     * has set it.
     */
    var mWebView: WebViewWrapper? = null

    var url: String? = ""
    var from: Constants.PaymentFrom? = null
    var product: SubCategoryProducts? = null

    override fun injectActivity(component: ActivityInjector) {
        component.injectMiPassMaxisPayWebViewActivity(this)
    }

    fun loadWebView(url: String) {
        mWebView!!.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = intent.getStringExtra("url")
        from = intent.getSerializableExtra(EXTRA_FROM) as Constants.PaymentFrom
        product = intent.getParcelableExtra(EXTRA_PRODUCT)

        mWebView = WebViewWrapper(this, findViewById<View>(R.id.faqWebView) as WebView)
        // Lets the payment page use web storage such as localStorage and sessionStorage.
        mWebView!!.webSettings.domStorageEnabled = true

        // The callback is installed before loadWebView runs, so the first page load already
        // reports through it.
        mWebView!!.setWebViewClientCallback(object: WebViewWrapper.WebViewClientCallback {
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
                Log.e("ALEX URL", url)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                // Fills the generic error template with the bill-pay title and shows it as HTML in
                // place of the failed page.
                val error = String.format(getString(R.string.webview_generic_error), getString(R.string.bill_paybill_title))
                view.loadDataWithBaseURL("", error, "text/html", "UTF-8","")
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String, parentValue: Boolean): Boolean {
                // Payment result redirect back into the app
                if (url.contains("mymaxis://mobileinternet/passeslist")) {
                    val uri: Uri = Uri.parse(url)
                    val status = uri.getQueryParameter("status")
                    Log.e("STATUS", status.orEmpty())
                    // A missing or empty status parameter closes the screen without showing the
                    // thank-you page.
                    if (status.isNullOrEmpty()) {
                        finish()
                    } else {
                        when (status) {
                            "success" -> {
                                startActivity(ThankYouActivity.newIntent(this@MiPassMaxisPayWebViewActivity, from!!))
                                finish()
                            }
                            else -> finish()
                        }
                    }
                    // Returning true stops the WebView from trying to load the app's custom scheme
                    // itself.
                    return true
                }
                // Any other URL is handled according to the base behaviour passed in.
                return parentValue

            }
        })

        loadWebView(url!!)
        setSupportActionBar(binding.toolbarBinding.toolbar)
        AppUiUtils.setupCloseToolbar(this, "", binding.toolbarBinding.toolbar, true)
        AppUiUtils.setLightStatusBar(window)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The toolbar's home button behaves like the system back action.
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
