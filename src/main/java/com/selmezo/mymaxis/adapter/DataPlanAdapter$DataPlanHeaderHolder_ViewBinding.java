/*
 * Connects the section header holder's single title label to its view in an inflated row, and
 * releases it on unbind.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import butterknife.internal.Utils;

public class DataPlanAdapter$DataPlanHeaderHolder_ViewBinding implements Unbinder {
    private DataPlanAdapter.DataPlanHeaderHolder target;

    public DataPlanAdapter$DataPlanHeaderHolder_ViewBinding(DataPlanAdapter.DataPlanHeaderHolder dataPlanHeaderHolder, View view) {
        this.target = dataPlanHeaderHolder;
        // Fails during construction if the row has no view with this id, and the error names
        // tvHeader.
        dataPlanHeaderHolder.tvHeader = Utils.findRequiredViewAsType(view, R.id.lbl_data_plan_header, "field 'tvHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        // Repeat calls do nothing, because target is nulled before the field is cleared.
        DataPlanAdapter.DataPlanHeaderHolder dataPlanHeaderHolder = this.target;
        if (dataPlanHeaderHolder == null) {
            return;
        }
        this.target = null;
        dataPlanHeaderHolder.tvHeader = null;
    }
}
