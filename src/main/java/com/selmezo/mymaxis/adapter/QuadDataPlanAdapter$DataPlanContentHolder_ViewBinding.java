/*
 * Binds a DataPlanContentHolder's quota, price and description labels and its divider to the views
 * with matching ids under the given row view.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class QuadDataPlanAdapter$DataPlanContentHolder_ViewBinding implements Unbinder {
  public QuadDataPlanAdapter$DataPlanContentHolder_ViewBinding(QuadDataPlanAdapter.DataPlanContentHolder target,
      View source) {
    // Each lookup throws if the id is absent from the row layout or, for the typed lookups, the
    // view is not a TextView; the quoted field name goes into that error message.
    target.tvQuota = Utils.findRequiredViewAsType(source, R.id.lbl_data_plan_quota, "field 'tvQuota'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.lbl_price, "field 'tvPrice'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.lbl_description, "field 'tvDescription'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  /**
   * Nothing is released here, so the holder keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
