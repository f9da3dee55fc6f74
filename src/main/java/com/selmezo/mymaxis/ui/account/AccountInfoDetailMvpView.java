/*
 * Callbacks the account detail presenter drives on its attached view, one with fetched account
 * detail.
 */
package com.selmezo.mymaxis.ui.account;

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp;
import com.selmezo.mymaxis.ui.base.MvpView;

public interface AccountInfoDetailMvpView extends MvpView {

    void populateLinkedServiceNumber(AccountDetailRevamp accountDetailRevamp);

    void populateAccountInfoDetailUi();
}
