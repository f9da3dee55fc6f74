/*
 * Hosts a sign-in page in a WebView and watches its navigation for "mymaxis" callback URLs.
 * onCreate reads the LoginType and optional URL extras, which the companion factories write under
 * shared keys, and loads the matching page. The page stays invisible behind a loading bar until a
 * page finishes. When a callback host or path matches, the code saves the channel name, tags a
 * login event and passes the "code" query value to LandingPageActivity. It then finishes.
 */
package com.selmezo.mymaxis.ui.digitalid

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import app.binding.WebViewBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.CrashLogger
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.adapter.network.WebViewWrapper
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity
import com.pelteno.insider.Insider
import java.util.Locale
import javax.inject.Inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class WebLoginActivity : BaseActivityV2<WebViewBinding>(), WebViewWrapper.WebViewClientCallback {

    /**
     * Created in onCreate and null before that, which is why every use goes through ?.
     */
    private var mWebView: WebViewWrapper? = null
    @Inject
    lateinit var mSharedPreferencesHelper: SharedPreferencesHelper
    @Inject
    lateinit var mAccountSyncManager: AccountSyncManager

    private var type: LoginType? = null
    private var loginUrl: String? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_mmb_login
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectWebLoginActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startProgressDialog()
        // Alpha 0 hides the page until onPageFinished reveals it, while the loading bar started
        // just above stays visible.
        mWebView = WebViewWrapper(this, binding.webView).also { it.alpha = 0f }
        mWebView?.setWebViewClientCallback(this)

        setSupportActionBar(binding.includedBar.toolbar)
        AppUiUtils.setupCloseToolbar(this, getString(R.string.lbl_signin), binding.includedBar.toolbar, false)

        // The == true check treats missing extras or a missing key as false. newIntent defaults
        // the flag to true and newIntentESimActivation defaults it to false.
        if (intent.extras?.getBoolean(EXTRA_CLEAR_CACHE) == true) {
            mWebView?.clearCache()
            cacheUtil.onPreBackToLandingPage(null, mSharedPreferencesHelper)
        }

        // The nullable cast yields null when the extra is absent. A value of any other type would
        // throw ClassCastException.
        type = intent?.extras?.getSerializable(EXTRA_TYPE) as LoginType?
        loginUrl = intent?.extras?.getSerializable(EXTRA_LOGIN_URL) as String?

        type?.let {
            // CONSUMER and ENTERPRISE load URLs stored in preferences. ESIM and NOJ load the URL
            // passed in the intent, and nothing is loaded when that URL is null.
            when (it) {
                LoginType.CONSUMER -> {
                    mWebView?.loadUrl(mSharedPreferencesHelper.consumerLoginUrl)
                    LOG.debug("Calling url : " + mSharedPreferencesHelper.consumerLoginUrl)
                }
                LoginType.ENTERPRISE -> {
                    mWebView?.loadUrl(mSharedPreferencesHelper.enterpriseLoginUrl)
                    LOG.debug("Calling url : " + mSharedPreferencesHelper.enterpriseLoginUrl)
                }
                LoginType.ESIM, LoginType.NOJ -> {
                    loginUrl?.let { loginUrl -> mWebView?.loadUrl(loginUrl) }
                }
            }
            // Unit keeps the let result non-null. Without it, an ESIM or NOJ intent with no
            // loginUrl would make the when value null, and the elvis block below would record an
            // exception and finish.
            Unit
        } ?: run {
            // Reached only when the type extra is missing.
            CrashLogger.recordException(Exception("LOGIN TYPE IS NULL"))
            finish()
        }

        setSupportActionBar(binding.includedBar.toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the loading bar after every finished page. The web view is revealed only for a
     * non-empty URL, and only once, since alpha then stays 1.
     */
    override fun onPageFinished(view: WebView?, url: String) {
        stopProgressDialog()
        if (!validateUtil.isEmpty(url)) {
            if (mWebView?.alpha == 0f) {
                mWebView?.alpha = 1f
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?, parentValue: Boolean): Boolean {
        if (!validateUtil.isEmpty(url)) {
            val uri = Uri.parse(url)
            val path = formatUtil.reduceToEmptyString(uri.path)
            val lPath = path.lowercase(Locale.ENGLISH)
            if ("mymaxis" == uri.scheme) {
                // Because startsWith is used, a host such as "mmbloginx" also matches.
                if (uri.host?.startsWith("mmblogin") != true && !lPath.startsWith("mmblogin")) {
                    //do nothing
                } else {
                    MaxisConfig.CHANNEL_NAME = "mmb"
                    sharedPreferencesHelper.setChannelName("mmb")
                    // This is null when the URL has no code parameter, and LandingPageActivity
                    // receives the null.
                    val code = uri.getQueryParameter("code")
                    Insider.Instance.tagEvent("login_successful").build()
                    val intent = LandingPageActivity.newIntent(this, code)
                    // The deep link saved in preferences is forwarded as the intent's data.
                    intent.data = sharedPreferencesHelper.deepLink
                    startActivity(intent)
                    finish()
                    return parentValue
                }
            }
            if ("mymaxis" == uri.scheme) {
                // The same flow as the mmb block, but it records channel "mma".
                if (uri.host?.startsWith("mmalogin") != true && !lPath.startsWith("mmalogin")) {
                    //do nothing
                } else {
                    MaxisConfig.CHANNEL_NAME = "mma"
                    sharedPreferencesHelper.setChannelName("mma")
                    val code = uri.getQueryParameter("code")
                    Insider.Instance.tagEvent("login_successful").build()
                    val intent = LandingPageActivity.newIntent(this, code)
                    intent.data = sharedPreferencesHelper.deepLink
                    startActivity(intent)
                    finish()
                    return parentValue
                }
            }
            if ("mymaxis" == uri.scheme) {
                // eSIM callbacks also use channel "mma". They hand the landing page a fixed
                // redirect string along with the code.
                if (uri.host?.startsWith("esim-login-activation") != true && !lPath.startsWith("esim-login-activation")) {
                    //do nothing here
                } else {
                    MaxisConfig.CHANNEL_NAME = "mma"
                    sharedPreferencesHelper.setChannelName("mma")
                    val code = uri.getQueryParameter("code")
                    Insider.Instance.tagEvent("login_successful").build()
                    val intent = LandingPageActivity.newIntentCustomRedirect(this, code, "mymaxis://esim-login-activation")
                    intent.data = sharedPreferencesHelper.deepLink
                    startActivity(intent)
                    finish()
                    return parentValue
                }
            }
            if ("mymaxis" == uri.scheme) {
                // The last check, so it needs no early return and falls through to the shared
                // return below.
                if (uri.host?.startsWith("noj-login") != true && !lPath.startsWith("noj-login")) {
                    //do nothing here
                } else {
                    MaxisConfig.CHANNEL_NAME = "mma"
                    sharedPreferencesHelper.setChannelName("mma")
                    val code = uri.getQueryParameter("code")
                    Insider.Instance.tagEvent("login_successful").build()
                    val intent = LandingPageActivity.newIntentCustomRedirect(this, code, "mymaxis://noj-login")
                    intent.data = sharedPreferencesHelper.deepLink
                    startActivity(intent)
                    finish()
                }
            }
        }
        return parentValue
    }

    fun startProgressDialog() {
        binding.loadingBar.visibility = View.VISIBLE
    }

    fun stopProgressDialog() {
        // INVISIBLE hides the bar but keeps its layout space.
        binding.loadingBar.visibility = View.INVISIBLE
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String) {
        // Any failing URL that contains "mymaxis" anywhere destroys the web view. Other failures
        // open LandingPageActivity without a code.
        if (failingUrl.contains("mymaxis")) {
            mWebView?.onDestroy()
        } else {
            startActivity(LandingPageActivity.newIntent(this))
        }
    }

    /**
     * Selects where onCreate takes the login URL from.
     */
    enum class LoginType {
        CONSUMER, ENTERPRISE, ESIM, NOJ
    }

    companion object {
        /**
         * These keys are shared by the factories below and by onCreate, so a rename must change
         * both.
         */
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_CLEAR_CACHE = "clearCache"

        private const val EXTRA_LOGIN_URL = "loginUrl"

        val LOG: Logger = LoggerFactory.getLogger(WebLoginActivity::class.java)

        /**
         * The cache is cleared by default for this flow.
         */
        fun newIntent(context: Context, type: LoginType, clearCache: Boolean = true): Intent {
            val intent = Intent(context, WebLoginActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            intent.putExtra(EXTRA_CLEAR_CACHE, clearCache)
            return intent
        }

        /**
         * redirectionUrl is stored as the login URL that onCreate loads for ESIM and NOJ types.
         * The cache is kept unless the caller asks for it to be cleared.
         */
        fun newIntentESimActivation(
                context: Context,
                type: LoginType,
                clearCache: Boolean = false,
                redirectionUrl: String
        ): Intent {
            val intent = Intent(context, WebLoginActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            intent.putExtra(EXTRA_CLEAR_CACHE, clearCache)
            intent.putExtra(EXTRA_LOGIN_URL, redirectionUrl)
            return intent
        }
    }
}
