/*
 * Connects EditNickNameDialogFragment to its list and two buttons by id and routes their taps to
 * onClickCancel and onClickDone. The constructor keeps each button view so unbind can remove its
 * click listener and drop every reference; target is cleared first, so a second unbind throws.
 */
package com.selmezo.mymaxis.ui.switchaccount;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class EditNickNameDialogFragment_ViewBinding implements Unbinder {
    private EditNickNameDialogFragment target;


    private View cancelView;
    private View doneView;

    public EditNickNameDialogFragment_ViewBinding(final EditNickNameDialogFragment target, View source) {
        this.target = target;
        target.rvEditNickName = Utils.findRequiredViewAsType(source, R.id.rv_editnickname, "field 'rvEditNickName'", RecyclerView.class);
        // Finding and casting are separate steps so the same view serves as both the field and the
        // click source; a missing or non-Button view throws with a message naming the field and
        // method.
        View cancelButton = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClickCancel'");
        target.btnCancel = Utils.castView(cancelButton, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        cancelView = cancelButton;
        // DebouncingOnClickListener lets one click through and ignores further clicks until the
        // next frame, so a double tap on Done does not send the request twice.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCancel();
            }
        });
        View doneButton = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onClickDone'");
        target.btnDone = Utils.castView(doneButton, R.id.btn_done, "field 'btnDone'", Button.class);
        doneView = doneButton;
        doneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDone();
            }
        });
    }

    @Override
    public void unbind() {
        EditNickNameDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvEditNickName = null;
        target.btnCancel = null;
        target.btnDone = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        doneView.setOnClickListener(null);
        doneView = null;
    }
}
