package com.selmezo.mymaxis.ui.switchaccount;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class ModalBottomSheetFragment_ViewBinding implements Unbinder {

    private View sheetView;

    public ModalBottomSheetFragment_ViewBinding(final ModalBottomSheetFragment target, View source) {
        // Routes row clicks to onClick through a debouncing listener. onCreateView later sets this
        // fragment itself as the listener on the same view, which replaces it.
        View sheetView2 = Utils.b(source, R.id.ll_modal_bottom_sheet, "field 'llModalBottomSheet' and method 'onClick'");
        target.llModalBottomSheet = Utils.a(sheetView2, R.id.ll_modal_bottom_sheet, "field 'llModalBottomSheet'", LinearLayout.class);
        sheetView = sheetView2;
        sheetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
