/*
 * Binds the billing info fragment's swipe layout, list, no-data text and progress bar by looking
 * up each id in the given root view. Each lookup throws if the view is missing or of another type.
 * No target is kept, so unbind has nothing to clear.
 */
package com.selmezo.mymaxis.ui.billing;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class BillingInfoFragment_ViewBinding implements Unbinder {
  public BillingInfoFragment_ViewBinding(BillingInfoFragment target, View source) {

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_billing_info, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvBillingInfo = Utils.findRequiredViewAsType(source, R.id.rv_billing_info, "field 'rvBillingInfo'", RecyclerView.class);
    target.tvNoInfoToShow = Utils.findRequiredViewAsType(source, R.id.tv_billing_info_no_data, "field 'tvNoInfoToShow'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_billing_info, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * unbind leaves the fragment's fields set and never throws, so it can be called any number of
   * times.
   */
  @Override
  @CallSuper
  public void unbind() {

  }
}
