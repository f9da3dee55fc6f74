/*
 * Wires an AccountDetailAdapter.AccountNumberHolder to its account number text and more button by
 * id, and releases both references on unbind.
 */
package com.selmezo.mymaxis.ui.switchaccount;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class AccountDetailAdapter$AccountNumberHolder_ViewBinding implements Unbinder {
    private AccountDetailAdapter.AccountNumberHolder target;

    /**
     * The more button must be an ImageButton; a missing or wrongly typed view fails here with an
     * exception naming the field.
     */
    public AccountDetailAdapter$AccountNumberHolder_ViewBinding(AccountDetailAdapter.AccountNumberHolder target, View source) {
        this.target = target;
        target.textViewAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'textViewAccountNumber'", TextView.class);
        target.imageButtonMore = Utils.findRequiredViewAsType(source, R.id.ib_more, "field 'imageButtonMore'", ImageButton.class);
    }

    @Override
    public void unbind() {
        AccountDetailAdapter.AccountNumberHolder target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.textViewAccountNumber = null;
        target.imageButtonMore = null;
    }
}
