/*
 * Shows a web page whose address comes from SSPPresenter. newIntent packs account and routing
 * values into intent extras. onCreate reads them back, attaches this activity as the presenter's
 * view and asks it to fetch the URL. The presenter later calls loadPageUrl or one of the error
 * methods. The progress bar is shown while a page loads. A load error replaces the page with a
 * local HTML message, and links containing "tel:" open the phone dialer instead of loading.
 */
package com.selmezo.mymaxis.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.ui.base.WebViewActivity;

import app.binding.WebViewBinding5;
import app.injection.ActivityInjector;
import app.ui.AppUiUtils;
import app.ui.ErrorDialogs;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressLint("SetJavaScriptEnabled")
public class SSPActivity extends WebViewActivity implements SSPMvpView {
    private static final Logger LOG = LoggerFactory.getLogger(SSPActivity.class);
    /**
     * These keys are shared by newIntent and onCreate; renaming one on only one side makes
     * onCreate read null.
     */
    private static final String EXTRA_ACCOUNT_NO = "accountNo";
    private static final String EXTRA_MSISDN = "msisdn";
    private static final String EXTRA_CUSTOMER_NAME = "customerName";
    private static final String EXTRA_MODEM_ID = "modemid";
    private static final String EXTRA_CBR = "cbr";
    private static final String EXTRA_REDIRECT_TO = "redirectTo";
    private static final String EXTRA_TITLE = "title";

    Toolbar toolbar;

    SSPPresenter sspPresenter;

    String accountNo;
    String msisdn;
    String customerName;
    String modemid;
    String cbr;
    String redirectTo;

    ValidateUtil mValidateUtil;


    @Override
    public void injectActivity(ActivityInjector activityInjector) {
        activityInjector.injectSSPActivity(this);
    }

    /**
     * Any argument may be null; putExtra stores it, and getStringExtra in onCreate then returns
     * null.
     */
    public static Intent newIntent(Context context, String accountNo, String msisdn, String customerName, String modemid, String cbr, String redirectTo, String title) {
        Intent intent = new Intent(context, SSPActivity.class);
        intent.putExtra(EXTRA_ACCOUNT_NO, accountNo);
        intent.putExtra(EXTRA_MSISDN, msisdn);
        intent.putExtra(EXTRA_CUSTOMER_NAME, customerName);
        intent.putExtra(EXTRA_MODEM_ID, modemid);
        intent.putExtra(EXTRA_CBR, cbr);
        intent.putExtra(EXTRA_REDIRECT_TO, redirectTo);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is attached before the fetch starts, so the presenter's isViewAttached checks
        // pass when the result arrives.
        sspPresenter.attachView(this);

        accountNo = getIntent().getStringExtra(EXTRA_ACCOUNT_NO);
        msisdn = getIntent().getStringExtra(EXTRA_MSISDN);
        customerName = getIntent().getStringExtra(EXTRA_CUSTOMER_NAME);
        modemid = getIntent().getStringExtra(EXTRA_MODEM_ID);
        cbr = getIntent().getStringExtra(EXTRA_CBR);
        redirectTo = getIntent().getStringExtra(EXTRA_REDIRECT_TO);
        String title = getIntent().getStringExtra(EXTRA_TITLE);

        // The fetch is asynchronous: the URL reaches loadPageUrl later, on the main thread, after
        // the toolbar below is set up.
        sspPresenter.fetchSSPURL(accountNo, msisdn, customerName, modemid, cbr, redirectTo);

        setSupportActionBar(binding.headerInclude.toolbar);
        // A missing title extra gives an empty toolbar title rather than null.
        if (title != null) {
            AppUiUtils.setupCloseToolbar(this, title, binding.headerInclude.toolbar, false);
        } else {
            AppUiUtils.setupCloseToolbar(this, "", binding.headerInclude.toolbar, false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the options menu has nothing of its own.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void loadPageUrl(String url) {
        // The progress bar is shown before loading starts and hidden again in onPageFinish.
        binding.progressBar.setVisibility(View.VISIBLE);
        loadUrl(url);
    }

    @Override
    public void onPageFinish(WebView view, String url) {
        binding.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        LOG.error("err: " + description);
        // The error page is built by formatting the webview_generic_error string with the
        // btn_test_my_home_wifi label. The error description is only logged, not shown.
        String unencodedHtml = String.format(getString(R.string.webview_generic_error), getApplicationContext().getResources().getString(R.string.btn_test_my_home_wifi));
        // Uses an empty base URL and history URL.
        view.loadDataWithBaseURL("", unencodedHtml, "text/html", "UTF-8", "");
    }

    @Override
    public boolean shouldOverrideUrlLoad(WebView view, String url, boolean urlLoading) {
        if (!mValidateUtil.isEmpty(url)) {
            // Matches "tel:" anywhere in the URL, not only as a prefix. It hands the URL to the
            // dialer and returns true so the WebView does not load it.
            if (url.contains("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            }
        }
        // URLs other than tel: links, and empty ones, return the caller's urlLoading value
        // unchanged.
        return urlLoading;
    }

    @Override
    public void showErrorMessageDialog(ErrorObject errorObject) {
        // Only the error's UI message is shown; null is passed as the third argument.
        ErrorDialogs.showErrorMessage(this, errorObject.getErrorUiMessage(), null);
    }

}
