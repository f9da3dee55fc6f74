package com.selmezo.mymaxis.ui.roaming;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

/**
 * Binds lblHeader of HeaderViewHolder to the view with id lbl_roaming_passes_header in the given
 * row view.
 */
public class RoamingPassesRecycleViewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public RoamingPassesRecycleViewAdapter$HeaderViewHolder_ViewBinding(RoamingPassesRecycleViewAdapter.HeaderViewHolder target,
      View source) {
    target.lblHeader = Utils.c(source, R.id.lbl_roaming_passes_header, "field 'lblHeader'", TextView.class);
  }
}
