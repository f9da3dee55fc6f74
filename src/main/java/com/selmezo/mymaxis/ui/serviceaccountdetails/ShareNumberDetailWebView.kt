/*
 * Web page activity built on WebViewActivity. onCreate sets a close toolbar with the title extra,
 * shows the progress bar and loads the URL extra. The bar is hidden when the page finishes loading
 * or when an error is reported. Link handling is left to the base class by returning its own
 * decision.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import com.selmezo.mymaxis.ui.base.WebViewActivity

/**
 * Web page of a shared-number add-on (for example the watch line), opened from the service
 * details screen with the page address in "ShareNumberUrl" and its title in "ShareNumberTitle".
 */
class ShareNumberDetailWebView : WebViewActivity() {

    override fun injectActivity(appComponent: ActivityInjector) {
        appComponent.injectShareNumberDetailWebView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.headerInclude.toolbar)
        // A missing title extra gives an empty title instead of failing.
        AppUiUtils.setupCloseToolbar(this, intent.getStringExtra(EXTRA_TITLE) ?: "", binding.headerInclude.toolbar, false)
        binding.progressBar.visibility = View.VISIBLE
        // Without a URL extra nothing is loaded, and the progress bar stays visible because only
        // the page callbacks hide it.
        intent.getStringExtra(EXTRA_URL)?.let { loadUrl(it) }
    }

    override fun onPageFinish(view: WebView, url: String) {
        binding.progressBar.visibility = View.GONE
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        binding.progressBar.visibility = View.GONE
    }

    override fun shouldOverrideUrlLoad(view: WebView, url: String, parentValue: Boolean): Boolean = parentValue

    companion object {
        private const val EXTRA_URL = "ShareNumberUrl"
        private const val EXTRA_TITLE = "ShareNumberTitle"
    }
}
