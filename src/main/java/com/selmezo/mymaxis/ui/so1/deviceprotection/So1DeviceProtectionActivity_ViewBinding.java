/*
 * Wires two views of the device protection screen to the activity's onItemClick handler, and binds
 * no view fields on the activity. The constructor looks up both views in the given source
 * hierarchy and attaches click listeners to them. Call unbind at most once afterwards to detach
 * those listeners.
 */
package com.selmezo.mymaxis.ui.so1.deviceprotection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public final class So1DeviceProtectionActivity_ViewBinding implements Unbinder {
    private So1DeviceProtectionActivity target;

    /**
     * Kept only so that unbind can remove the listener the constructor attached to this view.
     */
    private View viewContinue;
    private View viewNeedHelp;

    public So1DeviceProtectionActivity_ViewBinding(final So1DeviceProtectionActivity target,
            View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_deviceProtection_continue,
                "method 'onItemClick'");
        viewContinue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call the same onItemClick, so the clicked view passed in is the
                // only thing that tells the continue button from the need-help row.
                target.onItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_so1_need_help, "method 'onItemClick'");
        viewNeedHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewContinue.setOnClickListener(null);
        viewContinue = null;
        viewNeedHelp.setOnClickListener(null);
        viewNeedHelp = null;
    }
}
