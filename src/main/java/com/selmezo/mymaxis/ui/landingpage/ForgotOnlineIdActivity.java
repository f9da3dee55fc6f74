/*
 * Shows a forgot-online-ID page in a web view and sends the user back to the landing page when the
 * flow ends. onCreate fades in, sets up the back-arrow toolbar and installs a custom web view
 * client before loading the fixed start URL. That client watches each navigation. Once a URL whose
 * path contains the login page name comes up, it starts the landing page and closes this screen.
 */
package com.selmezo.mymaxis.ui.landingpage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.adapter.network.MaxisWebViewClient;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.WebViewActivity;
import app.injection.ActivityInjector;
import app.ui.AppUiUtils;
import app.ui.ErrorDialogs;

import java.util.Locale;

public class ForgotOnlineIdActivity extends WebViewActivity {

  /**
   * Starts the landing page first, then closes this activity, so the back button does not return
   * to the web flow.
   */
  private void returnToLanding() {
    Intent intent = new Intent(ForgotOnlineIdActivity.this, LandingPageActivity.class);
    startActivity(intent);
    finish();
  }

  @Override
  public boolean shouldOverrideUrlLoad(WebView view, String url, boolean isHandled) {
    return isHandled;
  }

  protected void setupToolbar() {
    AppUiUtils.setupBackActionBar(this, getString(R.string.actionbar_title_faqs), true);
  }

  private void setupWebViewClient(WebView webView, String url) {
    // The progress bar may be absent from the binding, so it is hidden only when present.
    if (getBinding().progressBar != null) {
      getBinding().progressBar.setVisibility(View.INVISIBLE);
    }
    // This client replaces whatever the base class set up, and its callbacks also call super so
    // the base behaviour is kept.
    webView.setWebViewClient(new MaxisWebViewClient() {

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        super.shouldOverrideUrlLoading(webView, url);

        // Reaching the login page means the flow is over, so go back to the landing page
        Uri uri = Uri.parse(url);
        // Lowercasing with the English locale makes the match ignore case on any device locale.
        // For example, a path of /SSO/MLogin1.aspx becomes /sso/mlogin1.aspx and matches.
        String path = formatUtil.reduceToEmptyString(uri.getPath());
        if (path.toLowerCase(Locale.ENGLISH).contains("mlogin1.aspx")) {
          returnToLanding();
        }
        // The super call's result is ignored, and true is returned for every URL, whether or not
        // the landing page was opened.
        return true;
      }

    });
  }

  @Override
  public void showErrorMessageDialog(ErrorObject errorObject) {
    ErrorDialogs.showErrorMessage(this, errorObject.getErrorUiMessage(), null);
  }


  @Override
  public void injectActivity(ActivityInjector activityComponent) {
    activityComponent.injectWebViewActivity(this);
  }

  @Override
  public void onPageFinish(WebView view, String url) {
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Asks for the fade animations on the transition into this screen.
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    String url = "https://sso.provider.example/SSO/ForgotID/ForgotID.aspx?cpid=YOUR_CP_ID&returnURL=https%3a%2f%2fapi.provider.example%2fsso%2fSessionProcess.aspx";
    setupToolbar();
    // The client is installed before loadUrl, so the very first navigation already passes through
    // the path check.
    setupWebViewClient(getWebViewWrapper().getWebView(), url);
    loadUrl(url);
  }

}
