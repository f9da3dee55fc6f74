/*
 * Binds the three text views of an AccountDetailAdapter.AccountDetailHolder to the views with
 * matching ids in its row layout, and clears them again on unbind.
 */
package com.selmezo.mymaxis.ui.switchaccount;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class AccountDetailAdapter$AccountDetailHolder_ViewBinding implements Unbinder {
    private AccountDetailAdapter.AccountDetailHolder target;

    /**
     * Each lookup throws if source has no view with that id or the view is not a TextView, so the
     * row layout must contain all three.
     */
    public AccountDetailAdapter$AccountDetailHolder_ViewBinding(AccountDetailAdapter.AccountDetailHolder target, View source) {
        this.target = target;
        target.textViewName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'textViewName'", TextView.class);
        target.tvMsisdnNumber = Utils.findRequiredViewAsType(source, R.id.tv_msisdn_number, "field 'tvMsisdnNumber'", TextView.class);
        target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of running twice.
        AccountDetailAdapter.AccountDetailHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.textViewName = null;
        target.tvMsisdnNumber = null;
        target.tvPlanName = null;
    }
}
