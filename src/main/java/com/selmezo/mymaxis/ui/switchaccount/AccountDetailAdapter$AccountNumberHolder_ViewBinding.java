package com.selmezo.mymaxis.ui.switchaccount;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class AccountDetailAdapter$AccountNumberHolder_ViewBinding implements Unbinder {
    /**
     * ib_more is the id AccountNumberHolder.onClick checks, so renaming it needs both places
     * changed.
     */
    public AccountDetailAdapter$AccountNumberHolder_ViewBinding(AccountDetailAdapter.AccountNumberHolder target, View source) {
        target.textViewAccountNumber = Utils.c(source, R.id.tv_account_number, "field 'textViewAccountNumber'", TextView.class);
        target.imageButtonMore = Utils.c(source, R.id.ib_more, "field 'imageButtonMore'", ImageButton.class);
    }
}
