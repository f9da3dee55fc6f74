/*
 * Fills the principal row holder's seven view fields from the row view, one id lookup per field,
 * all inside the constructor, so the holder is usable once this object is built; unbind leaves the
 * fields as they are.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class ManageDataPoolAdapter$PrincipalViewHolder_ViewBinding implements Unbinder {
  public ManageDataPoolAdapter$PrincipalViewHolder_ViewBinding(ManageDataPoolAdapter$PrincipalViewHolder target, View source) {
    // Each lookup throws, naming the field, if the id is missing from the row or the view is not
    // of the given class, so a layout change fails here instead of showing up later as a null.
    target.tvPrincipalMsisdn = Utils.findRequiredViewAsType(source, R.id.tv_principal_msisdn, "field 'tvPrincipalMsisdn'", TextView.class);
    target.tvPrincipalTotalData = Utils.findRequiredViewAsType(source, R.id.tv_principal_total_data, "field 'tvPrincipalTotalData'", TextView.class);
    target.tvPrincipalDaysLeft = Utils.findRequiredViewAsType(source, R.id.tv_principal_left_day, "field 'tvPrincipalDaysLeft'", TextView.class);
    target.tvDataLeft = Utils.findRequiredViewAsType(source, R.id.tv_principal_data_left, "field 'tvDataLeft'", TextView.class);
    target.tvGetMoreData = Utils.findRequiredViewAsType(source, R.id.tv_get_more_data, "field 'tvGetMoreData'", TextView.class);
    target.pbPrincipalQuotaUsage = Utils.findRequiredViewAsType(source, R.id.pb_principal_quota_usage, "field 'pbPrincipalQuotaUsage'", ProgressBar.class);
    target.rlGetMoreData = Utils.findRequiredViewAsType(source, R.id.rl_get_more_data, "field 'rlGetMoreData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
