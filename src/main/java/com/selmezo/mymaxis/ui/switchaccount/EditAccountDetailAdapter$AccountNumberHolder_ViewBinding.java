/*
 * Assigns the account number TextView of an EditAccountDetailAdapter$AccountNumberHolder from its
 * row view and removes it on unbind.
 */
package com.selmezo.mymaxis.ui.switchaccount;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class EditAccountDetailAdapter$AccountNumberHolder_ViewBinding implements Unbinder {
    private EditAccountDetailAdapter$AccountNumberHolder target;

    /**
     * Throws if tv_account_number is absent from source or is not a TextView.
     */
    public EditAccountDetailAdapter$AccountNumberHolder_ViewBinding(EditAccountDetailAdapter$AccountNumberHolder target, View source) {
        this.target = target;
        target.textViewAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'textViewAccountNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        // Once target is null, any further unbind call throws.
        EditAccountDetailAdapter$AccountNumberHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.textViewAccountNumber = null;
    }
}
