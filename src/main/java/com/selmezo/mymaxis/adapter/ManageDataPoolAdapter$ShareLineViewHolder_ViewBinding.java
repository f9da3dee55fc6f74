/*
 * Fills a shared-line row holder's ten view fields from the given row view, one id lookup per
 * field. All lookups run in the constructor, so building this object is what makes the holder
 * usable; unbind does nothing and leaves the fields set.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class ManageDataPoolAdapter$ShareLineViewHolder_ViewBinding implements Unbinder {
  public ManageDataPoolAdapter$ShareLineViewHolder_ViewBinding(ManageDataPoolAdapter$ShareLineViewHolder target, View source) {
    // A missing id or a view of another class makes the lookup throw with the field's name in its
    // message, which stops the bind at that field.
    target.tvMsisdn = Utils.findRequiredViewAsType(source, R.id.tv_msisdn_number, "field 'tvMsisdn'", TextView.class);
    target.tvDataLeft = Utils.findRequiredViewAsType(source, R.id.tv_data_left, "field 'tvDataLeft'", TextView.class);
    target.tvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
    target.ibManageShareLimit = Utils.findRequiredViewAsType(source, R.id.ib_right_manage_share_limit, "field 'ibManageShareLimit'", ImageButton.class);
    // The divider is bound without a class check because its field is declared as a plain View.
    target.vDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'vDivider'");
    target.rlManageShareLimit = Utils.findRequiredViewAsType(source, R.id.rl_manage_share_limit, "field 'rlManageShareLimit'", RelativeLayout.class);
    target.pbQuotaUsage = Utils.findRequiredViewAsType(source, R.id.pb_quota_usage, "field 'pbQuotaUsage'", ProgressBar.class);
    target.tvCurrentUsage = Utils.findRequiredViewAsType(source, R.id.tv_current_usage, "field 'tvCurrentUsage'", TextView.class);
    target.tvExceedShareLimitNote = Utils.findRequiredViewAsType(source, R.id.tv_exceed_share_limit_note, "field 'tvExceedShareLimitNote'", TextView.class);
    target.llSharelineView = Utils.findRequiredViewAsType(source, R.id.ll_shareline_view, "field 'llSharelineView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
