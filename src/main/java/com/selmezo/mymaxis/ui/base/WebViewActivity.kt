/*
 * A base activity that hosts a WebView through WebViewWrapper and adds a progress bar, back and
 * forward menu items, routing for custom URL schemes, and location permission handling for pages.
 * onCreate builds the wrapper and installs a client callback. That callback does its own work on
 * page finish, error and URL loading, and it hands each event to the abstract hooks that
 * subclasses implement. The enabled state of the menu items follows the history after each page
 * finish, and their visibility is set by showWebNavigation against a keyword list. A pending
 * geolocation callback and origin are stored between the page's prompt and the permission result.
 * A back press swaps in a new chrome client and asks the page to close itself.
 */
package com.selmezo.mymaxis.ui.base

import app.alert.AlertBottomSheetFragment
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebHistoryItem
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.binding.WebViewBinding5
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.adapter.network.WebViewWrapper
import com.selmezo.mymaxis.ui.container.ContainerActivity
import app.deeplink.DeeplinkManager
import java.net.URISyntaxException
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.ui.containsAnyKeyword

/**
 * Subclasses supply onPageFinish, onReceivedError and shouldOverrideUrlLoad, and they may call
 * loadUrl and the protected button methods once onCreate has run.
 */
abstract class WebViewActivity : BaseActivityV2<WebViewBinding5>(), WebViewWrapper.WebProgressCallback {

    /**
     * Assigned in onCreate, so any member that uses it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webViewWrapper: WebViewWrapper

    @JvmField var mProgressBar: ProgressBar? = null

    /**
     * Set to true only by disableWebNavigationButtons() and never reset here. When true, page
     * finishes skip the enable and disable updates, and showWebNavigation always hides both items.
     */
    private var disableWebNavigationButtons: Boolean = false

    /**
     * These stay null until onCreateOptionsMenu runs. The enable and disable methods use !! on
     * them and catch and log the resulting exception.
     */
    private var mMenuGoBack: MenuItem? = null
    private var mMenuGoForward: MenuItem? = null

    // Geolocation handling
    private var geolocationCallback: GeolocationPermissions.Callback? = null
    /**
     * Stored when the page prompts and consumed, then cleared, in onRequestPermissionsResult. A
     * second prompt that arrives before the result replaces the stored pair.
     */
    private var geolocationOrigin: String? = null

    companion object {
        private val LOG: Logger = LoggerFactory
                .getLogger(WebViewActivity::class.java)

        /**
         * Matched in onRequestPermissionsResult to tell this location request apart from others.
         */
        private const val REQUEST_LOCATION = 1000
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_web

    /**
     * Load url
     *
     * @param url   Target url
     */
    protected fun loadUrl(
        url: String?) {
        // Shown here and hidden again in the onPageFinished callback.
        binding.progressBar.visibility = View.VISIBLE
        webViewWrapper.loadUrl(url)
    }

    override fun onBackPressed() {
        // The default back behaviour is replaced. A back press asks the page to close its modal
        // instead.
        handleBackPressButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bar starts hidden with max 100, so a progress value of 50 from onProgressChanged
        // fills half of it.
        binding.progressBar.visibility = View.GONE
        binding.progressBar.max = 100
        binding.progressBar.progress = 1
        // The cast throws ClassCastException if wv_container is not a WebView.
        val webView = findViewById<View>(R.id.wv_container) as WebView

        webViewWrapper = WebViewWrapper(this, webView)
        webViewWrapper.setWebViewClientCallback(object :
            WebViewWrapper.WebViewClientCallback {
            override fun onPageFinished(view: WebView, url: String) {
                // The subclass hook runs before the navigation buttons and the progress bar are
                // updated.
                onPageFinish(view, url)
                try {
                    // Each button's enabled state and icon follow the history, so at the first
                    // page both end up disabled.
                    if (!disableWebNavigationButtons) {
                        if (webViewWrapper.canGoForward()) {
                            enableWebForwardButton()
                        } else {
                            disableWebForwardButton()
                        }
                        if (webViewWrapper.canGoBack()) {
                            enableWebBackButton()
                        } else {
                            disableWebBackButton()
                        }
                    }
                    binding.progressBar.visibility = View.GONE
                } catch (e: Exception) {
                    // Logs and swallows any failure so that finishing a page never crashes the
                    // activity.
                    LOG.error("mWebView=[$webViewWrapper] mProgressBar=[" + binding.progressBar + "], " + e)
                }
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String) {
                // The subclass hook runs first. The error sheet is skipped while the activity is
                // finishing or its state is saved, because committing a fragment transaction after
                // the state is saved throws IllegalStateException.
                this@WebViewActivity.onReceivedError(view, errorCode, description, failingUrl)
                if (!isFinishing && !supportFragmentManager.isStateSaved) {
                    AlertBottomSheetFragment(
                        R.drawable.ic_alert_revamp, getString(R.string.lbl_error),
                        getString(R.string.error_msg_opps_something_not_working),
                        positiveTitle = getString(R.string.btn_ok)
                    ).show(supportFragmentManager, null)
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String,
                parentValue: Boolean): Boolean {
                // Visibility of the menu items is updated for every URL, including the ones
                // diverted below.
                showWebNavigation(url)

                if (url.startsWith("mymaxis://")) {
                    if (url.contains("close-webview")) {
                        finish()
                        return false
                    }
                    val intent = Intent(this@WebViewActivity, ContainerActivity::class.java)
                    DeeplinkManager.handleIncomingIntent(sharedPreferencesHelper, intent, Uri.parse(url))
                    startActivity(intent)
                    return true
                }

                // Support for "intent://" URLs
                if (url.startsWith("intent://")) {
                    try {
                        // The parsed intent gets the BROWSABLE category and loses its component
                        // and selector, so it resolves only through matching intent filters. A
                        // parse failure or a missing handler is ignored, and true is still
                        // returned so the WebView never loads the intent URL itself.
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        view.context.startActivity(intent)
                    } catch (e: URISyntaxException) {
                        // Ignore invalid intent URLs
                    } catch (e: ActivityNotFoundException) {
                        // Ignore if no app can handle the intent
                    }
                    return true
                }
                // Ordinary URLs show the progress bar and leave the load decision, along with
                // parentValue, to the subclass.
                binding.progressBar.visibility = View.VISIBLE
                return shouldOverrideUrlLoad(view, url, parentValue)
            }
        })
        // This client only forwards location prompts. handleBackPressButton later replaces it.
        webViewWrapper.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?, callback: GeolocationPermissions.Callback?) {
                handleGeolocationPrompt(origin, callback)
            }
        })
        // Progress reported by the wrapper arrives in onProgressChanged below.
        webViewWrapper.setWebProgressCallback(this)
    }

    /**
     * Stores the callback first, because the answer may come later from
     * onRequestPermissionsResult. If permission is already held, the page is allowed at once with
     * retain set to false, so the WebView does not remember the choice for that origin.
     */
    private fun handleGeolocationPrompt(
        origin: String?, callback: GeolocationPermissions.Callback?) {
        geolocationCallback = callback
        geolocationOrigin = origin
        if (ContextCompat.checkSelfPermission(
                this@WebViewActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this@WebViewActivity,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                REQUEST_LOCATION
            )
        } else {
            // Permission has already been granted
            geolocationCallback?.invoke(geolocationOrigin, true, false)
        }
    }

    abstract fun onPageFinish(view: WebView, url: String)

    abstract fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String)

    /**
     * Its result is what shouldOverrideUrlLoading returns for URLs that are neither app-scheme nor
     * intent URLs.
     */
    abstract fun shouldOverrideUrlLoad(
        view: WebView,
        url: String,
        parentValue: Boolean): Boolean

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_web_view, menu)
        try {
            // Both items start disabled until the first page finish sets them from the history.
            mMenuGoBack = menu.findItem(R.id.action_webview_back)
            mMenuGoForward = menu.findItem(R.id.action_webview_forward)
            mMenuGoBack?.let { it.isEnabled = false }
            mMenuGoForward?.let { it.isEnabled = false }
        } catch (e: Exception) {
            LOG.error("menu=[$menu] mMenuGoBack=[$mMenuGoBack] mMenuGoForward=[$mMenuGoForward], $e")
        }
        // Applies the visibility rule to the current URL, which may be null before any page has
        // loaded. This line needs webViewWrapper, so the menu must not be created before onCreate.
        showWebNavigation(webViewWrapper.getWebView().url)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The wrapper is torn down after super.onDestroy().
        webViewWrapper.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Handle presses on the action bar items
        return when (item.itemId) {
            android.R.id.home -> {
                // The action bar's Up button acts like the back key and goes through the page's
                // close handshake.
                handleBackPressButton()
                true
            }

            R.id.action_webview_back -> {
                if (webViewWrapper != null && webViewWrapper.canGoBack()) {
                    webViewWrapper.setGoBack()
                    // Moving in history does not pass through shouldOverrideUrlLoading, so
                    // visibility is rechecked against the new current entry.
                    checkBackForwardUrl()
                }
                true
            }

            R.id.action_webview_forward -> {
                if (webViewWrapper.canGoForward()) {
                    webViewWrapper.setGoForward()
                    checkBackForwardUrl()
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Applies showWebNavigation to the history entry that has become current. For a list of size 3
     * where goBack leaves currentIndex at 1, item 1's URL is checked. The bounds test skips an
     * empty list, whose index is -1.
     */
    private fun checkBackForwardUrl() {
        val webBackForwardList = webViewWrapper.getWebView().copyBackForwardList()
        // goBack and goForward have already moved the list's current index to the target entry.
        val target = webBackForwardList.currentIndex
        if (target >= 0 && target < webBackForwardList.size) {
            try {
                val item: WebHistoryItem =
                    webBackForwardList.getItemAtIndex(target)
                showWebNavigation(item.url)
            } catch (e: Exception) {
                // Do nothing
            }
        }
    }

    override fun onPause() {
        super.onPause()
        webViewWrapper.onPause()
    }

    override fun onResume() {
        super.onResume()
        webViewWrapper.onResume()
    }

    /**
     * Asks the page to close its modal; the page answers through a console message that finishes the activity
     */
    private fun handleBackPressButton() {
        // Replaces the chrome client from onCreate for the rest of the activity's life. Location
        // prompts are still forwarded, every other permission request is denied, and progress
        // events are received but do nothing.
        webViewWrapper.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(
                view: WebView,
                newProgress: Int) {
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {

                // Console messages from the page signal when the modal was closed
                val messageFromWebD: String = consoleMessage.message()
                // Finishing depends on the page logging this token. A console message without it
                // leaves the activity open, and every message is reported as handled.
                if (messageFromWebD.contains("MosTriggerCloseWebviewModal")) {
                    finish()
                }
                return true
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?, callback: GeolocationPermissions.Callback?) {
                handleGeolocationPrompt(origin, callback)
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                request.deny()
            }
        })
        // Runs the page's close function. This method does not finish the activity itself; that
        // happens only when the token arrives in the console.
        webViewWrapper.loadUrl("javascript:MosTriggerCloseWebviewModal();")
    }

    /**
     * Check back/forward url has keyword to disable web navigation buttons
     */
    private fun showWebNavigation(url: String?) {
        // Hides both items when navigation is disabled or when the URL contains any keyword from
        // sharedPreferencesHelper.disabledWebViewNavigationUrls, and shows them otherwise. Only
        // visibility changes here; the enabled state is set elsewhere.
        if (disableWebNavigationButtons) {
            mMenuGoBack?.let { it.isVisible = false }
            mMenuGoForward?.let { it.isVisible = false }
            return
        } else if (url.containsAnyKeyword(sharedPreferencesHelper.disabledWebViewNavigationUrls)) {
            mMenuGoBack?.let { it.isVisible = false }
            mMenuGoForward?.let { it.isVisible = false }
            return
        } else {
            mMenuGoBack?.let { it.isVisible = true }
            mMenuGoForward?.let { it.isVisible = true }
        }
    }

    /**
     * Disable web navigation buttons
     */
    protected fun disableWebNavigationButtons() {
        try {
            // The flag is set before the !! calls, so it still takes effect if the menu is not
            // created yet. showWebNavigation in onCreateOptionsMenu then hides the items.
            disableWebNavigationButtons = true
            mMenuGoBack!!.isEnabled = false
            mMenuGoBack!!.isVisible = false
            mMenuGoForward!!.isEnabled = false
            mMenuGoForward!!.isVisible = false
        } catch (e: Exception) {
            LOG.error("mMenuGoBack=[$mMenuGoBack], $e")
        }
    }

    /**
     * Enable web back button
     */
    protected fun enableWebBackButton() {
        try {
            // Enabling also swaps the icon, so the look matches the state.
            mMenuGoBack!!.isEnabled = true
            mMenuGoBack!!.setIcon(R.drawable.ic_arrow_back)
        } catch (e: Exception) {
            LOG.error("mMenuGoBack=[$mMenuGoBack], $e")
        }
    }

    /**
     * Disable web back button
     */
    protected fun disableWebBackButton() {
        try {
            mMenuGoBack!!.isEnabled = false
            mMenuGoBack!!.setIcon(R.drawable.arrow_back_disable)
        } catch (e: Exception) {
            LOG.error("mMenuGoBack=[$mMenuGoBack], $e")
        }
    }

    /**
     * Enable web forward button
     */
    protected fun enableWebForwardButton() {
        try {
            mMenuGoForward!!.isEnabled = true
            mMenuGoForward!!.setIcon(R.drawable.ic_arrow_forward)
        } catch (e: Exception) {
            LOG.error("mMenuGoForward=[$mMenuGoForward], $e")
        }
    }

    /**
     * Disable web forward button
     */
    protected fun disableWebForwardButton() {
        try {
            mMenuGoForward!!.isEnabled = false
            mMenuGoForward!!.setIcon(R.drawable.arrow)
        } catch (e: Exception) {
            LOG.error("mMenuGoForward=[$mMenuGoForward], $e")
        }
    }

    /**
     * Gives outside callers access to the wrapper's history state without exposing the WebView.
     */
    public fun canGoBack(): Boolean {
        return webViewWrapper.canGoBack()
    }

    public fun setGoBack() {
        webViewWrapper.setGoBack()
    }

    /**
     * Called by the wrapper with each new value, which the bar reads against its max of 100.
     */
    override fun onProgressChanged(progress: Int) {
        binding.progressBar.progress = progress
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_LOCATION) {
            // Re-checks the permission instead of reading grantResults. On denial the page is
            // refused, with retain set to false, and an explanatory sheet is shown.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                geolocationCallback?.invoke(geolocationOrigin, false, false)
                AlertBottomSheetFragment(
                    title = getString(R.string.location_permission_denied_title),
                    message = getString(R.string.location_permission_denied_message),
                    positiveTitle = getString(R.string.btn_ok)
                ).show(supportFragmentManager, null)
            } else {
                // Permission granted by the user, allow the app to access location
                geolocationCallback?.invoke(geolocationOrigin, true, false)
            }
            // Clean up the stored values
            geolocationCallback = null
            // The stored pair is cleared after every location result, so a stale callback is never
            // invoked twice.
            geolocationOrigin = null
        }
    }

}
