/*
 * Wires each view field of a QuadDataPlanItemRevampAdapter.DataPlanContentHolder to its view in
 * the inflated product row: the constructor looks up every ID in source and assigns the result
 * straight onto the holder. The ButterKnife lookups throw if an ID is absent from the layout, and
 * findRequiredViewAsType also fails when the view has another type, so the row layout and these
 * field types must stay in step.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class QuadDataPlanItemRevampAdapter$DataPlanContentHolder_ViewBinding implements Unbinder {
  private QuadDataPlanItemRevampAdapter.DataPlanContentHolder target;

  @UiThread
  public QuadDataPlanItemRevampAdapter$DataPlanContentHolder_ViewBinding(
      QuadDataPlanItemRevampAdapter.DataPlanContentHolder target, View source) {
    this.target = target;

    target.layoutBase = Utils.findRequiredViewAsType(source, R.id.layout_base, "field 'layoutBase'", LinearLayout.class);
    target.ivMiPass = Utils.findRequiredViewAsType(source, R.id.icon_mi_pass, "field 'ivMiPass'", ImageView.class);
    target.tvMiPassName = Utils.findRequiredViewAsType(source, R.id.lbl_mi_pass_name, "field 'tvMiPassName'", TextView.class);
    target.tvMiPassDescription = Utils.findRequiredViewAsType(source, R.id.lbl_mi_pass_description, "field 'tvMiPassDescription'", TextView.class);
    target.tvMiPassPrice = Utils.findRequiredViewAsType(source, R.id.lbl_mi_pass_price, "field 'tvMiPassPrice'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    // The holder's view fields keep their values; only this binding's link to the holder is
    // dropped.
    this.target = null;
  }
}
