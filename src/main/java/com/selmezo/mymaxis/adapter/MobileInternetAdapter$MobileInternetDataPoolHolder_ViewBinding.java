/*
 * Wires a MobileInternetDataPoolHolder to its row: six views are found by id and cast to their
 * field types, while the divider is kept as a plain View.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class MobileInternetAdapter$MobileInternetDataPoolHolder_ViewBinding implements Unbinder {
    /**
     * Every lookup is required, so a missing id throws an exception naming the field; the layout
     * must therefore include the manage button and divider even on rows where the adapter hides
     * them.
     */
    public MobileInternetAdapter$MobileInternetDataPoolHolder_ViewBinding(MobileInternetAdapter.MobileInternetDataPoolHolder target, View source) {
        target.tvMsisdnNumber = Utils.findRequiredViewAsType(source, R.id.tv_msisdn_number, "field 'tvMsisdnNumber'", TextView.class);
        target.tvLeftDay = Utils.findRequiredViewAsType(source, R.id.tv_left_day, "field 'tvLeftDay'", TextView.class);
        target.pbQuotaUage = Utils.findRequiredViewAsType(source, R.id.pb_quota_usage, "field 'pbQuotaUage'", ProgressBar.class);
        target.tvDataLeft = Utils.findRequiredViewAsType(source, R.id.tv_data_left, "field 'tvDataLeft'", TextView.class);
        target.tvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'vDivider'");
        target.btnManageDatapool = Utils.findRequiredViewAsType(source, R.id.btn_manage_datapool, "field 'btnManageDatapool'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
