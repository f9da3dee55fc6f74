package com.selmezo.mymaxis.ui.switchaccount;

import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.SwitchAccountAdapterObject;
import com.selmezo.mymaxis.lib.data.model.api.MSISDNDetails;
import com.selmezo.mymaxis.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import main.app.core.data.reload.state.LoadingHelper;

/**
 * Lists the stored lines under their accounts, makes a chosen line the session's line, and opens
 * the nickname editing of an account's lines.
 */
public class SwitchAccountPresenter extends BasePresenter<SwitchAccountView> {
    private final DatabaseHelper databaseHelper;
    private final SharedPreferencesHelper sharedPreferencesHelper;
    /** The rows last shown; the screen's adapter edits this same list. */
    private List<SwitchAccountAdapterObject> accountList = new ArrayList<>();

    @Inject
    public SwitchAccountPresenter(DatabaseHelper databaseHelper, SharedPreferencesHelper sharedPreferencesHelper) {
        this.databaseHelper = databaseHelper;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public void loadAccounts() {
        getMvpView().showLoading();
        showStoredAccounts();
        getMvpView().hideLoading();
    }

    public void refreshAccounts() {
        showStoredAccounts();
        getMvpView().stopRefreshing();
    }

    /** Groups the stored lines by account number, in the order the accounts first appear. */
    private void showStoredAccounts() {
        Map<String, List<MSISDNDetails>> byAccount = new LinkedHashMap<>();
        for (MSISDNDetails details : databaseHelper.selectAllListOfMsisdnDetail()) {
            List<MSISDNDetails> lines = byAccount.get(details.getAccountNo());
            if (lines == null) {
                lines = new ArrayList<>();
                byAccount.put(details.getAccountNo(), lines);
            }
            lines.add(details);
        }
        accountList = new ArrayList<>();
        for (Map.Entry<String, List<MSISDNDetails>> account : byAccount.entrySet()) {
            SwitchAccountAdapterObject accountRow = new SwitchAccountAdapterObject();
            accountRow.setRowType(SwitchAccountAdapterObject.RowType.ACCOUNT);
            accountRow.setAccountNo(account.getKey());
            accountRow.setPosition(accountList.size());
            accountList.add(accountRow);
            for (MSISDNDetails line : account.getValue()) {
                SwitchAccountAdapterObject lineRow = new SwitchAccountAdapterObject();
                lineRow.setRowType(SwitchAccountAdapterObject.RowType.MSISDN);
                lineRow.setAccountNo(account.getKey());
                lineRow.setMsisdnNo(line.getMsisdn());
                lineRow.setMsisdnDetails(line);
                lineRow.setPosition(accountList.size());
                accountList.add(lineRow);
            }
        }
        getMvpView().showAccounts(accountList);
    }

    /** An account row opens its options; a line row becomes the session's line. */
    public void switchAccount(SwitchAccountAdapterObject row, int position) {
        if (row.getRowType() == SwitchAccountAdapterObject.RowType.ACCOUNT) {
            getMvpView().showAccountOptions(accountList, position);
            return;
        }
        sharedPreferencesHelper.setString("session_msisdn", row.getMsisdnDetails().getMsisdn());
        getMvpView().setMsisdnDetail(row.getMsisdnDetails());
        getMvpView().onAccountSwitched();
    }

    public void editNickname(int position) {
        getMvpView().showEditNickNameDialog(accountList, position);
    }

    /** The home screen reloads when it shows again, so the new name appears there too. */
    public void onNicknameSaved() {
        LoadingHelper.setReloadRequired(true);
    }

    public void cancelRequests() {
        if (mCompositeSubscription != null) mCompositeSubscription.clear();
    }
}
