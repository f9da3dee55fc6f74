/*
 * Shows the order status page in a web view whose address comes from OrderListWebPresenter.
 * onCreate attaches the presenter, turns off web back and forward, shows the progress bar and asks
 * for the URL. The presenter answers through loadPageUrl or one of the error callbacks. A finished
 * page, a presenter error and a web error all hide the progress bar, and onDestroy detaches the
 * presenter.
 */
package com.selmezo.mymaxis.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.WebViewActivity

import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.ErrorDialogs

import javax.inject.Inject

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class OrderListWebActivity : WebViewActivity(), OrderListWebMvpView {

    @Inject
    lateinit var presenter: OrderListWebPresenter
    companion object {
        /**
         * Callers use this to start the screen, and it puts no extras in the intent.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, OrderListWebActivity::class.java)
        }
        private val LOG: Logger = LoggerFactory.getLogger(OrderListWebActivity::class.java)
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectOrderListWebActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.attachView(this)

        disableWebBackButton()
        disableWebForwardButton()

        binding.progressBar.visibility = View.VISIBLE
        presenter.getOrderListUrl()

        setSupportActionBar(binding.headerInclude.toolbar)
        AppUiUtils.setupCloseToolbar(this, getString(R.string.so1_order_status), binding.headerInclude.toolbar, true)
    }

    override fun onPageFinish(view: WebView, url: String) {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * The decision of the base WebViewActivity is returned unchanged.
     */
    override fun shouldOverrideUrlLoad(view: WebView, url: String, parentValue: Boolean): Boolean {
        return parentValue
    }

    override fun loadPageUrl(url: String) {
        loadUrl(url)
    }

    override fun showDefaultErrorMessage() {
        super.showDefaultErrorMessage()
        binding.progressBar.visibility = View.GONE
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        binding.progressBar.visibility = View.GONE
        ErrorDialogs.showErrorMessage(this, errorObject.errorUiMessage, null)
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        binding.progressBar.visibility = View.GONE
        LOG.error("err: $description")
        // On a load error the page is replaced by the generic error text formatted with "Orders",
        // which is loaded as inline HTML with an empty base URL.
        val html = String.format(getString(R.string.webview_generic_error), "Orders")
        view!!.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
