package com.selmezo.mymaxis.ui.switchaccount;

import com.selmezo.mymaxis.lib.data.model.SwitchAccountAdapterObject;
import com.selmezo.mymaxis.lib.data.model.api.MSISDNDetails;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.MvpView;

import java.util.List;

/** The switch-line screen (SwitchAccountActivity) as its presenter drives it. */
public interface SwitchAccountView extends MvpView {
    void showLoading();

    void hideLoading();

    void stopRefreshing();

    void showError(ErrorObject errorObject);

    /** Account rows, each followed by the rows of its lines. */
    void showAccounts(List<SwitchAccountAdapterObject> accountList);

    /** The options of the account row at position (editing its lines' names). */
    void showAccountOptions(List<SwitchAccountAdapterObject> accountList, int position);

    void showEditNickNameDialog(List<SwitchAccountAdapterObject> accountList, int position);

    void setMsisdnDetail(MSISDNDetails msisdnDetail);

    /** The chosen line is now the session's line. */
    void onAccountSwitched();
}
