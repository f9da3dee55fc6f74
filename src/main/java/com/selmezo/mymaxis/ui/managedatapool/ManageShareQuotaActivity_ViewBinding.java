/*
 * Binds ManageShareQuotaActivity's toolbar, the text view for the line number and the share limit
 * list, all as required lookups on the given view tree. Unbind clears the target and all three
 * fields, and throws if it is called again.
 */
package com.selmezo.mymaxis.ui.managedatapool;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import butterknife.internal.Utils;

public class ManageShareQuotaActivity_ViewBinding implements Unbinder {
    private ManageShareQuotaActivity target;

    public ManageShareQuotaActivity_ViewBinding(ManageShareQuotaActivity manageShareQuotaActivity, View view) {
        this.target = manageShareQuotaActivity;
        // Every lookup here must succeed: a layout without one of these ids fails at construction
        // rather than leaving a null field.
        manageShareQuotaActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        manageShareQuotaActivity.tvMsisdnNumber = Utils.findRequiredViewAsType(view, R.id.tv_msisdn_number, "field 'tvMsisdnNumber'", TextView.class);
        manageShareQuotaActivity.rvManageQuotaShareLimit = Utils.findRequiredViewAsType(view, R.id.rv_manage_quota_share_limit, "field 'rvManageQuotaShareLimit'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ManageShareQuotaActivity manageShareQuotaActivity = this.target;
        if (manageShareQuotaActivity != null) {
            this.target = null;
            manageShareQuotaActivity.toolbar = null;
            manageShareQuotaActivity.tvMsisdnNumber = null;
            manageShareQuotaActivity.rvManageQuotaShareLimit = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
