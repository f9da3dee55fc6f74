/*
 * Connects BillingOptionActivity's view fields to views in the given root by id, and fails if a
 * required view is missing or has the wrong type. It also wires the email row and the resend row
 * to the activity's click handlers. unbind nulls all eleven fields it set and removes both click
 * listeners. It may run only once, because a second call throws IllegalStateException.
 */
package com.selmezo.mymaxis.ui.billing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class BillingOptionActivity_ViewBinding implements Unbinder {
  private BillingOptionActivity target;

  /**
   * Kept so unbind can remove the click listeners from these two views after the target's fields
   * are nulled.
   */
  private View ebillHolderView;
  private View resendVerificationView;

  public BillingOptionActivity_ViewBinding(BillingOptionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_ebill_holder, "field 'llEbillHolder' and method 'onClickEditEmailEbillSubscription'");
    target.llEbillHolder = Utils.castView(view, R.id.ll_ebill_holder, "field 'llEbillHolder'", LinearLayout.class);
    ebillHolderView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has
    // finished dispatching, so one tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEditEmailEbillSubscription();
      }
    });
    target.switchEnableEbill = Utils.findRequiredViewAsType(source, R.id.switch_enable_ebill, "field 'switchEnableEbill'", Switch.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_billing_option_email, "field 'tvEmail'", TextView.class);
    target.tvEbillStatus = Utils.findRequiredViewAsType(source, R.id.tv_ebill_status, "field 'tvEbillStatus'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_Resend_Verification, "field 'llResendVerification' and method 'onClickResendVerification'");
    target.llResendVerification = Utils.castView(view, R.id.ll_Resend_Verification, "field 'llResendVerification'", LinearLayout.class);
    resendVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickResendVerification();
      }
    });
    target.tvEbillSubMessage = Utils.findRequiredViewAsType(source, R.id.tv_ebill_sub_message, "field 'tvEbillSubMessage'", TextView.class);
    target.tvDisclaimerMessage = Utils.findRequiredViewAsType(source, R.id.tv_disclaimer_message, "field 'tvDisclaimerMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.ivHotlink = Utils.findRequiredViewAsType(source, R.id.iv_hotlink, "field 'ivHotlink'", ImageView.class);
  }

  @Override
  public void unbind() {
    BillingOptionActivity target = this.target;
    // target is nulled on the first unbind, which makes this check reject any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEbillHolder = null;
    target.switchEnableEbill = null;
    target.tvEmail = null;
    target.tvEbillStatus = null;
    target.tvAccountNumber = null;
    target.llResendVerification = null;
    target.tvEbillSubMessage = null;
    target.tvDisclaimerMessage = null;
    target.tvTitle = null;
    target.btnBack = null;
    target.ivHotlink = null;

    ebillHolderView.setOnClickListener(null);
    ebillHolderView = null;
    resendVerificationView.setOnClickListener(null);
    resendVerificationView = null;
  }
}
