/*
 * Hosts a shop web page inside the shared web view screen. newIntent packs the title, start URL,
 * exit URL and web-title switch into extras, and onCreate reads them back to load the page and set
 * up a close toolbar. While browsing, whatsapp: links go to an external app, and every other link
 * follows the parent's decision. When a page finishes, the progress bar is hidden and, if the
 * switch is on, the toolbar takes the page's own title. On an error, a no-internet dialog or a
 * generic dialog is shown; the generic dialog's button closes the screen.
 */
package com.selmezo.mymaxis.ui.shop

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
import javax.inject.Inject
import app.ui.AppUiUtils.setupCloseToolbar
import app.ui.AppUiUtils.showOneButtonDialog
import app.ui.ErrorDialogs.showErrorMessage
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.NetworkUtil
import com.selmezo.mymaxis.ui.base.WebViewActivity

class ShopsWebViewActivity : WebViewActivity() {

    private var exitUrl: String? = null

    @Inject
    lateinit var mNetworkUtil: NetworkUtil

    var dialog: AlertDialog? = null

    override fun injectActivity(component: ActivityInjector) {
        component.injectShopsWebViewActivity(this)
    }

    companion object {
        private const val TAG = "DefaultWebViewActivity"

        private const val EXTRA_TITLE = "title"

        private const val EXTRA_URL = "url"

        private const val EXTRA_EXIT_URL = "exitUrl"

        private const val EXTRA_WEB_TITLE = "webTitle"

        /**
         * The extra keys are written here as literals, so they must keep matching the EXTRA_
         * constants that onCreate and onPageFinish read. enableWebTitle defaults to false, so the
         * toolbar keeps the given title unless the caller asks otherwise.
         */
        fun newIntent(context: Context, title: String?, url: String, exitUrl: String? = null, enableWebTitle: Boolean = false): Intent {
            return Intent(context, ShopsWebViewActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", url)
                putExtra("exitUrl", exitUrl)
                putExtra("webTitle", enableWebTitle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitUrl = intent.getStringExtra(EXTRA_EXIT_URL)
        loadUrl(intent.getStringExtra(EXTRA_URL))
        val title = intent.getStringExtra(EXTRA_TITLE)
        setSupportActionBar(binding.headerInclude.toolbar)
        // A null title still gets a toolbar with an empty label, so the close button is set up in
        // both branches.
        if (title != null) {
            setupCloseToolbar(this, title, binding.headerInclude.toolbar, true)
        } else {
            setupCloseToolbar(this, "", binding.headerInclude.toolbar, true)
        }
    }

    override fun onPageFinish(view: WebView, url: String) {
        binding.progressBar.visibility = View.INVISIBLE
        // The page title replaces the toolbar label only when the caller enabled it, and only if
        // the page reports a non-null title.
        if (intent.getBooleanExtra(EXTRA_WEB_TITLE, false) && view != null) {
            view.title?.let { title ->
                setupCloseToolbar(this, title, binding.headerInclude.toolbar, false)
            }
        }
        Log.e(TAG, "onPageFinish\n$url")
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        Log.e(TAG, "onReceivedError $errorCode\n$description$failingUrl")
    }

    /**
     * A whatsapp: link is opened with ACTION_VIEW, and true is returned even when no app can
     * handle it. Every other URL returns parentValue unchanged.
     */
    override fun shouldOverrideUrlLoad(view: WebView, url: String, parentValue: Boolean): Boolean = url?.let {
        if (it.startsWith("whatsapp:")) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // no app can handle the link; ignore it
            }
            true
        } else {
            parentValue
        }
    } ?: run {
        false
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {

        // With no connection, a one-button no-internet dialog is shown. Otherwise the generic
        // error dialog is stored in dialog, so its callback, which runs after that assignment, can
        // dismiss it before going back.
        when {
            !mNetworkUtil.hasNetworkConnection(this) -> {
                showOneButtonDialog(this,getString(R.string.error_msg_no_internet),R.drawable.error_name)
            }
            else -> {
                dialog = showErrorMessage(this, getString(R.string.error_msg_opps_something_not_working)) {
                    dialog?.dismiss()
                    onBackPressed()
                }
            }
        }
    }

}
