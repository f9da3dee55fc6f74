/*
 * Attaches the footnote row holder's two labels, the heading and its content text, to views in an
 * inflated row, and clears them on unbind.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import butterknife.internal.Utils;

public class DataPlanAdapter$DataPlanGSTHolder_ViewBinding implements Unbinder {
    private DataPlanAdapter.DataPlanGSTHolder target;

    public DataPlanAdapter$DataPlanGSTHolder_ViewBinding(DataPlanAdapter.DataPlanGSTHolder dataPlanGSTHolder, View view) {
        this.target = dataPlanGSTHolder;
        dataPlanGSTHolder.tvGST = Utils.findRequiredViewAsType(view, R.id.lbl_gst, "field 'tvGST'", TextView.class);
        dataPlanGSTHolder.tvGSTContent = Utils.findRequiredViewAsType(view, R.id.lbl_gst_content, "field 'tvGSTContent'", TextView.class);
    }

    @Override
    public void unbind() {
        // Unbinding works once: target is cleared first, so later calls see null at the guard and
        // return early.
        DataPlanAdapter.DataPlanGSTHolder dataPlanGSTHolder = this.target;
        if (dataPlanGSTHolder == null) {
            return;
        }
        this.target = null;
        dataPlanGSTHolder.tvGST = null;
        dataPlanGSTHolder.tvGSTContent = null;
    }
}
