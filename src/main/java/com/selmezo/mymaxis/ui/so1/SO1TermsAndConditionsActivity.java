/*
 * Activity that shows a terms-and-conditions page in a WebViewWrapper, loading the address passed
 * in the intent's "url" extra. onCreate shows the progress bar, builds the wrapper around the
 * wv_container view, installs a callback and starts the load. The callback hides the bar when a
 * page finishes and swaps in a local error page when loading fails. The toolbar is set up through
 * AppUiUtils.setupCloseToolbar, and its home item goes back.
 */
package com.selmezo.mymaxis.ui.so1;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import app.injection.ActivityInjector;
import app.ui.AppUiUtils;

import butterknife.BindView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.adapter.network.WebViewWrapper;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SO1TermsAndConditionsActivity extends BaseActivity {

    private static final Logger LOG = LoggerFactory.getLogger(SO1TermsAndConditionsActivity.class);

    /**
     * Read from the intent in onCreate; it is null if the extra is absent and is passed to
     * loadWebView as is.
     */
    String url;
    String offerid;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pb_webview)
    ProgressBar mProgressBar;
    private WebViewWrapper mWebView;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_so1_terms_and_conditions;
    }

    @Override
    protected void injectActivity(ActivityInjector injector) {
        injector.injectSO1TermsAndConditionsActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar is made visible before the load starts; loadWebView sets it visible again, and
        // onPageFinished hides it.
        startProgressDialog();
        url = getIntent().getStringExtra("url");

        mWebView = new WebViewWrapper(this, findViewById(R.id.wv_container));
        // The callback is registered before loadWebView runs, so events from the first page reach
        // it.
        mWebView.setWebViewClientCallback(new WebViewWrapper.WebViewClientCallback() {

            // The parsed path is not acted on; the wrapper's own decision is returned unchanged.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url, boolean wasCalled) {
                if (!mValidateUtil.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    String path = mFormatUtil.reduceToEmptyString(uri.getPath()).toLowerCase(Locale.ENGLISH);

                }
                return wasCalled;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Any exception from hiding the bar is caught and logged with the wrapper and bar
                // references, so a failure here does not escape the callback.
                try {
                    mProgressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    getLogger().error("mWebView=[" + getWebView(SO1TermsAndConditionsActivity.this) + "]" + " mProgressBar=[" + mProgressBar + "], " + e);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The failed page is replaced with HTML built from webview_generic_error, with the
                // terms title inserted as its format argument, and loaded with an empty base URL.
                view.loadDataWithBaseURL("", String.format(getString(R.string.webview_generic_error),
                        getString(R.string.term_and_condition)), "text/html",
                        "UTF-8", "");
            }
        });

        loadWebView(url);
    }

    /**
     * Static accessor that the anonymous callback uses to read the wrapper for its log message.
     */
    static WebViewWrapper getWebView(SO1TermsAndConditionsActivity SO1TermsAndConditionsActivity) {
        return SO1TermsAndConditionsActivity.mWebView;
    }

    static Logger getLogger() {
        return LOG;
    }

    public void loadWebView(String url) {
        mProgressBar.setVisibility(View.VISIBLE);
        mWebView.loadUrl(url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.back_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home item acts like the back button; other items go to the base class.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void setToolBar() {
        setSupportActionBar(toolbar);
        AppUiUtils.setupCloseToolbar(this, getString(R.string.term_and_condition), toolbar, false);

    }

    @Override
    public void showErrorMessageDialog(ErrorObject error) {

    }

    public void startProgressDialog() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Uses INVISIBLE, which keeps the bar's layout space, whereas onPageFinished uses GONE.
     */
    public void stopProgressDialog() {
        mProgressBar.setVisibility(View.INVISIBLE);

    }
}
