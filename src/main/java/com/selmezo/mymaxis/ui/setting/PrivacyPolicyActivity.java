/*
 * Binds the toolbar, web view and progress bar from activity_privacy_policy. onCreate then
 * attaches the presenter, enables JavaScript, installs a MaxisWebViewClient subclass and asks the
 * presenter for the page address. The presenter answers through loadWebView, which shows the
 * progress bar and loads the page; onPageFinished hides the bar, and so does
 * showErrorMessageDialog. The presenter is detached in onDestroy.
 */
package com.selmezo.mymaxis.ui.setting;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.adapter.network.MaxisWebViewClient;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;

import app.injection.ActivityInjector;
import app.ui.AppUiUtils;
import app.ui.ErrorDialogs;

import javax.inject.Inject;

/**
 * Shows the privacy notice: the presenter fetches the page address (PDPA content) and this screen
 * loads it in its web view.
 */
public class PrivacyPolicyActivity extends BaseActivity implements PrivacyPolicyMvpView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.wv_container)
    WebView mWebView;

    @BindView(R.id.pb_webview)
    ProgressBar progressBar;

    @Inject
    PrivacyPolicyPresenter privacyPolicyPresenter;

    @Inject
    AccountSyncManager mAccountSyncManager;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void injectActivity(ActivityInjector activityInjector) {
        activityInjector.injectPrivacyPolicyActivity(this);
    }

    @Override
    protected void setToolBar() {
        setSupportActionBar(toolbar);
        AppUiUtils.setupCloseToolbar(this, getString(R.string.privacy_notice), toolbar, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached before getPdpa so that the presenter can call back into this view.
        privacyPolicyPresenter.attachView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Set before any load so the first page's onPageFinished is caught; it calls the
        // superclass first so MaxisWebViewClient's own handling still runs.
        mWebView.setWebViewClient(new MaxisWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                stopProgressDialog();
            }
        });
        privacyPolicyPresenter.getPdpa();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        privacyPolicyPresenter.detachView();
    }

    @Override
    public void loadWebView(String url) {
        startProgressDialog();
        mWebView.loadUrl(url);
    }

    @Override
    public void startProgressDialog() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopProgressDialog() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessageDialog(ErrorObject errorObject) {
        stopProgressDialog();
        ErrorDialogs.showErrorMessage(this, errorObject.getErrorUiMessage(), null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's navigation button; a tap on it behaves like Back and
        // consumes the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
