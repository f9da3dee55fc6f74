/*
 * Holds the account number text of a header row for EditAccountDetailAdapter; the field is public
 * so its _ViewBinding class can set and clear it.
 */
package com.selmezo.mymaxis.ui.switchaccount;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmezo.mymaxis.R;

class EditAccountDetailAdapter$AccountNumberHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_account_number)
    public TextView textViewAccountNumber;

    protected EditAccountDetailAdapter$AccountNumberHolder(View view) {
        super(view);
    }
}
