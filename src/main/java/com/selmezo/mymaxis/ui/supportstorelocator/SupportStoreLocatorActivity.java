/*
 * Shows a store locator web page inside the shared WebView screen. onCreate loads the store URL
 * saved in shared preferences when it is non-empty, and otherwise a fixed default address. It then
 * sets up a close-style toolbar titled from a string resource. When a page finishes, the progress
 * bar is hidden, load errors produce no action, and the URL override decision simply returns the
 * flag that was passed in.
 */
package com.selmezo.mymaxis.ui.supportstorelocator;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.WebViewActivity;

import app.binding.WebViewBinding5;
import app.injection.ActivityInjector;
import app.ui.AppUiUtils;
import app.ui.ErrorDialogs;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressLint("SetJavaScriptEnabled")
public class SupportStoreLocatorActivity extends WebViewActivity{

    private static final Logger LOG = LoggerFactory.getLogger(SupportStoreLocatorActivity.class);

    @Override
    public void injectActivity(ActivityInjector activityInjector) {
        activityInjector.injectSupportStoreLocatorActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Jordan",sharedPreferencesHelper.getStoreUrl().length()>0 ?"Preference Url "+sharedPreferencesHelper.getStoreUrl():"Local Url http://www.telco.example/en/personal/postpaid-plans.html");
        // The choice rests only on length: an empty saved value loads the fixed address, and any
        // non-empty saved value is loaded as stored.
        loadUrl(sharedPreferencesHelper.getStoreUrl().length()>0 ?sharedPreferencesHelper.getStoreUrl() : "https://www.telco.example/centre/store-locator/?source=app");
        setSupportActionBar(binding.headerInclude.toolbar);
        // The toolbar must be registered as the support action bar before the close-toolbar helper
        // configures it with the localized title.
        AppUiUtils.setupCloseToolbar(this, getString(R.string.actionbar_title_store_locator), binding.headerInclude.toolbar, false);
    }

    @Override
    public void onPageFinish(WebView view, String url) {
        // INVISIBLE rather than GONE keeps the bar's layout space, so the page content does not
        // shift when loading ends.
        binding.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    @Override
    public boolean shouldOverrideUrlLoad(WebView view, String request, boolean urlLoading) {
        // Returns the incoming urlLoading flag unchanged, so this screen adds no URL-handling
        // rules of its own.
        return urlLoading;
    }

    @Override
    public void showErrorMessageDialog(ErrorObject errorObject) {
        // Only the error's UI message is shown; the null third argument is passed through to the
        // dialog helper unchanged.
        ErrorDialogs.showErrorMessage(this, errorObject.getErrorUiMessage(), null);
    }
}
