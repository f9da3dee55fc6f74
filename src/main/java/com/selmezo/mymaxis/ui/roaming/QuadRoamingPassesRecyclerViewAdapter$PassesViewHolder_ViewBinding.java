/*
 * Binds the pass row of the roaming passes adapter. The quota, price and best-value labels and a
 * divider view are looked up by id on the row and stored in the PassesViewHolder. unbind sets them
 * to null after a one-time check.
 */
package com.selmezo.mymaxis.ui.roaming;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

public class QuadRoamingPassesRecyclerViewAdapter$PassesViewHolder_ViewBinding implements Unbinder {
    private QuadRoamingPassesRecyclerViewAdapter.PassesViewHolder target;

    public QuadRoamingPassesRecyclerViewAdapter$PassesViewHolder_ViewBinding(
            QuadRoamingPassesRecyclerViewAdapter.PassesViewHolder target, View source) {
        this.target = target;

        // If any of these ids is missing from the row layout, construction throws.
        target.lblQuota = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_roaming_passes_quota,
                "field 'lblQuota'", TextView.class);
        target.lblPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_roaming_passes_price,
                "field 'lblPrice'", TextView.class);
        target.tvBestValue = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_best_value,
                "field 'tvBestValue'", TextView.class);
        // The divider is bound as a plain View with no type check, since it is only used through
        // View methods such as setVisibility in the adapter.
        target.viewDivider = butterknife.internal.Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    }

    @Override
    public void unbind() {
        QuadRoamingPassesRecyclerViewAdapter.PassesViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblQuota = null;
        target.lblPrice = null;
        target.tvBestValue = null;
        target.viewDivider = null;
    }
}
