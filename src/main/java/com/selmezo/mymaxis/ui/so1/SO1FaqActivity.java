/*
 * Shows an FAQ page in a web view and intercepts two kinds of links from it. onCreate reads the
 * offer_category and faq_url extras, shows the progress bar, wraps the WebView and installs a
 * callback. It then loads the FAQ address with a showChat flag from preferences appended. The
 * callback turns phone links into a dial action and the live-chat link into an external view of a
 * language-specific chat address. On a load failure it replaces the page with an error message.
 */
package com.selmezo.mymaxis.ui.so1;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.adapter.network.WebViewWrapper;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;

import app.injection.ActivityInjector;

import app.ui.AppUiUtils;

public class SO1FaqActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.pb_webview)
  ProgressBar mProgressBar;

  WebViewWrapper mWebView;
  String offerCategory;

  /**
   * Static entry used from the web view callback; it only forwards to the language check.
   */
  static void openLiveChat(SO1FaqActivity activity) {
    activity.whatsappLiveChatUrl();
  }

  private void redirectToLiveChat(String url) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    startActivity(intent);
  }

  /**
   * Only the exact language value "en" selects the English chat URL; any other value, including
   * "EN", picks the other one.
   */
  private void whatsappLiveChatUrl() {
    if (sharedPreferencesHelper.getLanguage().equals("en")) {
      this.redirectToLiveChat(this.sharedPreferencesHelper.getWhatsappLiveChatUrlEn());
    } else {
      this.redirectToLiveChat(this.sharedPreferencesHelper.getWhatsappLiveChatUrlBm());
    }
  }

  @Override
  protected int getLayoutResourceId() {
    return R.layout.activity_so1_faq;
  }

  @Override
  protected void injectActivity(ActivityInjector activityInjector) {
    activityInjector.injectSO1FaqActivity(this);
  }

  @Override
  protected void setToolBar() {
    setSupportActionBar(toolbar);
    AppUiUtils.setupCloseToolbar(this, getString(R.string.button_help_faq), toolbar,
        true);
  }

  @Override
  public void showErrorMessageDialog(ErrorObject errorObject) {
  }

  public void loadWebView(String url) {

    mProgressBar.setVisibility(View.VISIBLE);
    mWebView.loadUrl(url);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // offerCategory is null when the extra is missing; the dial logic below checks for that.
    offerCategory = getIntent().getStringExtra("offer_category");
    startProgressDialog();

    mWebView =
        new WebViewWrapper(this, (WebView) this.findViewById(R.id.faqWebView));

    mWebView.setWebViewClientCallback(new WebViewWrapper.WebViewClientCallback() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView webView, String url, boolean passUrl) {
        // Returns true when the link is handled here, so the web view does not load it; otherwise
        // passUrl decides.
        if (!mValidateUtil.isEmpty(url)) {
          if (url.contains("tel:")) {
            // When no customer-service number is stored, the tel link itself goes to the dialer.
            // Otherwise the stored number is dialed, or a fixed one for the six listed categories
            // (compared ignoring case), and the link's own number is not used.
            if (!sharedPreferencesHelper.getSo1CallCustomerService().isEmpty()) {
              if (offerCategory != null && (offerCategory.equalsIgnoreCase("HF_CRP") ||
                  offerCategory.equalsIgnoreCase("HF_MOBILE") ||
                  offerCategory.equalsIgnoreCase("HUF_CRP") ||
                  offerCategory.equalsIgnoreCase("HUF_MOBILE") ||
                  offerCategory.equalsIgnoreCase("HUF_ROUTER") ||
                  offerCategory.equalsIgnoreCase("HUF_FIBRE"))) {
                AppUiUtils.dialNumber(SO1FaqActivity.this,
                    "1800000000");
              } else {
                AppUiUtils.dialNumber(SO1FaqActivity.this,
                    sharedPreferencesHelper.getSo1CallCustomerService());
              }
            } else {
              Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
              phoneIntent.setData(Uri.parse(url));
              startActivity(phoneIntent);
            }
            return true;
          } else if (url.contains("mymaxis://livechat")) {
            openLiveChat(SO1FaqActivity.this);
            return true;
          }
        }
        return passUrl;
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        // Any exception while hiding the progress bar is ignored.
        try {
          mProgressBar.setVisibility(View.GONE);
        } catch (Exception e) {
        }
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description,
          String failingUrl) {
        // The page is replaced by the generic error string, with "FAQ" filled into its format
        // placeholder.
        view.loadDataWithBaseURL("",
            String.format(getString(R.string.webview_generic_error), "FAQ"), "text/html",
            "UTF-8", "");
      }
    });
    if (getIntent().getStringExtra("faq_url") != null) {
      String faqUrl = getIntent().getStringExtra("faq_url");
      // Picks the joiner so the flag is added as a new query parameter: "faq" becomes
      // "faq?showChat=true" and "faq?a=1" becomes "faq?a=1&showChat=true".
      String separator = faqUrl.contains("?") ? "&" : "?";
      faqUrl += separator + "showChat=" + sharedPreferencesHelper.isShowSO1LiveChat();
      loadWebView(faqUrl);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  public void startProgressDialog() {
    mProgressBar.setVisibility(View.VISIBLE);
  }

  /**
   * INVISIBLE keeps the bar's space in the layout, unlike the GONE used when a page finishes.
   */
  public void stopProgressDialog() {
    mProgressBar.setVisibility(View.INVISIBLE);
  }
}
