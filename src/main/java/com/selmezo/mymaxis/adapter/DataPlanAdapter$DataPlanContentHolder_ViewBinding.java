/*
 * Ties the content row holder's quota, price and description labels and its divider view to the
 * matching views inside a row layout, and later detaches them. The constructor must run on an
 * inflated row before the holder's fields are read, and unbind is the matching release step.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import butterknife.internal.Utils;

public class DataPlanAdapter$DataPlanContentHolder_ViewBinding implements Unbinder {
    private DataPlanAdapter.DataPlanContentHolder target;

    /**
     * Each lookup finds the view by id under the row and casts it. The quoted field text is what
     * Butterknife reports if a required view is absent, so a layout missing any of these ids fails
     * here rather than at bind time.
     */
    public DataPlanAdapter$DataPlanContentHolder_ViewBinding(DataPlanAdapter.DataPlanContentHolder dataPlanContentHolder, View view) {
        this.target = dataPlanContentHolder;
        dataPlanContentHolder.tvQuota = Utils.findRequiredViewAsType(view, R.id.lbl_data_plan_quota, "field 'tvQuota'", TextView.class);
        dataPlanContentHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.lbl_price, "field 'tvPrice'", TextView.class);
        dataPlanContentHolder.tvDescription = Utils.findRequiredViewAsType(view, R.id.lbl_description, "field 'tvDescription'", TextView.class);
        dataPlanContentHolder.viewDivider = Utils.findRequiredView(view, R.id.view_divider, "field 'viewDivider'");
    }

    @Override
    public void unbind() {
        // Copies target to a local so that a second unbind call finds null and returns without
        // touching the holder again.
        DataPlanAdapter.DataPlanContentHolder dataPlanContentHolder = this.target;
        if (dataPlanContentHolder == null) {
            return;
        }
        this.target = null;
        dataPlanContentHolder.tvQuota = null;
        dataPlanContentHolder.tvPrice = null;
        dataPlanContentHolder.tvDescription = null;
        dataPlanContentHolder.viewDivider = null;
    }
}
