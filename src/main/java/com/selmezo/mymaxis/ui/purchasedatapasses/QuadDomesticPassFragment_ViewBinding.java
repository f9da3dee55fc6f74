/*
 * Assigns the rv_domestic_passes RecyclerView from the source view to the fragment's
 * rvDomesticPass field, and releases it again in unbind.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

public class QuadDomesticPassFragment_ViewBinding implements Unbinder {
    private QuadDomesticPassFragment target;

    public QuadDomesticPassFragment_ViewBinding(QuadDomesticPassFragment target, View source) {
        this.target = target;
        target.rvDomesticPass = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_domestic_passes, "field 'rvDomesticPass'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QuadDomesticPassFragment target = this.target;
        // Unlike the bindings here that throw, a repeated unbind just returns, so calling it twice
        // has no effect.
        if (target == null) return;
        this.target = null;
        target.rvDomesticPass = null;
    }
}
