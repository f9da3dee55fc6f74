/*
 * Binds the account detail activity's views by looking up each id in the given root view, and
 * clears them again on unbind. The constructor does every lookup at once.
 * Utils.findRequiredViewAsType throws when an id is missing or the view is of another type, and
 * its message names the field. unbind can succeed only once, because it drops the target reference
 * before clearing the fields.
 */
package com.selmezo.mymaxis.ui.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class AccountInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private AccountInfoDetailActivity target;

  /**
   * Writes straight into the activity's fields, so those fields must not be private. source must
   * already hold the inflated layout.
   */
  public AccountInfoDetailActivity_ViewBinding(AccountInfoDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llMsisdnDetailsHolder = Utils.findRequiredViewAsType(source, R.id.ll_msisdn_details_holder, "field 'llMsisdnDetailsHolder'", LinearLayout.class);
    target.tvMoc = Utils.findRequiredViewAsType(source, R.id.tv_acc_info_maxis_one_club, "field 'tvMoc'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_acc_info_address, "field 'tvAddress'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_acc_info_companyname, "field 'tvCompanyName'", TextView.class);
    target.llAddressHolder = Utils.findRequiredViewAsType(source, R.id.ll_address_holder, "field 'llAddressHolder'", LinearLayout.class);
    target.llMocStatusHolder = Utils.findRequiredViewAsType(source, R.id.ll_mocstatus_holder, "field 'llMocStatusHolder'", LinearLayout.class);
    target.llCompanyNameHolder = Utils.findRequiredViewAsType(source, R.id.ll_companyname_holder, "field 'llCompanyNameHolder'", LinearLayout.class);
    target.pbAccountInfo = Utils.findRequiredViewAsType(source, R.id.pb_account_info, "field 'pbAccountInfo'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInfoDetailActivity target = this.target;
    // A second unbind fails here instead of silently touching an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to its views, so they can be
    // collected even if the activity object is kept.
    target.toolbar = null;
    target.llMsisdnDetailsHolder = null;
    target.tvMoc = null;
    target.tvAddress = null;
    target.tvEmail = null;
    target.tvCompanyName = null;
    target.llAddressHolder = null;
    target.llMocStatusHolder = null;
    target.llCompanyNameHolder = null;
    target.pbAccountInfo = null;
  }
}
