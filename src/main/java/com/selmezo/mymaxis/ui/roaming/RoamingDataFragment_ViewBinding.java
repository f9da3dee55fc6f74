/*
 * Wires a RoamingDataFragment to its view. It assigns the pass list, the get-more-data button and
 * the terms WebView by id, and routes clicks on the button to the fragment's
 * direct_user_to_buy_data. unbind sets the three fields to null and throws if called twice.
 */
package com.selmezo.mymaxis.ui.roaming;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

public class RoamingDataFragment_ViewBinding implements Unbinder {
    private RoamingDataFragment target;

    private View getMoreDataView;

    public RoamingDataFragment_ViewBinding(RoamingDataFragment target, View source) {
        this.target = target;

        target.rvOneTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_one_time, "field 'rvOneTime'", RecyclerView.class);

        // The button is found once as a plain View and then cast, so the same instance serves both
        // as the field and as the click source. The message names both of these uses in case of an
        // error.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.roaming_get_more_data, "field 'roaming_get_more_data_button' and method 'direct_user_to_buy_data'");
        target.roaming_get_more_data_button = butterknife.internal.Utils.castView(view, R.id.roaming_get_more_data, "field 'roaming_get_more_data_button'", Button.class);

        getMoreDataView = view;
        // DebouncingOnClickListener ignores clicks that follow too closely on one already being
        // handled, so a fast double tap does not run direct_user_to_buy_data twice.
        getMoreDataView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.direct_user_to_buy_data();
            }
        });

        target.tv_roaming_tnc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.roaming_tnc, "field 'tv_roaming_tnc'", WebView.class);
    }

    @Override
    public void unbind() {
        RoamingDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind fail at the null check above.
        this.target = null;

        target.rvOneTime = null;
        target.roaming_get_more_data_button = null;
        target.tv_roaming_tnc = null;
    }
}
