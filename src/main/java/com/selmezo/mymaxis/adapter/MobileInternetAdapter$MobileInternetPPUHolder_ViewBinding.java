/*
 * Binds the pay-per-use row's views into a MobileInternetPPUHolder: the layout, three text views,
 * the usage bar and ten radio buttons are found by id and cast to the holder's field types.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class MobileInternetAdapter$MobileInternetPPUHolder_ViewBinding implements Unbinder {
    /**
     * Each call throws an exception naming the field if its id is missing or the view is of
     * another type, so the row layout must define all sixteen ids.
     */
    public MobileInternetAdapter$MobileInternetPPUHolder_ViewBinding(MobileInternetAdapter.MobileInternetPPUHolder target, View source) {
        target.layoutPPU = Utils.findRequiredViewAsType(source, R.id.rl_pay_per_use, "field 'layoutPPU'", LinearLayout.class);
        target.tvPPU = Utils.findRequiredViewAsType(source, R.id.tv_ppu, "field 'tvPPU'", TextView.class);
        target.tvPPULeftDay = Utils.findRequiredViewAsType(source, R.id.tv_ppu_left_day, "field 'tvPPULeftDay'", TextView.class);
        target.pbQuotaUage = Utils.findRequiredViewAsType(source, R.id.pb_quota_usage, "field 'pbQuotaUage'", ProgressBar.class);
        target.tvDataLeft = Utils.findRequiredViewAsType(source, R.id.tv_data_left, "field 'tvDataLeft'", TextView.class);
        target.tvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
        // rb_ppu_1 to rb_ppu_10 map to rbPpu1 to rbPpu10 in order; the adapter checks them by
        // zero-based index, so index 0 is rbPpu1 and index 9 is rbPpu10.
        target.rbPpu1 = Utils.findRequiredViewAsType(source, R.id.rb_ppu_1, "field 'rbPpu1'", RadioButton.class);
        target.rbPpu2 = Utils.findRequiredViewAsType(source, R.id.rb_ppu_2, "field 'rbPpu2'", RadioButton.class);
        target.rbPpu3 = Utils.findRequiredViewAsType(source, R.id.rb_ppu_3, "field 'rbPpu3'", RadioButton.class);
        target.rbPpu4 = Utils.findRequiredViewAsType(source, R.id.rb_ppu_4, "field 'rbPpu4'", RadioButton.class);
        target.rbPpu5 = Utils.findRequiredViewAsType(source, R.id.rb_ppu_5, "field 'rbPpu5'", RadioButton.class);
        target.rbPpu6 = Utils.findRequiredViewAsType(source, R.id.rb_ppu_6, "field 'rbPpu6'", RadioButton.class);
        target.rbPpu7 = Utils.findRequiredViewAsType(source, R.id.rb_ppu_7, "field 'rbPpu7'", RadioButton.class);
        target.rbPpu8 = Utils.findRequiredViewAsType(source, R.id.rb_ppu_8, "field 'rbPpu8'", RadioButton.class);
        target.rbPpu9 = Utils.findRequiredViewAsType(source, R.id.rb_ppu_9, "field 'rbPpu9'", RadioButton.class);
        target.rbPpu10 = Utils.findRequiredViewAsType(source, R.id.rb_ppu_10, "field 'rbPpu10'", RadioButton.class);
    }

    /**
     * Empty: the fields set in the constructor are left in place.
     */
    @Override
    public void unbind() {
    }
}
