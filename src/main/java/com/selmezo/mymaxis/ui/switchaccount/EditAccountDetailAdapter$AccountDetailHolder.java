/*
 * Holds the nickname edit field and number text of one line row for EditAccountDetailAdapter; its
 * _ViewBinding class assigns both fields by id, and the constructor only hands the row view to
 * RecyclerView.ViewHolder.
 */
package com.selmezo.mymaxis.ui.switchaccount;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmezo.mymaxis.R;

class EditAccountDetailAdapter$AccountDetailHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_nickname)
    public EditText etNickname;

    @BindView(R.id.tv_msisdn_number)
    public TextView tvMsisdnNumber;

    protected EditAccountDetailAdapter$AccountDetailHolder(View view) {
        super(view);
    }
}
