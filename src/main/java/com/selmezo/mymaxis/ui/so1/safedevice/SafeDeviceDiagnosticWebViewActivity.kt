/*
 * Hosts a full-screen-capable WebView that runs a device diagnostic page and lets that page drive
 * the activity through a JavaScript bridge. newIntent packs the title, URL and offer into extras,
 * and onCreate reads them back before loading the page and setting up the toolbar. The page calls
 * the bridge methods from a background thread: they finish the activity or toggle system UI and
 * the action bar. Camera or microphone style permission requests are granted only to the scheme
 * and host of the starting URL. Back presses step through web history before leaving.
 */
package com.selmezo.mymaxis.ui.so1.safedevice

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import app.binding.WebViewBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.BaseActivityV2

class SafeDeviceDiagnosticWebViewActivity : BaseActivityV2<WebViewBinding>() {

  companion object {
    private const val TAG = "DefaultWebViewActivity"
    private const val EXTRA_TITLE = "title"
    private const val EXTRA_WEB_TITLE = "webTitle"
    private const val EXTRA_URL = "url"
    private const val EXTRA_EXIT_URL = "exitUrl"
    private const val EXTRA_SO1_OFFER = "so1Offer"
    /**
     * Builds the launch intent; onCreate expects a non-null offer and URL in these extras and
     * throws if either is absent.
     */
    fun newIntent(
      context: Context,
      title: String?,
      url: String,
      exitUrl: String? = null,
      enableWebTitle: Boolean = false,
      offerList : SO1Offer?
    ): Intent {
      val intent = Intent(context, SafeDeviceDiagnosticWebViewActivity::class.java)
      intent.putExtra(EXTRA_TITLE, title)
      intent.putExtra(EXTRA_URL, url)
      intent.putExtra(EXTRA_EXIT_URL, exitUrl)
      intent.putExtra(EXTRA_WEB_TITLE, enableWebTitle)
      intent.putExtra(EXTRA_SO1_OFFER, offerList)
      return intent
    }
  }

  private lateinit var webView: WebView
  private lateinit var sO1Offer: SO1Offer

  private var exitUrl: String? = null
  /**
   * Kept in a field so the error dialog's own button callback can dismiss it.
   */
  var dialog: AlertDialog? = null

  override fun getLayoutResourceId(): Int = R.layout.activity_safe_device_webview

  override fun injectActivity(component: ActivityInjector) {
    component.injectSafeDeviceDiagnosticWebViewActivity(this)
  }

  private var permissionRequest : PermissionRequest? = null

  /**
   * Called by page script as Android.diagnosticsComplete(...); the argument is ignored and the
   * activity closes.
   */
  @JavascriptInterface
  fun diagnosticsComplete(t: String) {
    return finish()
  }

  @JavascriptInterface
  fun showSystemUI() {
    // Bridge calls arrive off the main thread, so window and action bar changes are posted to the
    // UI thread.
    runOnUiThread {
      with(window) {
        clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
      }
      val decorView = window.decorView
      decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
      supportActionBar?.show()
    }
  }

  @JavascriptInterface
  fun hideSystemUI() {
    runOnUiThread {
      window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
      // Short-edges cutout mode lets full-screen content extend into a display notch area.
      window.attributes = window.attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES }
      supportActionBar?.hide()
    }
  }

  @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
  private fun loadWebView(url: String?) {
    webView = binding.webView
    // Parsed once so later permission requests can be compared against the scheme and host of the
    // page first loaded.
    val diagnosticOrigin = url?.let { Uri.parse(it) }
    with(webView) {
      loadUrl(url!!)
      settings.javaScriptEnabled = true
      settings.loadWithOverviewMode = true
      settings.allowContentAccess = true
      settings.domStorageEnabled = true
      settings.useWideViewPort = true
      webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
        }

        override fun onPermissionRequest(request: PermissionRequest) {
          val origin = request.origin
          if (diagnosticOrigin != null &&
            origin.scheme.equals(diagnosticOrigin.scheme, ignoreCase = true) &&
            origin.host != null &&
            origin.host.equals(diagnosticOrigin.host, ignoreCase = true)
          ) {
            request.grant(request.resources)
          } else {
            request.deny()
          }
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
          // Returning true marks console output as handled, so page console messages are not
          // passed on for default logging.
          return true
        }
      }
      // This client keeps every navigated link inside this WebView rather than handing it to
      // another app.
      webViewClient = SafeDeviceWebViewClient()
      // Exposes the activity's @JavascriptInterface methods to page script under the name
      // "Android".
      addJavascriptInterface(this@SafeDeviceDiagnosticWebViewActivity, "Android")
      canGoBack()
      // Back key on release goes back in web history while there is any; returning false otherwise
      // lets the activity handle it and close.
      webView.setOnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == MotionEvent.ACTION_UP && webView.canGoBack()) {
          webView.goBack()
          true
        } else false
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    exitUrl = intent.getStringExtra(EXTRA_EXIT_URL)
    // Non-null assertion: launching without a parcelable offer extra throws here.
    sO1Offer = intent.extras?.getParcelable(EXTRA_SO1_OFFER)!!
    loadWebView(intent.getStringExtra(EXTRA_URL))
    val title = intent.getStringExtra(EXTRA_TITLE)
    setSupportActionBar(binding.includedBar.toolbar)
    if (title != null) {
      AppUiUtils.setupCloseToolbar(this, title, binding.includedBar.toolbar, true)
    } else {
      AppUiUtils.setupCloseToolbar(this, "", binding.includedBar.toolbar, true)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // The toolbar close button goes through onBackPressed, so it does not walk web history as
      // the hardware back key does.
      android.R.id.home -> {
        onBackPressed()
        return true
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun showErrorMessageDialog(errorObject: ErrorObject) {
    // Without a connection a no-internet dialog is shown; otherwise a generic error dialog whose
    // button dismisses it and backs out.
    if (!networkUtil.hasNetworkConnection(this))
      AppUiUtils.showOneButtonDialog(this, getString(R.string.error_msg_no_internet), R.drawable.error_name)
    else
      dialog = ErrorDialogs.showErrorMessage(this, getString(R.string.error_msg_opps_something_not_working)) {
        dialog?.dismiss()
        onBackPressed()
      }
  }

  private inner class SafeDeviceWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
      view.loadUrl(url)
      return true
    }

    override fun onPageFinished(view: WebView, url: String) {
    }
  }
}
