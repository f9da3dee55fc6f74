/*
 * Shows the cases page inside a WebView: onCreate attaches to CasesPresenter and requests the
 * self-serve URL, and loadSelfServeUrl opens that URL with a cases fragment. The presenter's
 * progress callbacks do nothing here; the bar is hidden in onPageFinish instead. Errors open a
 * dialog whose button leaves the screen, and the presenter is detached in onDestroy.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.cases

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebView

import androidx.appcompat.app.AlertDialog

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.reportissue.CaseMMB
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.NetworkUtil
import com.selmezo.mymaxis.ui.base.WebViewActivity

import app.binding.WebViewBinding5
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.ErrorDialogs

import javax.inject.Inject

class CasesWebActivity  : WebViewActivity(), CasesMvpView {
    /**
     * Inject dependency on activity
     *
     * @param component activity dependency to be injected
     */
    override fun injectActivity(component: ActivityInjector) {
        component.injectCasesWebActivity(this)
    }

    @Inject
    lateinit var presenter: CasesPresenter
    @Inject
    lateinit var mNetworkUtil: NetworkUtil
    /**
     * Holds the current error dialog so that the dialog's own button handler can dismiss it.
     */
    private var dialog: AlertDialog? = null

    companion object {
        private const val TAG = "CasesWebViewActivity"
        fun newIntent(context: Context): Intent {
            return Intent(context, CasesWebActivity::class.java)
        }
    }

    /**
     * This screen only requests the self-serve URL, so this callback simply defers to the
     * CasesMvpView default.
     */
    override fun getCasesCompleted(list: ArrayList<CaseMMB>) {
        super.getCasesCompleted(list)
    }

    override fun loadSelfServeUrl(url: String) {
        // The fragment is appended as is, so a URL u becomes u#cases.
        loadUrl("$url#cases")
    }

    /**
     * Always returns false, whatever parentValue is.
     */
    override fun shouldOverrideUrlLoad(view: WebView, url: String, parentValue: Boolean):Boolean=false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        presenter.getSelfServeUrl()
        // The binding is cast to WebViewBinding5, and the cast throws if the base class has
        // inflated a different binding type.
        setSupportActionBar((binding as WebViewBinding5).headerInclude.toolbar)
        AppUiUtils.setupCloseToolbar(this,getString(R.string.cases),(binding as WebViewBinding5).headerInclude.toolbar,true)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
    override fun showApiProgress() {

    }

    override fun hideApiProgress() {

    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        // With no connection, a no-internet dialog is shown instead of the generic one, and the
        // screen stays open.
        if (!mNetworkUtil.hasNetworkConnection(this)) {
            AppUiUtils.showOneButtonDialog(
                this,
                getString(R.string.error_msg_no_internet),
                R.drawable.error_name
            )
            return
        }
        dialog = ErrorDialogs.showErrorMessage(
            this,
            getString(R.string.error_msg_opps_something_not_working)
        ) {
            // dialog is null only if this handler runs before showErrorMessage returns. In either
            // case the screen is then closed via onBackPressed.
            if (dialog != null) {
                dialog!!.dismiss()
            }
            onBackPressed()
        }
    }

    override fun onPageFinish(view: WebView, url: String) {
        (binding as WebViewBinding5).progressBar.visibility = View.INVISIBLE;
        Log.e(TAG, "onPageFinish" + "\n" + url)
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        // Load errors are only logged; no dialog is shown for them.
        Log.e(TAG, "$errorCode" + "\n" + description + failingUrl)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

}
