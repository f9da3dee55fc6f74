/*
 * Binds the billing detail activity's toolbar, tabs, pager, pay button and progress bar from the
 * given root view, and clears them on unbind. Every lookup happens in the constructor, and a
 * missing or mistyped view throws with the field name in the message. unbind works only once,
 * because the target is dropped first.
 */
package com.selmezo.mymaxis.ui.billing;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selmezo.mymaxis.R;

public class BillingDetailActivity_ViewBinding implements Unbinder {
  private BillingDetailActivity target;

  public BillingDetailActivity_ViewBinding(BillingDetailActivity target, View source) {
    // Kept only so unbind knows which activity's fields to clear.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_billing_detail, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_billing_detail, "field 'viewPager'", ViewPager.class);
    // The view with this id must be a Button, or the lookup throws.
    target.llPayNow = Utils.findRequiredViewAsType(source, R.id.ll_billing_detail_pay_now, "field 'llPayNow'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_billing_detail, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the guard above.
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llPayNow = null;
    target.progressBar = null;
  }
}
