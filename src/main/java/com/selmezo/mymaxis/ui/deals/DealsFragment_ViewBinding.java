/*
 * Binds DealsFragment's required toolbar from the fragment's view, and later clears it. A second
 * unbind throws because target is already null.
 */
package com.selmezo.mymaxis.ui.deals;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import butterknife.internal.Utils;
public class DealsFragment_ViewBinding implements Unbinder {
    private DealsFragment target;

    /**
     * The view passed in must be the fragment's inflated root that contains the toolbar id.
     */
    public DealsFragment_ViewBinding(DealsFragment dealsFragment, View view) {
        this.target = dealsFragment;
        dealsFragment.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        DealsFragment dealsFragment = this.target;
        if (dealsFragment != null) {
            this.target = null;
            dealsFragment.toolbar = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
