/*
 * Binds the internet screen's toolbar, refresh layout and list into the activity's fields when it
 * is constructed. It also attaches a debounced click handler to the buy-more button. That handler
 * calls openPurchaseDataPassActivity. A missing view makes construction fail. unbind nulls the
 * three fields, removes the button's listener and throws if it has already run.
 */
package com.selmezo.mymaxis.ui.mobileinternet;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class MobileInternetActivity_ViewBinding implements Unbinder {
  private MobileInternetActivity target;

  /**
   * The button has no field on the activity, so this reference is the only way unbind can reach
   * it.
   */
  private View viewBuyMoreData;

  public MobileInternetActivity_ViewBinding(final MobileInternetActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvMobileInternet = Utils.findRequiredViewAsType(source, R.id.rv_mobile_internet, "field 'rvMobileInternet'", RecyclerView.class);
    // The button is looked up only to receive the click handler; it is never stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.btn_buy_more_data, "method 'openPurchaseDataPassActivity'");
    viewBuyMoreData = view;
    // Debouncing means a fast double tap opens the purchase screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPurchaseDataPassActivity();
      }
    });
  }

  @Override
  public void unbind() {
    MobileInternetActivity target = this.target;
    // A null target means unbind already ran; the second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.rvMobileInternet = null;

    // Removing the listener stops a late tap from calling into the activity after its bindings are
    // cleared.
    viewBuyMoreData.setOnClickListener(null);
    viewBuyMoreData = null;
  }
}
