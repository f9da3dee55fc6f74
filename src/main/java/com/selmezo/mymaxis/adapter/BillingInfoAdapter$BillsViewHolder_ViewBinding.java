/*
 * Connects a BillsViewHolder to the views of one bill row. The constructor looks up each view by
 * id in source and writes it into the holder's fields, and unbind clears those fields again. The
 * holder is kept as target between the two calls, and unbind may run only once.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class BillingInfoAdapter$BillsViewHolder_ViewBinding implements Unbinder {
  private BillingInfoAdapter.BillsViewHolder target;

  public BillingInfoAdapter$BillsViewHolder_ViewBinding(BillingInfoAdapter.BillsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent from source or the view is not of the given class. So a layout lacking any of these
    // eight ids fails here, when the holder is created.
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNumber'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'tvDueDate'", TextView.class);
    target.tvDueAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvDueAmount'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvPayNow = Utils.findRequiredViewAsType(source, R.id.tv_billing_info_pay_now, "field 'tvPayNow'", TextView.class);
    target.ivOpenDetail = Utils.findRequiredViewAsType(source, R.id.iv_open_detail, "field 'ivOpenDetail'", ImageView.class);
    target.rlBillInfo = Utils.findRequiredViewAsType(source, R.id.rl_bill_info, "field 'rlBillInfo'", RelativeLayout.class);
    target.alert_overdue = Utils.findRequiredViewAsType(source, R.id.iv_alert_overdue, "field 'alert_overdue'", ImageView.class);
  }

  @Override
  public void unbind() {
    BillingInfoAdapter.BillsViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind sees null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountNumber = null;
    target.tvDueDate = null;
    target.tvDueAmount = null;
    target.tvDetail = null;
    target.tvPayNow = null;
    target.ivOpenDetail = null;
    target.rlBillInfo = null;
    target.alert_overdue = null;
  }
}
