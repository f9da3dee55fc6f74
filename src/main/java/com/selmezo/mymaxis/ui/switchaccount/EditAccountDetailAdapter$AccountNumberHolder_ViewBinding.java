package com.selmezo.mymaxis.ui.switchaccount;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class EditAccountDetailAdapter$AccountNumberHolder_ViewBinding implements Unbinder {
    public EditAccountDetailAdapter$AccountNumberHolder_ViewBinding(EditAccountDetailAdapter$AccountNumberHolder target, View source) {
        // Uses the same tv_account_number id as the header row of AccountDetailAdapter.
        target.textViewAccountNumber = Utils.c(source, R.id.tv_account_number, "field 'textViewAccountNumber'", TextView.class);
    }
}
