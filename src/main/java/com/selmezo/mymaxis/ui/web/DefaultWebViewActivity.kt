/*
 * Shows a URL from its launch intent in a web view under a close toolbar, titled from the intent
 * or, if asked, from the loaded page. newIntent packs the title, URL, exit URL and two flags as
 * extras that onCreate and onPageFinish read back under the same keys. Link loads are intercepted:
 * on the travel care screen every URL is opened outside, whatsapp and mailto links go to other
 * apps, and anything else keeps the base class's decision. Errors show a no-internet dialog when
 * offline, else a generic error whose button leaves the screen.
 */
package com.selmezo.mymaxis.ui.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView

import androidx.appcompat.app.AlertDialog

import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.DialogHelper
import app.ui.ErrorDialogs

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.NetworkUtil
import com.selmezo.mymaxis.ui.base.WebViewActivity

import javax.inject.Inject

class DefaultWebViewActivity : WebViewActivity() {

  /**
   * Filled by the component in injectActivity; used only to pick which error dialog to show.
   */
  @Inject
  lateinit var mNetworkUtil: NetworkUtil

  private var exitUrl: String? = null

  override fun injectActivity(component: ActivityInjector) {
    component.injectDefaultWebViewActivity(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    exitUrl = intent.getStringExtra(EXTRA_EXIT_URL)
    loadUrl(intent.getStringExtra(EXTRA_URL))
    // A missing title extra leaves the activity title null, which selects the empty toolbar title
    // below.
    title = intent.getStringExtra(EXTRA_TITLE)

    // Set toolbar
    setSupportActionBar(binding.headerInclude.toolbar)
    if (title != null) {
      AppUiUtils.setupCloseToolbar(
          this,
          title.toString(),
          binding.headerInclude.toolbar, false
      )
    } else {
      AppUiUtils.setupCloseToolbar(
          this,
          "",
          binding.headerInclude.toolbar, false
      )
    }

    // Defaults to false, so the web navigation buttons stay unless the caller disabled them.
    val disableNavigation =
        intent.getBooleanExtra(EXTRA_DISABLE_NAVIGATION, false)
    if (disableNavigation) {
      disableWebNavigationButtons()
    }
  }

  override fun onPageFinish(
    view: WebView,
    url: String
  ) {
    binding.progressBar.visibility = View.INVISIBLE

    // The toolbar switches to the page's own title only when the webTitle extra was true and the
    // page reports a title; otherwise the intent title stays.
    if (intent.getBooleanExtra(EXTRA_WEB_TITLE, false) && view != null) {
      val webTitle = view.title
      if (webTitle != null) {
        AppUiUtils.setupCloseToolbar(
            this, webTitle, binding.headerInclude.toolbar,
            false
        )
      }
    }

    Log.e(TAG, "onPageFinish\n$url")
  }

  override fun onReceivedError(
    view: WebView,
    errorCode: Int,
    description: String,
    failingUrl: String
  ) {
    Log.e(TAG, "onReceivedError $errorCode\n$description$failingUrl")
  }

  /* A request to load a URL is made, return true if you want to handle the URL yourself and prevent
   * normal loading or false if you want to let the WebView load the URL itself.
   */
  override fun shouldOverrideUrlLoad(
    view: WebView,
    url: String,
    parentValue: Boolean
  ): Boolean {

    // Compares the title set in onCreate with the travel care string; on a match, placeholders in
    // the URL are replaced and it is opened through the fallback helper instead of in this web
    // view.
    if (this.title == getString(R.string.maxis_travel_care)) {
      AppUiUtils.openUrlOrFallback(this, AppUiUtils.replacePlaceholders(this, url), 0)
      return true
    }
    if (url != null) {
      // Matched case-sensitively, unlike mailto; with no app to handle the link, nothing opens,
      // yet true is still returned so the web view does not load it.
      if (url.startsWith("whatsapp:")) {
        try {
          val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
          startActivity(i)
        } catch (ex: ActivityNotFoundException) {
          // Do nothing
        }

      } else if (url.startsWith("mailto:", ignoreCase = true)) {
        try {
          val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
          startActivity(i)
        } catch (ex: ActivityNotFoundException) {
          // Do nothing
        }
      } else {
        // Any other scheme keeps whatever the base class decided.
        return parentValue
      }
      return true
    }
    return false
  }

  /**
   * Kept so the error dialog's own callback can dismiss it.
   */
  var dialog: AlertDialog? = null

  override fun showErrorMessageDialog(errorObject: ErrorObject) {
    // The offline check comes first, so a lost connection shows only the no-internet message and
    // the screen stays open.
    if (mNetworkUtil.hasNetworkConnection(this).not()) {
      DialogHelper.showBasicDialog(this,
          message = getString(R.string.error_msg_no_internet))
      return
    }

    dialog = ErrorDialogs.showErrorMessage(this,
        getString(R.string.error_msg_opps_something_not_working)) {
      dialog?.dismiss()
      // Runs after dismissing the dialog, leaving the page behind the error.
      onBackPressed()
    }
  }

  companion object {
    private const val TAG = "DefaultWebViewActivity"
    private const val EXTRA_TITLE = "title"
    private const val EXTRA_URL = "url"
    private const val EXTRA_EXIT_URL = "exitUrl"
    private const val EXTRA_WEB_TITLE = "webTitle"
    private const val EXTRA_DISABLE_NAVIGATION = "disableNavigation"

    /**
     * Creates an intent that opens DefaultWebViewActivity
     *
     * @param context for Context
     *
     * @return Intent
     */
    fun newIntent(
      context: Context,
      title: String?,
      url: String,
      exitUrl: String? = null,
      enableWebTitle: Boolean = false,
      disableNavigation: Boolean = false
    ): Intent {
      // A null title or exitUrl is stored as a null extra, so onCreate reads back null.
      val intent = Intent(context, DefaultWebViewActivity::class.java)
      intent.putExtra(EXTRA_TITLE, title)
      intent.putExtra(EXTRA_URL, url)
      intent.putExtra(EXTRA_EXIT_URL, exitUrl)
      intent.putExtra(EXTRA_WEB_TITLE, enableWebTitle)
      intent.putExtra(EXTRA_DISABLE_NAVIGATION, disableNavigation)
      return intent
    }
  }
}
