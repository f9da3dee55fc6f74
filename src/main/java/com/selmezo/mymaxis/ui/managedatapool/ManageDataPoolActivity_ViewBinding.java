/*
 * Wires ManageDataPoolActivity's toolbar, data pool list and loading layout, and sends taps on the
 * buy/share button to openPurchaseDataPassActivity. The button view is kept in a field only so
 * unbind can detach its listener, while the other views are written straight into the activity.
 * Unbind may be called once, and afterwards the activity's view fields are null.
 */
package com.selmezo.mymaxis.ui.managedatapool;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ManageDataPoolActivity_ViewBinding implements Unbinder {
    private View btnBuyShareDatapool;
    private ManageDataPoolActivity target;

    public ManageDataPoolActivity_ViewBinding(final ManageDataPoolActivity manageDataPoolActivity, View view) {
        this.target = manageDataPoolActivity;
        manageDataPoolActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        manageDataPoolActivity.rvManageDataPool = Utils.findRequiredViewAsType(view, R.id.rv_manage_datapool, "field 'rvManageDataPool'", RecyclerView.class);
        manageDataPoolActivity.pb_manage_data_pool = Utils.findRequiredViewAsType(view, R.id.pb_manage_data_pool, "field 'pb_manage_data_pool'", RelativeLayout.class);
        // The description names a method, not a field, so a missing button reports which click
        // handler could not be bound.
        View buyShareDatapoolView = Utils.findRequiredView(view, R.id.btn_buy_share_datapool, "method 'openPurchaseDataPassActivity'");
        this.btnBuyShareDatapool = buyShareDatapoolView;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap opens the purchase screen once.
        buyShareDatapoolView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                manageDataPoolActivity.openPurchaseDataPassActivity();
            }
        });
    }

    @Override
    public void unbind() {
        ManageDataPoolActivity manageDataPoolActivity = this.target;
        if (manageDataPoolActivity != null) {
            this.target = null;
            manageDataPoolActivity.toolbar = null;
            manageDataPoolActivity.rvManageDataPool = null;
            manageDataPoolActivity.pb_manage_data_pool = null;
            // Removing the listener drops the anonymous class's reference to the activity along
            // with the button.
            this.btnBuyShareDatapool.setOnClickListener(null);
            this.btnBuyShareDatapool = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
