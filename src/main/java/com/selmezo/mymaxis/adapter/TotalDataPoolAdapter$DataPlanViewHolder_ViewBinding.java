/*
 * Assigns the content layout, quota name, allocated amount, description and divider of a
 * TotalDataPoolAdapter.DataPlanViewHolder from the inflated quota row. ButterKnife throws if an ID
 * is absent or its view has the wrong type, so view_single_total_data_pool must keep these IDs.
 * unbind clears only this object's reference to the holder.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class TotalDataPoolAdapter$DataPlanViewHolder_ViewBinding implements Unbinder {
  private TotalDataPoolAdapter.DataPlanViewHolder target;

  @UiThread
  public TotalDataPoolAdapter$DataPlanViewHolder_ViewBinding(TotalDataPoolAdapter.DataPlanViewHolder target,
      View source) {
    this.target = target;

    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content_total_data_pool, "field 'layoutContent'", RelativeLayout.class);
    target.tvQuotaName = Utils.findRequiredViewAsType(source, R.id.tv_quota_name, "field 'tvQuotaName'", TextView.class);
    target.tvAllocated = Utils.findRequiredViewAsType(source, R.id.tv_allocated, "field 'tvAllocated'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.view_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
