/*
 * Shows a roaming call-rates web page inside a fragment. getInstance packs the account, country
 * details, URL and channel into the arguments bundle, and onCreateView reads them back, wraps the
 * WebView, registers a callback and then loads the URL. Each load hides the WebView behind the
 * progress bar. The callback's onPageFinished shows the page again and sets the back and forward
 * menu items from the page history. A load error shows an alert bottom sheet.
 */
package com.selmezo.mymaxis.ui.roaming.country.tabs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.alert.AlertBottomSheetFragment
import app.binding.WebViewBinding5
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.adapter.network.WebViewWrapper
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.ui.base.BaseFragment

class RoamingRatesFragment : BaseFragment() {
    private lateinit var binding: WebViewBinding5
    private lateinit var webView: WebViewWrapper
    /**
     * URL of the page to show, read from the ROAMING_RESPONSE_KEY argument; when it is null,
     * nothing is loaded.
     */
    private var callRatesUrl: String? = null
    /**
     * Menu items that follow the WebView history. Each helper below checks for null before
     * touching one and swallows any exception.
     */
    private var menuBack: MenuItem? = null
    private var menuForward: MenuItem? = null
    private var channel: String? = null
    private var accountDetails: AccountDetailRevamp? = null

    companion object {
        private const val ACCOUNT_DETAILS = "ACCOUNT_DETAILS"
        private const val COUNTRY_CODE_KEY = "COUNTRY_CODE"
        private const val COUNTRY_NAME_KEY = "COUNTRY_NAME_KEY"
        private const val COUNTRY_ID_KEY = "COUNTRY_ID"
        private const val ROAMING_RESPONSE_KEY = "ROAMING_RESPONSE_KEY"
        private const val COUNTRY_DISPLAY_NAME = "COUNTRY_DISPLAY_NAME"
        private const val CHANNEL = "channel"

        private var countryName: String? = null
        private var countryId: String? = null
        private var displayName: String? = null

        /**
         * Stores every input in the arguments bundle, which Android restores when it recreates the
         * fragment, so onCreateView reads its inputs from there rather than from constructor
         * fields.
         */
        fun getInstance(
            accountDetails: AccountDetailRevamp?,
            displayName: String?,
            countryName: String?,
            countryId: String?,
            countryCode: String?,
            callRateUrl: String?,
            channel: String?
        ): RoamingRatesFragment {
            val roamingRatesFragment = RoamingRatesFragment()
            val bundle = Bundle()
            bundle.putParcelable(ACCOUNT_DETAILS, accountDetails)
            bundle.putString(COUNTRY_DISPLAY_NAME, displayName)
            bundle.putString(COUNTRY_NAME_KEY, countryName)
            bundle.putString(COUNTRY_ID_KEY, countryId)
            bundle.putString(COUNTRY_CODE_KEY, countryCode)
            bundle.putString(ROAMING_RESPONSE_KEY, callRateUrl)
            bundle.putString(CHANNEL, channel)
            roamingRatesFragment.arguments = bundle
            return roamingRatesFragment
        }
    }

    private fun disableWebBackButton() {
        try {
            if (menuBack != null) {
                menuBack!!.isEnabled = false
                menuBack!!.setIcon(R.drawable.arrow_back_disable)
            }
        } catch (e: Exception) {
        }

    }

    private fun disableWebForwardButton() {
        try {
            if (menuBack != null) {
                menuBack!!.isEnabled = false
                menuBack!!.setIcon(R.drawable.arrow)
            }
        } catch (e: Exception) {
        }

    }

    private fun enableWebBackButton() {
        try {
            if (menuBack != null) {
                menuBack!!.isEnabled = true
                menuBack!!.setIcon(R.drawable.backarrow)
            }
        } catch (e: Exception) {
        }

    }

    private fun enableWebForwardButton() {
        try {
            if (menuForward != null) {
                menuForward!!.isEnabled = true
                menuForward!!.setIcon(R.drawable.forward_arrow)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Shows the spinner and hides the WebView before the load starts. onPageFinished reverses both
     * once the page is done, so a half-drawn page is not shown.
     */
    private fun loadUrl(url: String) {
        binding.progressBar.visibility = View.VISIBLE
        webView.webView.visibility = View.INVISIBLE
        webView.loadUrl(url)
    }

    private fun setupThePage() {
        // With a null URL nothing loads, and the progress bar stays hidden as onCreateView left
        // it.
        if (callRatesUrl != null)
            loadUrl(callRatesUrl!!)
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_web,
            container,
            false
        )
        // Injection runs before the arguments are read and before setupThePage, so injected
        // members are ready when the page starts loading.
        activityComponent.injectRoamingRatesFragment(this)
        arguments?.let {
            accountDetails = it.getParcelable<AccountDetailRevamp>(ACCOUNT_DETAILS)
            displayName = it.getString(COUNTRY_DISPLAY_NAME)
            countryName = it.getString(COUNTRY_NAME_KEY)
            countryId = it.getString(COUNTRY_ID_KEY)
            callRatesUrl = it.getString(ROAMING_RESPONSE_KEY)
            channel = it.getString(CHANNEL)
        }

        // The spinner starts hidden and is shown only when loadUrl runs; the header from the
        // shared layout is hidden for this screen.
        binding.progressBar.visibility = View.GONE
        binding.headerInclude.root.visibility = View.GONE
        webView = WebViewWrapper(activity, binding.webView)

        // JavaScript is switched on before setupThePage loads the URL, so the first page already
        // runs with it.
        webView.webSettings.javaScriptEnabled = true
        webView.setWebViewClientCallback(object : WebViewWrapper.WebViewClientCallback {

            override fun onPageFinished(view: WebView, url: String) {
                onPageFinish(view, url)

                try {
                    // Menu state is worked out again after every finished load from the WebView's
                    // own history, so it follows links the user taps inside the page.
                    if (webView.canGoForward()) {
                        enableWebForwardButton()
                    } else {
                        disableWebForwardButton()
                    }

                    if (webView.canGoBack()) {
                        enableWebBackButton()
                    } else {
                        disableWebBackButton()
                    }
                    binding.progressBar.visibility = View.GONE
                } catch (e: Exception) {

                }

                // Kept outside the try so the page becomes visible even if updating the menu items
                // or the progress bar throws.
                webView.webView.visibility = View.VISIBLE
            }

            // Returns the wrapper's own decision unchanged, so URL handling is left entirely to
            // the wrapper.
            override fun shouldOverrideUrlLoading(view: WebView, url: String, parentValue: Boolean) = parentValue;

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                // getString and parentFragmentManager throw IllegalStateException once the
                // fragment is detached, so an error that arrives late is swallowed instead of
                // crashing.
                try {
                    val bottomSheet = AlertBottomSheetFragment(
                            R.drawable.ic_alert_revamp,
                            getString(R.string.lbl_error),
                            resources.getString(R.string.error_msg_opps_something_not_working),
                            null,
                            null,
                            resources.getString(R.string.btn_ok),
                            null,
                            {},
                            {},
                            {},
                            false,
                            false
                    )

                    bottomSheet.show(parentFragmentManager, null)
                } catch (e: Exception) {
                }
            }
        })

        setupThePage()
        return binding.root
    }

    fun onPageFinish(view: WebView?, url: String?) {}
}
