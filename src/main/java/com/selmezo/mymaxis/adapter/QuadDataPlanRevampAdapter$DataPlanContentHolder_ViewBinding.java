/*
 * Assigns the group name, group description and nested product RecyclerView of a
 * QuadDataPlanRevampAdapter.DataPlanContentHolder from the inflated category row. Each lookup
 * throws through ButterKnife if its ID is missing or its view has another type, and unbind only
 * releases this object's reference to the holder, leaving the holder's fields set.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class QuadDataPlanRevampAdapter$DataPlanContentHolder_ViewBinding implements Unbinder {
  private QuadDataPlanRevampAdapter.DataPlanContentHolder target;

  @UiThread
  public QuadDataPlanRevampAdapter$DataPlanContentHolder_ViewBinding(QuadDataPlanRevampAdapter.DataPlanContentHolder target,
      View source) {
    this.target = target;

    target.tvProductGroupName = Utils.findRequiredViewAsType(source, R.id.lbl_product_group_name, "field 'tvProductGroupName'", TextView.class);
    target.tvProductGroupDescription = Utils.findRequiredViewAsType(source, R.id.lbl_product_group_description, "field 'tvProductGroupDescription'", TextView.class);
    target.rvDataPlan = Utils.findRequiredViewAsType(source, R.id.recyclerview_data_item, "field 'rvDataPlan'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
