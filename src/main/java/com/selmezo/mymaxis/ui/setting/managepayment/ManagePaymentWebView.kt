/*
 * Shows a payment-method page in a web view whose address comes from a presenter. onCreate
 * attaches this activity to the injected presenter and asks it for the page. The presenter answers
 * through loadManagePaymentUrl, which loads the address into the WebViewWrapper, or through
 * showErrorMessageDialog, which passes a callback that finishes the activity. The wrapper's
 * callback hides the progress bar when a page finishes and replaces a failed page with an error
 * message.
 */
package com.selmezo.mymaxis.ui.setting.managepayment

import android.annotation.SuppressLint
import android.os.Bundle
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
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import javax.inject.Inject

/**
 * Silences the lint warning about enabling JavaScript in a web view.
 */
@SuppressLint("SetJavaScriptEnabled")
class ManagePaymentWebView : BaseActivityV2<WebPageBinding>(), ManagePaymentMvpView {

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_eplfaq
    }

    /**
     * Null until onCreate builds the wrapper, and loadWebView dereferences it with !!, so a load
     * requested before that throws.
     */
    var mWebView: WebViewWrapper? = null
    /**
     * Being lateinit, this must be filled through injectActivity before onCreate reads it, or the
     * read throws.
     */
    @Inject
    lateinit var managePaymentPresenter: ManagePaymentPresenter

    override fun injectActivity(component: ActivityInjector) {
        component.injectManagePaymentWebView(this)
    }

    override fun loadManagePaymentUrl(url: String) {
        loadWebView(url)
    }

    fun loadWebView(url: String) {
        mWebView!!.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        managePaymentPresenter.attachView(this)
        managePaymentPresenter.getManagePayment()

        val webView = findViewById<WebView>(R.id.faqWebView)
        mWebView = WebViewWrapper(this, webView)
        mWebView!!.setWebViewClientCallback(object : WebViewWrapper.WebViewClientCallback {
            override fun onPageFinished(view: WebView,
                    url: String) {
                // The progress bar stays visible until a page reports that it has finished.
                binding.progressBar.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String,
                    failingUrl: String) {
                // The string resource is a format pattern whose placeholder gets the fixed title
                // "Manage Direct Debit", and the result is shown as HTML in place of the failed
                // page.
                val customErrorMsg = String.format(getString(R.string.webview_generic_error),
                        "Manage Direct Debit")
                view.loadDataWithBaseURL("", customErrorMsg, "text/html", "UTF-8", "")
            }

            // Keep the wrapper's own decision on whether to override the load
            override fun shouldOverrideUrlLoading(view: WebView,
                    url: String,
                    parentValue: Boolean): Boolean {
                return parentValue
            }

        })

        setSupportActionBar(binding.toolbarBinding.toolbar)
        AppUiUtils.setupTransparentToolbar(this, getString(R.string.payment_method),
                binding.toolbarBinding.toolbar)
        AppUiUtils.setLightStatusBar(window)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up button acts like the back action, and the event is consumed.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        ErrorDialogs.showErrorMessage(this, errorObject.errorUiMessage) {
            finish()
        }
    }
}
