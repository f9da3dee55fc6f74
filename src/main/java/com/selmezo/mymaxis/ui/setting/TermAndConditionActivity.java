/*
 * Shows the terms and conditions in a JavaScript-enabled WebView and picks one of two stored URLs
 * by the language code saved in preferences. onCreate attaches the injected presenter, sets up the
 * WebView with software rendering and a client that hides the progress bar when a page finishes,
 * and then loads the URL directly. onDestroy detaches the presenter. The toolbar is set up in
 * setToolBar, and the home action leads back through onBackPressed.
 */
package com.selmezo.mymaxis.ui.setting;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.adapter.network.MaxisWebViewClient;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;

import app.injection.ActivityInjector;

import javax.inject.Inject;

import app.ui.AppUiUtils;
import app.ui.ErrorDialogs;

public class TermAndConditionActivity extends BaseActivity implements TermAndConditionMvpView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    TermAndConditionPresenter termAndConditionPresenter;

    @BindView(R.id.webView)
    WebView mWebView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void injectActivity(ActivityInjector activityInjector) {
        activityInjector.injectTermAndConditionActivity(this);
    }

    @Override
    protected void setToolBar() {
        setSupportActionBar(toolbar);
        AppUiUtils.setupCloseToolbar(this, getString(R.string.term_and_condition), toolbar, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is attached before any view callback can arrive; onDestroy detaches it.
        termAndConditionPresenter.attachView(this);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // The software layer type turns off hardware-accelerated drawing for this WebView only.
        mWebView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);


        // super keeps the base client's page-finished behaviour before the progress bar is hidden.
        mWebView.setWebViewClient(new MaxisWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                stopProgressDialog();

            }
        });


        // getLanguage must not return null, because equals is called on it. Only "ms" selects
        // getTncBmURL; any other value, including an empty one, selects getTncEnURL.
        if (sharedPreferencesHelper.getLanguage().equals("ms")) {
            mWebView.loadUrl(sharedPreferencesHelper.getTncBmURL());
        } else {
            mWebView.loadUrl(sharedPreferencesHelper.getTncEnURL());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching after the base teardown stops the presenter from calling into a destroyed
        // view.
        termAndConditionPresenter.detachView();
    }

    @Override
    public void startProgressDialog() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopProgressDialog() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Left empty because the URL is loaded straight from preferences in onCreate, not through the
     * presenter.
     */
    @Override
    public void loadWebView(String url) {

    }

    @Override
    public void showErrorMessageDialog(ErrorObject errorObject) {
        ErrorDialogs.showErrorMessage(this, errorObject.getErrorUiMessage(), null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button acts like the back key and consumes the event. Every other
            // item goes to the base class.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated back_menu appear.
        getMenuInflater().inflate(R.menu.back_menu, menu);
        return true;
    }
}
