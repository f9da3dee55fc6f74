/*
 * Shows an offer page in a web view, taking the URL from the launching intent's offerDetailUrl
 * extra and closing when it is missing or empty. After onCreate starts the load, the base
 * activity's callbacks send each link through handleExternalUrl and swap any failed load for a
 * fixed error page.
 */
package com.selmezo.mymaxis.ui.inbox

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.WebViewActivity

class OfferDetailWebView : WebViewActivity() {

    /**
     * Filled lazily by findCachedView; setupToolbar reads the toolbar twice, and the second read
     * comes from here.
     */
    var viewCache=mutableMapOf<Int, View>()

    private var title: String = ""

    fun showError(error: ErrorObject?) {
        ErrorDialogs.showErrorMessage(this, error?.errorUiMessage, null)
    }

    override fun injectActivity(appComponent: ActivityInjector) {
        appComponent.injectOfferDetailWebView(this)
    }

    fun setupToolbar() {
        setSupportActionBar(findCachedView(R.id.toolbar) as Toolbar?)
        AppUiUtils.setupBackToolbar(this, "", findCachedView(R.id.toolbar) as Toolbar?, true)
    }

    override fun onPageFinish(view: WebView, url: String) {
        // Nothing to do once the page has loaded.
    }

    /**
     * The external-link check runs on every URL only as a side effect; the value returned is
     * always the one passed in, even when the screen has just been closed.
     */
    override fun shouldOverrideUrlLoad(view: WebView, url: String, parentValue: Boolean): Boolean {
        handleExternalUrl(url)
        return parentValue
    }

    // Links to the "launch-external" path are handed to the outside browser and this screen closes.
    private fun handleExternalUrl(url: String?) {
        val parsedUri = Uri.parse(url)
        val path = parsedUri.path
        if (path != null && (parsedUri.scheme == "http" || parsedUri.scheme == "https")) {
            val host = parsedUri.host
            if (host == "www.telco.example" && path.contains("launch-external")) {
                AppUiUtils.openUrlOrFallback(this, url, 0)
                finish()
            }
        }
    }

    /**
     * A missing id returns null and is looked up again on the next call, because only views that
     * were found get stored.
     */
    fun findCachedView(layoutid:Int): View? {
        var view = viewCache[layoutid]
        if (view == null) {
            view = findViewById<View>(layoutid)
            if (view != null) {
                viewCache[layoutid] = view
            }
        }
        return view
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setupToolbar()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        val url = getIntent().getStringExtra("offerDetailUrl")
        if (title?.isNotEmpty() == true) { setTitle(title) }
        // finish() only schedules the close; the else branch is what keeps a null or empty extra
        // from reaching loadUrl.
        if (url == null || url.isEmpty()) { finish() }
        else {
            loadUrl(url)
        }
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        var description = description

        // Every load error shows the same generic error page.
        description = getString(R.string.webview_generic_error)

        // Fills the first format specifier of the error string with an empty string, and the HTML
        // then replaces the failed page.
        val htmlData = String.format(description, "")
        view.loadDataWithBaseURL("", htmlData, "text/html", "UTF-8", "")
    }


}
