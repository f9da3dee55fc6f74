/*
 * Looks up the number text and the nickname EditText in a row view, stores them in an
 * EditAccountDetailAdapter$AccountDetailHolder, and nulls them on unbind.
 */
package com.selmezo.mymaxis.ui.switchaccount;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class EditAccountDetailAdapter$AccountDetailHolder_ViewBinding implements Unbinder {
    private EditAccountDetailAdapter$AccountDetailHolder target;

    /**
     * The view with id tv_nickname must be an EditText; any other type or a missing view throws
     * here.
     */
    public EditAccountDetailAdapter$AccountDetailHolder_ViewBinding(EditAccountDetailAdapter$AccountDetailHolder target, View source) {
        this.target = target;
        target.tvMsisdnNumber = Utils.findRequiredViewAsType(source, R.id.tv_msisdn_number, "field 'tvMsisdnNumber'", TextView.class);
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'etNickname'", EditText.class);
    }

    @Override
    public void unbind() {
        // Nulling target before the fields makes a second unbind fail fast.
        EditAccountDetailAdapter$AccountDetailHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvMsisdnNumber = null;
        target.etNickname = null;
    }
}
