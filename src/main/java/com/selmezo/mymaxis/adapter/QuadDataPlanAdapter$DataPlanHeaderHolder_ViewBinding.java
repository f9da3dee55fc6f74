/*
 * Sets a DataPlanHeaderHolder's header label from the row's header TextView; the lookup throws if
 * that id is missing or the view has another type.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class QuadDataPlanAdapter$DataPlanHeaderHolder_ViewBinding implements Unbinder {
  public QuadDataPlanAdapter$DataPlanHeaderHolder_ViewBinding(QuadDataPlanAdapter.DataPlanHeaderHolder target,
      View source) {
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.lbl_data_plan_header, "field 'tvHeader'", TextView.class);
  }

  /**
   * Does nothing, so tvHeader stays assigned.
   */
  @Override
  public void unbind() {
  }
}
