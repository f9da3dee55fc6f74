package com.selmezo.mymaxis.ui.roaming;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

public class QuadRoamingPassesRecyclerViewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * This binds the header label and throws if lbl_roaming_passes_header is missing or is not a
     * TextView.
     */
    public QuadRoamingPassesRecyclerViewAdapter$HeaderViewHolder_ViewBinding(
            QuadRoamingPassesRecyclerViewAdapter.HeaderViewHolder target, View source) {
        target.lblHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_roaming_passes_header,
                "field 'lblHeader'", TextView.class);
    }
}
