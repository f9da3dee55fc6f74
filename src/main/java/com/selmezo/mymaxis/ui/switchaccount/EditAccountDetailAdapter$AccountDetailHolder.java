package com.selmezo.mymaxis.ui.switchaccount;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Fields are public and are filled by the matching _ViewBinding class, not here.
 */
class EditAccountDetailAdapter$AccountDetailHolder extends RecyclerView.ViewHolder {

    @BindView
    public EditText etNickname;

    @BindView
    public TextView tvMsisdnNumber;

    protected EditAccountDetailAdapter$AccountDetailHolder() {
        super(null);
    }
}
