package com.selmezo.mymaxis.ui.switchaccount;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class EditAccountDetailAdapter$AccountDetailHolder_ViewBinding implements Unbinder {
    public EditAccountDetailAdapter$AccountDetailHolder_ViewBinding(EditAccountDetailAdapter$AccountDetailHolder target, View source) {
        target.tvMsisdnNumber = Utils.c(source, R.id.tv_msisdn_number, "field 'tvMsisdnNumber'", TextView.class);
        // The EditText is looked up under the id tv_nickname, so renaming either side breaks this
        // lookup.
        target.etNickname = Utils.c(source, R.id.tv_nickname, "field 'etNickname'", EditText.class);
    }
}
