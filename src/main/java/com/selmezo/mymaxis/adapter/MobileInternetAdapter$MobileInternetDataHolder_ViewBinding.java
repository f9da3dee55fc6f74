/*
 * Looks up each view of a MobileInternetDataHolder in its inflated row by resource id and stores
 * it, cast to the declared type, in the holder's matching field; unbind does nothing.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class MobileInternetAdapter$MobileInternetDataHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws an exception naming the field if its id is missing or the view has
     * another type, so the row layout must contain all six views.
     */
    public MobileInternetAdapter$MobileInternetDataHolder_ViewBinding(MobileInternetAdapter.MobileInternetDataHolder target, View source) {
        target.layoutMobileInternet = Utils.findRequiredViewAsType(source, R.id.rl_mobile_internet, "field 'layoutMobileInternet'", LinearLayout.class);
        target.tvQuotaPlanName = Utils.findRequiredViewAsType(source, R.id.tv_quota_plan_name, "field 'tvQuotaPlanName'", TextView.class);
        target.tvLeftDay = Utils.findRequiredViewAsType(source, R.id.tv_left_day, "field 'tvLeftDay'", TextView.class);
        target.pbQuotaUage = Utils.findRequiredViewAsType(source, R.id.pb_quota_usage, "field 'pbQuotaUage'", ProgressBar.class);
        target.tvDataLeft = Utils.findRequiredViewAsType(source, R.id.tv_data_left, "field 'tvDataLeft'", TextView.class);
        target.tvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
