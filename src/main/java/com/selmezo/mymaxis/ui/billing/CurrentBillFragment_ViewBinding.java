/*
 * Connects the fragment's layout to its fields and click handlers. The constructor looks up each
 * view by id, casts it to the field's type and assigns it to the target. Three clickable views get
 * debounced listeners that forward to the fragment's handler methods, and those views are kept so
 * unbind can remove the listeners later. unbind nulls every field and listener and may run only
 * once.
 */
package com.selmezo.mymaxis.ui.billing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selmezo.mymaxis.R;

public class CurrentBillFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; its null value is what marks the bindings as released.
   */
  private CurrentBillFragment target;

  /**
   * These three views are held only so unbind can detach their click listeners.
   */
  private View ebillStatusView;

  private View checkPdfBillView;

  private View manageDirectDebitStatusView;

  public CurrentBillFragment_ViewBinding(final CurrentBillFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, and the quoted string names the field in that message.
    target.tvTotalAmountDue = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_billing_current_due_amount, "field 'tvTotalAmountDue'", TextView.class);
    target.tvTotalAmountDueCurrencySign = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_billing_current_rm, "field 'tvTotalAmountDueCurrencySign'", TextView.class);
    target.tvBillDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_billing_current_bill_date, "field 'tvBillDate'", TextView.class);
    target.tvAmountDueDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_billing_current_payment_due_date, "field 'tvAmountDueDate'", TextView.class);
    target.tvCreditLimit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_billing_current_credit_limit, "field 'tvCreditLimit'", TextView.class);
    target.tvOverDueCharges = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_billing_current_overdue_charges, "field 'tvOverDueCharges'", TextView.class);
    target.tvNoLineCharges = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_billing_current_no_line_charges, "field 'tvNoLineCharges'", TextView.class);
    target.lblTotalDue = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_billing_current_overdue, "field 'lblTotalDue'", TextView.class);
    target.llLineChargesHolder = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_current_billing_line_charges_holder, "field 'llLineChargesHolder'", LinearLayout.class);
    target.llLineChargesTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_billing_current_line_charges_title, "field 'llLineChargesTitle'", LinearLayout.class);
    target.rlCurrentDueBackground = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_current_due_background, "field 'rlCurrentDueBackground'", RelativeLayout.class);
    target.tvEbillStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_ebill_status, "field 'tvEbillStatus'", TextView.class);
    // Clickable views follow four steps: find, cast into the field, keep the view for unbind, and
    // attach the listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_ebill_status, "field 'rlEbillStatus' and method 'onClickEbillStatus'");
    target.rlEbillStatus = butterknife.internal.Utils.castView(view, R.id.rl_ebill_status, "field 'rlEbillStatus'", RelativeLayout.class);
    ebillStatusView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier one is
    // still pending, so a double tap opens the eBill options only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEbillStatus();
      }
    });
    target.tvBillDateSecondary = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_billing_current_bill_date_secondary, "field 'tvBillDateSecondary'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.linearlayout_check_pdf_bill, "field 'llCheckPdfBill' and method 'onClickCheckPdfBill'");
    target.llCheckPdfBill = butterknife.internal.Utils.castView(view, R.id.linearlayout_check_pdf_bill, "field 'llCheckPdfBill'", LinearLayout.class);
    checkPdfBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckPdfBill();
      }
    });
    target.tvManageDirectStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_managedirectdebit_status, "field 'tvManageDirectStatus'", TextView.class);
    // This view has a click handler but no field in the fragment, so it is only found, stored and
    // given a listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_manage_direct_debit_status, "method 'onClickManageDirectDebitStatus'");
    manageDirectDebitStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickManageDirectDebitStatus();
      }
    });
  }

  /**
   * Reverses the constructor: nulls the target reference, every bound field and every stored view.
   */
  @Override
  public void unbind() {
    CurrentBillFragment target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalAmountDue = null;
    target.tvTotalAmountDueCurrencySign = null;
    target.tvBillDate = null;
    target.tvAmountDueDate = null;
    target.tvCreditLimit = null;
    target.tvOverDueCharges = null;
    target.tvNoLineCharges = null;
    target.lblTotalDue = null;
    target.llLineChargesHolder = null;
    target.llLineChargesTitle = null;
    target.rlCurrentDueBackground = null;
    target.tvEbillStatus = null;
    target.rlEbillStatus = null;
    target.tvBillDateSecondary = null;
    target.llCheckPdfBill = null;
    target.tvManageDirectStatus = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners that captured target.
    ebillStatusView.setOnClickListener(null);
    ebillStatusView = null;
    checkPdfBillView.setOnClickListener(null);
    checkPdfBillView = null;
    manageDirectDebitStatusView.setOnClickListener(null);
    manageDirectDebitStatusView = null;
  }
}
