/*
 * Connects the fragment's view fields to views in an inflated layout: the constructor looks up
 * each view by id and stores it on the target, and unbind clears them again. It keeps the target
 * so unbind can reach it, and unbind can succeed only once.
 */
package com.selmezo.mymaxis.ui.billing;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

public class BillingPayNowFragment_ViewBinding implements Unbinder {
  private BillingPayNowFragment target;

  /**
   * Each lookup throws if the view is absent or not of the requested type, and the string names
   * the field in that error.
   */
  public BillingPayNowFragment_ViewBinding(BillingPayNowFragment target, View source) {
    this.target = target;

    target.tvAccountNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_frag_dialog_paynow_account_no, "field 'tvAccountNumber'", TextView.class);
    target.tvDueDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_frag_dialog_paynow_due_date, "field 'tvDueDate'", TextView.class);
    target.tvDueAmount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_frag_dialog_paynow_due_amount, "field 'tvDueAmount'", TextView.class);
    target.etPaymentAmount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_frag_dialog_paynow_enter_amount, "field 'etPaymentAmount'", EditText.class);
    target.tvCancel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_frag_dialog_paynow_cancel, "field 'tvCancel'", TextView.class);
    target.tvOk = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_frag_dialog_paynow_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    BillingPayNowFragment target = this.target;
    // Clearing target first makes a second unbind throw; the view fields are then set to null, so
    // the fragment no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountNumber = null;
    target.tvDueDate = null;
    target.tvDueAmount = null;
    target.etPaymentAmount = null;
    target.tvCancel = null;
    target.tvOk = null;
  }
}
