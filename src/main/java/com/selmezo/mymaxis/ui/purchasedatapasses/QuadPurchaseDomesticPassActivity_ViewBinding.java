/*
 * Fills the activity's pager, toolbar, tab layout and progress bar from the source view by id. It
 * also sets the activity's title from a string resource, resolved through the source view's
 * context.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.selmezo.mymaxis.R;

public class QuadPurchaseDomesticPassActivity_ViewBinding implements Unbinder {
    private QuadPurchaseDomesticPassActivity target;

    public QuadPurchaseDomesticPassActivity_ViewBinding(QuadPurchaseDomesticPassActivity target, View source) {
        this.target = target;

        target.vpPurchaseData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vp_purchase_data, "field 'vpPurchaseData'", ViewPager.class);
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tl_purchase_data, "field 'tabLayout'", TabLayout.class);
        target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pb_purchase_data_pass, "field 'progressBar'", ProgressBar.class);
        // The title comes from resources rather than the layout, so it needs only a context and no
        // view with a matching id. It is read once, when the binding is built.
        target.title = source.getContext().getResources().getString(R.string.actionbar_title_internet_passes);
    }

    @Override
    public void unbind() {
    }
}
