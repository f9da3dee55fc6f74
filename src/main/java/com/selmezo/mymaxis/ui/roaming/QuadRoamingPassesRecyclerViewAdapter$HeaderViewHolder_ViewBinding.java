/*
 * Binds the lblHeader TextView of the roaming passes adapter's HeaderViewHolder from the row view.
 * unbind clears it again and throws if the binding was already cleared.
 */
package com.selmezo.mymaxis.ui.roaming;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

public class QuadRoamingPassesRecyclerViewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private QuadRoamingPassesRecyclerViewAdapter.HeaderViewHolder target;

    public QuadRoamingPassesRecyclerViewAdapter$HeaderViewHolder_ViewBinding(
            QuadRoamingPassesRecyclerViewAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        target.lblHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_roaming_passes_header,
                "field 'lblHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        QuadRoamingPassesRecyclerViewAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field means any later second call hits the null check above.
        this.target = null;

        target.lblHeader = null;
    }
}
