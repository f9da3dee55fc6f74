/*
 * Binds ContainerActivity's root layout and bottom navigation bar from an inflated view tree, and
 * clears them on unbind. Each lookup is required, so it fails if the id is missing from the
 * layout. Unbind nulls target first, so a second call can be detected.
 */
package com.selmezo.mymaxis.ui.container;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.selmezo.mymaxis.R;

import butterknife.internal.Utils;

public class ContainerActivity_ViewBinding implements Unbinder {
    private ContainerActivity target;

    public ContainerActivity_ViewBinding(ContainerActivity containerActivity, View view) {
        this.target = containerActivity;
        containerActivity.rootView = Utils.findRequiredViewAsType(view, R.id.v_root, "field 'rootView'", RelativeLayout.class);
        containerActivity.bottomNavigation = Utils.findRequiredViewAsType(view, R.id.bottom_navigation, "field 'bottomNavigation'", AHBottomNavigation.class);
    }

    @Override
    public void unbind() {
        ContainerActivity containerActivity = this.target;
        if (containerActivity != null) {
            this.target = null;
            containerActivity.rootView = null;
            containerActivity.bottomNavigation = null;
            return;
        }
        // Reached only on a repeated unbind, because the first call set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
