/*
 * Runs a live chat page inside the shared web view screen, with LiveChatPresenter supplying the
 * URL through openUrl and errors through showError. onCreate attaches the presenter, reads the
 * order id, offer id and SO1 flag from the launching Intent, then asks the presenter to load the
 * chat. Pressing back opens a confirm dialog instead of leaving, and only the confirm path
 * finishes the activity. Screen views and both dialog outcomes go to the analytics tracker, with
 * the offer and order ids as numbered dimensions when the SO1 flag is set.
 */
package com.selmezo.mymaxis.ui.setting;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.WebViewActivity;

import java.util.HashMap;

import app.analytics.AnalyticsTracker;
import app.injection.ActivityInjector;
import app.ui.AppUiUtils;
import app.ui.ErrorDialogs;

public class LiveChatActivity extends WebViewActivity implements LiveChatView {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  /**
   * presenter and analytics are set by injectActivity and must be present before onCreate, which
   * calls both.
   */
  LiveChatPresenter presenter;
  AnalyticsTracker analytics;

  /**
   * Filled from Intent extras in onCreate; orderId and offerId stay null when their extras are
   * missing.
   */
  String orderId;
  String offerId;
  boolean comingFromSo1 = false;

  @Override
  public boolean shouldOverrideUrlLoad(WebView view, String url, boolean shouldOverrideUrlLoading) {

    // Any URL containing whatsapp: is handed to an external app and reported as handled, so the
    // web view never loads it. If no app can open it, the exception is dropped and nothing
    // happens.
    if (url.contains("whatsapp:")) {
      try {
        startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse(url)));
      } catch (ActivityNotFoundException anfe) {
      }

      return true;
    }

    // Other URLs keep the decision the caller passed in.
    return shouldOverrideUrlLoading;
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
  }

  @Override
  public void onPageFinish(WebView view, String url) {
    // INVISIBLE keeps the bar's space in the layout.
    binding.progressBar.setVisibility(View.INVISIBLE);
  }

  @Override
  public void openUrl(String url) {
    loadUrl(url);
  }

  /**
   * super is not called, so the back key alone never closes the screen.
   */
  @Override
  public void onBackPressed() {
    Dialog dialog = ErrorDialogs.createTwoButtonAlertDialog(this,
        getString(R.string.livechat_dialog_title),
        getString(R.string.livechat_dialog_message),
        getString(R.string.btn_ok), getString(R.string.btn_cancel),
        (dialogInterface, id) -> onEndChatConfirmed(dialogInterface, id),
        (dialogInterface, id) -> onEndChatCancelled(dialogInterface, id));
    dialog.show();
  }

  private void onEndChatConfirmed(DialogInterface dialog, int id) {

    // SO1 events use the dimensioned call. Dimension 2 is offerId, and dimension 3 is orderId only
    // when it is non-empty; for example, a missing orderId sends only dimension 2.
    if (comingFromSo1) {
      if(!TextUtils.isEmpty(orderId)){
        analytics.trackEventWithDimensions("LiveChat - SO1",
            "LiveChat",
            "Confirm", "End LiveChat", new HashMap<Integer, String>() {{
              put(2, offerId);
              put(3, orderId);
            }});
      } else {
        analytics.trackEventWithDimensions("LiveChat - SO1",
            "LiveChat",
            "Confirm", "End LiveChat", new HashMap<Integer, String>() {{
              put(2, offerId);
            }});
      }

    } else {
      analytics.trackEvent("LiveChat", "LiveChat", "Confirm", "End LiveChat");
    }
    dialog.dismiss();
    // Dismiss first, then close the screen (the current WebViewActivity's own back step only asks
    // the page to close its modal, so it is not used here).
    finish();
  }

  /**
   * Sends the same events as onEndChatConfirmed with the Cancel action, but only dismisses the
   * dialog and leaves the chat open.
   */
  private void onEndChatCancelled(DialogInterface dialog, int id) {

    if (comingFromSo1) {
      if(!TextUtils.isEmpty(orderId)) {
        analytics.trackEventWithDimensions("LiveChat - SO1", "LiveChat",
            "Cancel", "End LiveChat", new HashMap<Integer, String>() {{
              put(2, offerId);
              put(3, orderId);
            }});
      } else {
        analytics.trackEventWithDimensions("LiveChat - SO1", "LiveChat",
            "Cancel", "End LiveChat", new HashMap<Integer, String>() {{
              put(2, offerId);
            }});
      }

    } else {
      analytics
          .trackEvent("LiveChat", "LiveChat", "Cancel", "End LiveChat");
    }

    dialog.dismiss();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // SO1 screen views are tracked once in onCreate with dimensions. Other entries are tracked
    // here on every start, so returning from the background counts again.
    if(!comingFromSo1) {
      analytics.trackScreen("LiveChat");
    }

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with attachView in onCreate.
    presenter.detachView();
  }

  @Override
  public void injectActivity(ActivityInjector activityInjector) {
    activityInjector.injectLiveChatActivity(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupActionBar();
    // Attached before loadLiveChat so the presenter has a view to call openUrl or showError on.
    presenter.attachView(this);
    orderId = getIntent().getStringExtra("orderid");
    offerId = getIntent().getStringExtra("offerid");
    comingFromSo1 = getIntent().getBooleanExtra("isComingFromSO1", false);
    presenter.loadLiveChat();
    if (comingFromSo1) {
      if(!TextUtils.isEmpty(orderId)) {
        analytics.trackScreenWithDimensions("LiveChat - SO1", new HashMap<Integer, String>() {
          {
            put(2, offerId);
            put(3, orderId);
          }
        });
      } else {
        analytics.trackScreenWithDimensions("LiveChat - SO1", new HashMap<Integer, String>() {
          {
            put(2, offerId);
          }
        });
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Returns true without adding any items.
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showError(ErrorObject error) {
    ErrorDialogs.showErrorMessage(this, error.getErrorUiMessage(), null);
  }

  /**
   * Configures the activity's action bar.
   */
  protected void setupActionBar() {
    Toolbar toolbar = binding.headerInclude.toolbar;
    setSupportActionBar(toolbar);

    // Reads the SO1 extra from the Intent itself, because onCreate calls this before comingFromSo1
    // is set.
    if (getIntent().getBooleanExtra("isComingFromSO1", false)) {
      AppUiUtils.setupBackActionBar(this, getString(R.string.actionbar_title_livechat), true);
    }
    else {
      AppUiUtils.setupBackToolbar(this, getString(R.string.actionbar_title_livechat), toolbar, true);
    }

  }
}
