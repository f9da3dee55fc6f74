/*
 * Looks up the four views of a pass row (quota label, price label, best-value label and divider)
 * in the inflated row and stores them in a PassesViewHolder. unbind nulls the same four fields and
 * drops the holder, after which a second call throws.
 */
package com.selmezo.mymaxis.ui.roaming;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class RoamingPassesRecycleViewAdapter$PassesViewHolder_ViewBinding implements Unbinder {
  private RoamingPassesRecycleViewAdapter.PassesViewHolder target;

  public RoamingPassesRecycleViewAdapter$PassesViewHolder_ViewBinding(RoamingPassesRecycleViewAdapter.PassesViewHolder target,
      View source) {
    this.target = target;

    target.lblQuota = Utils.findRequiredViewAsType(source, R.id.lbl_roaming_passes_quota, "field 'lblQuota'", TextView.class);
    target.lblPrice = Utils.findRequiredViewAsType(source, R.id.lbl_roaming_passes_price, "field 'lblPrice'", TextView.class);
    target.tvBestValue = Utils.findRequiredViewAsType(source, R.id.lbl_best_value, "field 'tvBestValue'", TextView.class);
    // The divider is fetched as a plain View rather than a TextView, but the lookup is still
    // required, so a row layout without this id fails here.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    RoamingPassesRecycleViewAdapter.PassesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblQuota = null;
    target.lblPrice = null;
    target.tvBestValue = null;
    target.viewDivider = null;
  }
}
