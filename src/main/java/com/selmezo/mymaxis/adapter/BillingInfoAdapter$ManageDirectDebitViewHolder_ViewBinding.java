/*
 * Fills the single button field of a ManageDirectDebitViewHolder from the row view and clears it
 * on unbind. The holder is kept in between, and a second unbind throws IllegalStateException.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class BillingInfoAdapter$ManageDirectDebitViewHolder_ViewBinding implements Unbinder {
  private BillingInfoAdapter.ManageDirectDebitViewHolder target;

  public BillingInfoAdapter$ManageDirectDebitViewHolder_ViewBinding(BillingInfoAdapter.ManageDirectDebitViewHolder target,
      View source) {
    this.target = target;

    target.btnManageDirectDebit = Utils.findRequiredViewAsType(source, R.id.btnManageDirectDebit, "field 'btnManageDirectDebit'", Button.class);
  }

  @Override
  public void unbind() {
    BillingInfoAdapter.ManageDirectDebitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnManageDirectDebit = null;
  }
}
