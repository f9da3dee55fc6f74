/*
 * Wraps one WebView, sets it up once in the constructor, and relays its page, error, URL-loading
 * and progress events to two optional listeners. The constructor injects ValidateUtil through the
 * LibApplication component, then init applies the settings and installs both clients. The
 * anonymous clients read the listener fields when each event fires, so a listener set after
 * construction still gets later events. loadUrl and the view client share the isJsRunning flag,
 * which swallows the page-finished event that follows a javascript: URL.
 */
package com.selmezo.mymaxis.lib.adapter.network;

import com.selmezo.mymaxis.lib.util.BackendRedirect;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selmezo.mymaxis.lib.injection.application.LibApplication;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import java.util.Locale;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewWrapper {

    private static final Logger LOG = LoggerFactory.getLogger(WebViewWrapper.class);

    // ===========================================================
    // Interface / Abstract
    // ===========================================================
    public interface WebViewClientCallback {
        void onPageFinished(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        /**
         * isLoading is the default WebViewClient answer for this URL. Whatever the listener
         * returns goes back to the WebView, where true stops the WebView from loading the URL
         * itself.
         */
        boolean shouldOverrideUrlLoading(WebView view, String url, boolean isLoading);
    }

    public interface WebProgressCallback {
        void onProgressChanged(int progress);
    }

    // ===========================================================
    // Fields
    // ===========================================================
    LibApplication application;

    /**
     * Set by the component injection in the constructor. loadUrl dereferences it, so it must be
     * filled before any URL is loaded.
     */
    @Inject
    ValidateUtil mValidateUtil;

    private Context mContext;
    private WebView mWebView;
    private WebViewClientCallback mWebViewClientCallback;
    private WebProgressCallback onWebProgressCallback;

    /**
     * loadUrl sets this when the URL begins with javascript. The next onPageFinished clears it,
     * and so does the next loadUrl of any other URL.
     */
    private boolean isJsRunning;
    // ===========================================================
    // Constructors
    // ===========================================================
    public WebViewWrapper(Context context, WebView webView) {
        mContext = context;
        mWebView = webView;
        // The application context must be a LibApplication, or this cast throws ClassCastException
        // and no wrapper is built.
        application = (LibApplication) mContext.getApplicationContext();
        application.getComponent().inject(this);
        init();

    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================
    public float getAlpha() {
        return mWebView.getAlpha();
    }

    public void setAlpha(float alpha) {
        mWebView.setAlpha(alpha);
    }

    public WebView getWebView() {
        return mWebView;
    }

    public WebSettings getWebSettings()
    {
        return mWebView.getSettings();
    }

    public void setVisibility(int visibility) {
        mWebView.setVisibility(visibility);
    }

    @SuppressWarnings("deprecation")
    private void init() {

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);

        mWebView.getSettings().setGeolocationEnabled(true);

        setSetPasswordForOldOS();

        // Passing true also deletes disk-cached files. The WebView cache is per application, so
        // this clears it for every WebView in the app, not just this one.
        mWebView.clearCache(true);
        mWebView.setWebChromeClient(GetWebChromeClient());

        // The anonymous subclass keeps MaxisWebViewClient's SSL-error handling, which cancels the
        // load, and adds forwarding to mWebViewClientCallback.
        mWebView.setWebViewClient(new MaxisWebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                // Consumes the flag set by loadUrl. The first finish after a javascript: URL
                // returns here without setting the layer type or calling the listener. The next
                // finish goes through normally.
                if (isJsRunning) {
                    isJsRunning = false;
                    return;
                }

                setLayerType(view);
                super.onPageFinished(view, url);

                if (mWebViewClientCallback != null) {
                    mWebViewClientCallback.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // Every error is logged at warn level and forwarded. Code -8 also gets an
                // error-level line, which the log text calls a time out.
                LOG.warn("Error :" + description + ", erroCode :" + errorCode);
                if (errorCode == -8) {
                    LOG.error("WEBVIEW TIME OUT");
                }

                if (mWebViewClientCallback != null) {
                    mWebViewClientCallback.onReceivedError(view, errorCode, description, failingUrl);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default answer is computed first and passed to the listener, which may
                // override it. With no listener, the default is returned unchanged.
                boolean isLoading = super.shouldOverrideUrlLoading(view, url);

                if (mWebViewClientCallback != null) {
                    return mWebViewClientCallback.shouldOverrideUrlLoading(view, url, isLoading);
                }

                return isLoading;
            }
        });

    }

    private void setLayerType(WebView view)
    {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    private void setSetPasswordForOldOS()
    {
    }

    public WebChromeClient GetWebChromeClient()
    {

        return new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LOG.info(consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Every permission request from page content, such as for the camera or
                // microphone, is refused without asking the user.
                request.deny();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (onWebProgressCallback != null) {
                    onWebProgressCallback.onProgressChanged(newProgress);
                }
            }
        };
    }

    public boolean canGoBack()
    {
        return mWebView.canGoBack();
    }

    public boolean canGoForward()
    {
        return mWebView.canGoForward();
    }

    public void setGoBack()
    {
        mWebView.goBack();
    }

    public void setGoForward()
    {
        mWebView.goForward();
    }

    public void onResume()
    {
        mWebView.onResume();
    }

    public void onPause()
    {
        mWebView.onPause();
    }

    public void onDestroy()
    {
        // Once destroy has run, the WebView must not be used, so no other method on this wrapper
        // should be called afterwards.
        mWebView.destroy();
    }

    public void clearCache()
    {
        mWebView.clearCache(true);
        mWebView.clearHistory();

    }

    public void evaluateJS(String script)
    {
        mWebView.evaluateJavascript(script,null);

    }

    public void loadUrl(String url)
    {
        LOG.debug("Loading :" + url);
        // The view loads whatever address BackendRedirect returns. The log line above and the
        // javascript check below both use the URL as passed in.
        mWebView.loadUrl(BackendRedirect.redirect(url));

        // Lowercasing with Locale.ENGLISH makes "JavaScript:void(0)" become "javascript:void(0)"
        // under any device locale, so it sets the flag. Any URL that isValidateUtil-empty or does
        // not start with javascript clears it.
        if (!mValidateUtil.isEmpty(url) && url.toLowerCase(Locale.ENGLISH).startsWith("javascript")) {
            isJsRunning = true;
        } else {
            isJsRunning = false;
        }

    }

    /**
     * Replaces any earlier listener. Passing null turns forwarding off, because every forward
     * checks for null first.
     */
    public void setWebViewClientCallback(WebViewClientCallback webViewClientCallback) {
        mWebViewClientCallback = webViewClientCallback;
    }

    public void setWebProgressCallback(WebProgressCallback webProgressCallback) {
        onWebProgressCallback = webProgressCallback;
    }

}
