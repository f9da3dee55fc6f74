package com.selmezo.mymaxis.ui.switchaccount;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Only the account number label is bound, by its _ViewBinding class.
 */
class EditAccountDetailAdapter$AccountNumberHolder extends RecyclerView.ViewHolder {

    @BindView
    public TextView textViewAccountNumber;

    protected EditAccountDetailAdapter$AccountNumberHolder() {
        super(null);
    }
}
