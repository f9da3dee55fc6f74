/*
 * Shows the support FAQ page inside the shared web-view screen. onCreate sets up a close-style
 * toolbar, reads the stored FAQ URL from preferences and loads it. When the stored string is empty
 * it loads a fixed support address instead. The remaining overrides pass link decisions back to
 * the base class, hide the progress bar once a page finishes, and show server errors as a dialog.
 */
package com.selmezo.mymaxis.ui.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.WebViewActivity;


import app.injection.ActivityInjector;

import app.ui.AppUiUtils;
import app.ui.ErrorDialogs;

@SuppressLint("SetJavaScriptEnabled")
public class SupportFaqActivity extends WebViewActivity {

    Toolbar toolbar;

    private SharedPreferencesHelper mSharedPreferenceUtil;

    @Override
    public void injectActivity(ActivityInjector activityInjector) {
        activityInjector.injectSupportFaqActivity(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.headerInclude.toolbar);
        AppUiUtils.setupCloseToolbar(this, this.getString(R.string.actionbar_title_faqs), binding.headerInclude.toolbar, false);

        // The preferences helper is built from this activity rather than injected. getFAQUrl must
        // not return null, since its length is read before any other check.
        mSharedPreferenceUtil = new SharedPreferencesHelper(this);

        // Fall back to the default support page when no FAQ URL is stored
        String url = mSharedPreferenceUtil.getFAQUrl().length() > 0 ? mSharedPreferenceUtil.getFAQUrl() : "https://www.telco.example/support/?source=app";
        loadUrl(url);
    }

    @Override
    public boolean shouldOverrideUrlLoad(WebView view, String url, boolean shouldOverrideUrlLoad) {
        // The flag from the base class is returned unchanged, so this screen adds no URL filtering
        // of its own.
        return shouldOverrideUrlLoad;
    }

    @Override
    public void onPageFinish(WebView view, String url) {
        // INVISIBLE keeps the progress bar's space in the layout, unlike GONE.
        binding.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    @Override
    public void showErrorMessageDialog(ErrorObject errorObject) {
        // Only the UI message of the ErrorObject is shown, with no extra action passed to the
        // dialog.
        ErrorDialogs.showErrorMessage(this, errorObject.getErrorUiMessage(), null);
    }

}
