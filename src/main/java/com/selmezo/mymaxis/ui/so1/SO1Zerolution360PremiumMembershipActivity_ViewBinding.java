/*
 * Connects a SO1Zerolution360PremiumMembershipActivity to its views. It fills the toolbar, a
 * WebView, two price labels and two radio buttons, and sends clicks on the continue layout to
 * onViewClicks. unbind clears all of these and detaches that one listener.
 */
package com.selmezo.mymaxis.ui.so1;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class SO1Zerolution360PremiumMembershipActivity_ViewBinding implements Unbinder {
  private SO1Zerolution360PremiumMembershipActivity target;

  /**
   * Only the continue layout is kept, because it is the only view here that gets a listener unbind
   * must remove.
   */
  private View llContinueView;

  /**
   * Every lookup throws if its id is missing from source or the view has the wrong class. The two
   * radio buttons are only bound here, so any checking of them is up to the activity.
   */
  @UiThread
  public SO1Zerolution360PremiumMembershipActivity_ViewBinding(
      final SO1Zerolution360PremiumMembershipActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wvZerolutionPremiumBenefits = Utils.findRequiredViewAsType(source, R.id.wv_zerolution360_premium_benefits, "field 'wvZerolutionPremiumBenefits'", WebView.class);
    target.tvYesPremiumPrice = Utils.findRequiredViewAsType(source, R.id.tv_yes_premium_price, "field 'tvYesPremiumPrice'", TextView.class);
    target.tvNoPremiumPrice = Utils.findRequiredViewAsType(source, R.id.tv_no_premium_price, "field 'tvNoPremiumPrice'", TextView.class);
    target.radiobtn_yes = Utils.findRequiredViewAsType(source, R.id.radiobtn_yes, "field 'radiobtn_yes'", RadioButton.class);
    target.radiobtn_no = Utils.findRequiredViewAsType(source, R.id.radiobtn_no, "field 'radiobtn_no'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_continue, "field 'llContinue' and method 'onViewClicks'");
    target.llContinue = Utils.castView(view, R.id.ll_continue, "field 'llContinue'", LinearLayout.class);
    llContinueView = view;
    // The debouncing listener ignores a second click while the first is still pending, so a fast
    // double tap continues only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
  }

  /**
   * Clearing this.target first means a repeated call sees null and throws instead of running the
   * cleanup twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SO1Zerolution360PremiumMembershipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wvZerolutionPremiumBenefits = null;
    target.tvYesPremiumPrice = null;
    target.tvNoPremiumPrice = null;
    target.radiobtn_yes = null;
    target.radiobtn_no = null;
    target.llContinue = null;

    // The listener holds the activity through target, so it is removed before the view reference
    // is dropped.
    llContinueView.setOnClickListener(null);
    llContinueView = null;
  }
}
