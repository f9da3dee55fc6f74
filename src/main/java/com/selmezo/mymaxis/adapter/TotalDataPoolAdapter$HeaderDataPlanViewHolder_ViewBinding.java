/*
 * Assigns the header layout and total-allocated text of a
 * TotalDataPoolAdapter.HeaderDataPlanViewHolder from the inflated header row, throwing through
 * ButterKnife if either ID is missing or mistyped; unbind only drops the holder reference.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class TotalDataPoolAdapter$HeaderDataPlanViewHolder_ViewBinding implements Unbinder {
  private TotalDataPoolAdapter.HeaderDataPlanViewHolder target;

  @UiThread
  public TotalDataPoolAdapter$HeaderDataPlanViewHolder_ViewBinding(
      TotalDataPoolAdapter.HeaderDataPlanViewHolder target, View source) {
    this.target = target;

    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header_total_data_pool, "field 'layoutHeader'", RelativeLayout.class);
    target.tvTotalAllocated = Utils.findRequiredViewAsType(source, R.id.tv_total_allocated, "field 'tvTotalAllocated'", TextView.class);
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
