/*
 * Binds the header row's label into a HeaderViewHolder when constructed and clears that field on
 * unbind, which works only once per instance.
 */
package com.selmezo.mymaxis.ui.roaming;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class RoamingPassesRecycleViewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private RoamingPassesRecycleViewAdapter.HeaderViewHolder target;

  public RoamingPassesRecycleViewAdapter$HeaderViewHolder_ViewBinding(RoamingPassesRecycleViewAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.lblHeader = Utils.findRequiredViewAsType(source, R.id.lbl_roaming_passes_header, "field 'lblHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    RoamingPassesRecycleViewAdapter.HeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblHeader = null;
  }
}
