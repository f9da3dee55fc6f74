package com.selmezo.mymaxis.ui.roaming;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.selmezo.mymaxis.R;

/**
 * The ids here carry the roaming_ prefix, and each must exist in the layout bound to
 * QuadRoamingSpecificCountryActivity.
 */
public final class QuadRoamingSpecificCountryActivity_ViewBinding implements Unbinder {
    private QuadRoamingSpecificCountryActivity target;

    public QuadRoamingSpecificCountryActivity_ViewBinding(QuadRoamingSpecificCountryActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type.
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.roaming_toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.roaming_tab_layout, "field 'tabLayout'", TabLayout.class);
        target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.roaming_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.roaming_view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        QuadRoamingSpecificCountryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.progressBar = null;
        target.viewPager = null;
    }
}
