/*
 * Binds the activity's toolbar, both redeem buttons and the list to views found by id under a root
 * view, and routes redeem button clicks to onClickBtnRedeem through a debouncing listener. unbind
 * clears all of this once. The one-argument constructor uses the window's decor view as the root,
 * so it must run after the content view is set, or the required-view lookups throw.
 */
package com.selmezo.mymaxis.ui.inbox;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class InboxSelectMsisdnRedeemCampaignActivity_ViewBinding implements Unbinder {
    private InboxSelectMsisdnRedeemCampaignActivity target;
    /**
     * Kept so unbind can remove the click listener set on the redeem button.
     */
    private View btnRedeemView;

    public InboxSelectMsisdnRedeemCampaignActivity_ViewBinding(InboxSelectMsisdnRedeemCampaignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InboxSelectMsisdnRedeemCampaignActivity_ViewBinding(final InboxSelectMsisdnRedeemCampaignActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view = Utils.findRequiredView(source, R.id.btn_redeem, "field 'btnRedeem' and method 'onClickBtnRedeem'");
        target.btnRedeem = Utils.castView(view, R.id.btn_redeem, "field 'btnRedeem'", Button.class);
        btnRedeemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBtnRedeem();
            }
        });
        target.btnRedeemDisable = Utils.findRequiredViewAsType(source, R.id.btn_redeem_disable, "field 'btnRedeemDisable'", Button.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv_select_msisdn, "field 'lv'", ListView.class);
    }

    public void unbind() {
        InboxSelectMsisdnRedeemCampaignActivity target = this.target;
        if (target == null) {
            // A second unbind call throws, because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.toolbar = null;
            target.btnRedeem = null;
            target.btnRedeemDisable = null;
            target.lv = null;
            this.btnRedeemView.setOnClickListener(null);
            this.btnRedeemView = null;
        }
    }
}
