/*
 * Shows a web page for devices whose address arrives from a presenter, with handling for its load
 * and error states. In onCreate the activity registers itself with the injected presenter and asks
 * it for the URL. loadSSPUrl, the view callback, passes that URL to the inherited loadUrl. Errors
 * come back through the two error methods, which choose between a no-connection notice and dialogs
 * that leave the screen.
 */
package com.selmezo.mymaxis.ui.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.webkit.WebView

import androidx.appcompat.app.AlertDialog

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.NetworkUtil
import com.selmezo.mymaxis.ui.base.WebViewActivity

import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.ErrorDialogs

import javax.inject.Inject

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DevicesActivity : WebViewActivity(), DevicesMvpView {
    /**
     * INVISIBLE hides the progress bar but keeps its layout space, unlike GONE.
     */
    override fun onPageFinish(view: WebView, url: String) {
        binding.progressBar.visibility = View.INVISIBLE
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
    }

    /**
     * Returns the base class's decision unchanged, so this screen intercepts no URLs itself.
     */
    override fun shouldOverrideUrlLoad(view: WebView, url: String, parentValue: Boolean): Boolean {
        return parentValue
    }

    @Inject
    lateinit var devicePresenter: DevicesPresenter

    @Inject
    lateinit var mNetworkUtil: NetworkUtil

    /**
     * Held in a field so the error dialog's button callback can dismiss the same dialog; the
     * lambda reads the field only when the button is pressed, after it has been assigned.
     */
    var dialog: AlertDialog? = null

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger(DevicesActivity::class.java)

        fun newIntent(context: Context): Intent {
            return Intent(context, DevicesActivity::class.java)
        }
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectDevicesActivity(this)
    }

    override fun loadSSPUrl(url: String) {
        loadUrl(url)
    }

    /**
     * The view is attached before fetchSSPUrl is called, so the activity is already registered
     * when the fetch starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        devicePresenter.attachView(this)
        devicePresenter.fetchSSPUrl()
        setSupportActionBar(binding.headerInclude.toolbar)
        AppUiUtils.setupCloseToolbar(this, "Devices", binding.headerInclude.toolbar, true)
    }

    /**
     * Returning true without inflating anything makes the options menu show but stay empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * With no connection, only a one-button notice is shown and the screen stays open. Otherwise
     * the generic error dialog dismisses itself and navigates back when confirmed.
     */
    override fun showDefaultErrorMessage() {
        if (!mNetworkUtil.hasNetworkConnection(this)) {
            AppUiUtils.showOneButtonDialog(
                this,
                resources.getString(R.string.error_msg_no_internet),
                R.drawable.error_name
            )
            return
        }
        dialog = ErrorDialogs.showErrorMessage(this, getString(R.string.error_msg_opps_something_not_working)) {
            dialog?.dismiss()
            onBackPressed()
        }
    }

    /**
     * Shows the message carried in the ErrorObject, and dismissing it navigates back out of this
     * screen.
     */
    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        ErrorDialogs.showErrorMessage(this, errorObject.errorUiMessage) {
            onBackPressed()
        }
    }
}
