/*
 * Fills PurchaseDataPassActivity's bound fields from its inflated layout. The pager, toolbar, tab
 * bar and progress bar are required lookups, and the title string is read from resources through
 * the view's context. Unbind clears only the four views and the target, so title keeps its value,
 * and a second unbind throws.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.selmezo.mymaxis.R;

import butterknife.internal.Utils;

public class PurchaseDataPassActivity_ViewBinding implements Unbinder {
    private PurchaseDataPassActivity target;

    public PurchaseDataPassActivity_ViewBinding(PurchaseDataPassActivity purchaseDataPassActivity, View view) {
        this.target = purchaseDataPassActivity;
        purchaseDataPassActivity.vpPurchaseData = Utils.findRequiredViewAsType(view, R.id.vp_purchase_data, "field 'vpPurchaseData'", ViewPager.class);
        purchaseDataPassActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        purchaseDataPassActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tl_purchase_data, "field 'tabLayout'", TabLayout.class);
        purchaseDataPassActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.pb_purchase_data_pass, "field 'progressBar'", ProgressBar.class);
        // The title comes from resources rather than the view tree, which is why unbind leaves it
        // set.
        purchaseDataPassActivity.title = view.getContext().getResources().getString(R.string.actionbar_title_internet_passes);
    }

    @Override
    public void unbind() {
        PurchaseDataPassActivity purchaseDataPassActivity = this.target;
        if (purchaseDataPassActivity != null) {
            // Clearing target first marks this binding as used, so any later unbind reaches the
            // exception.
            this.target = null;
            purchaseDataPassActivity.vpPurchaseData = null;
            purchaseDataPassActivity.toolbar = null;
            purchaseDataPassActivity.tabLayout = null;
            purchaseDataPassActivity.progressBar = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
