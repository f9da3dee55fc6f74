/*
 * Binds the sheet layout of ModalBottomSheetFragment by id and sends its clicks, after debouncing,
 * to the fragment's onClick with the clicked view, so the id switch there matches.
 */
package com.selmezo.mymaxis.ui.switchaccount;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class ModalBottomSheetFragment_ViewBinding implements Unbinder {
    private ModalBottomSheetFragment target;


    private View sheetView;

    public ModalBottomSheetFragment_ViewBinding(final ModalBottomSheetFragment target, View source) {
        this.target = target;
        // Throws if the layout has no ll_modal_bottom_sheet view or that view is not a
        // LinearLayout.
        View sheetView2 = Utils.findRequiredView(source, R.id.ll_modal_bottom_sheet, "field 'llModalBottomSheet' and method 'onClick'");
        target.llModalBottomSheet = Utils.castView(sheetView2, R.id.ll_modal_bottom_sheet, "field 'llModalBottomSheet'", LinearLayout.class);
        sheetView = sheetView2;
        sheetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Removes the click listener from the stored view and clears every reference; a second
        // call throws because target is already null.
        ModalBottomSheetFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.llModalBottomSheet = null;
        sheetView.setOnClickListener(null);
        sheetView = null;
    }
}
