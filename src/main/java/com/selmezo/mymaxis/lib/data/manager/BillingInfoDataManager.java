/*
 * Gives access to billing-related account data from two sources. One is a synchronous read of the
 * stored AccountInfo through DatabaseHelper. The other is an online fetch, handed to
 * BillingEngine, for a given list of account details. The email from AccountSyncManager is read
 * once in the constructor and kept for the life of the instance.
 */
package com.selmezo.mymaxis.lib.data.manager;

import rx.Observable;
import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.AccountDetail;
import com.selmezo.mymaxis.lib.data.model.api.AccountInfo;
import com.selmezo.mymaxis.lib.logic.AccountEngine;
import com.selmezo.mymaxis.lib.logic.BillingEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.FormatUtil;

import java.util.List;


public class BillingInfoDataManager {

    private final DatabaseHelper mDatabaseHelper;
    private BillingEngine mBillingEngine;
    private FormatUtil mFormatUtil;
    private final String sessionEmail;

    public BillingInfoDataManager(SharedPreferencesHelper sharedPreferencesHelper,
                                  DatabaseHelper databaseHelper,
                                  AccountSyncManager accountSyncManager,
                                  AccountEngine accountEngine,
                                  BillingEngine billingEngine,
                                  FormatUtil formatUtil) {
        mDatabaseHelper = databaseHelper;
        mBillingEngine = billingEngine;
        mFormatUtil = formatUtil;
        sessionEmail = accountSyncManager.getEmail();
    }

    /**
     * Runs the database query on the calling thread and returns the result directly, without
     * wrapping it in an Observable.
     */
    public AccountInfo getAccountInfoOffline() {
        return mDatabaseHelper.selectAccountInfo();
    }

    /**
     * Returns BillingEngine's Observable unchanged and adds no scheduling or error handling of its
     * own.
     */
    public Observable getAllBillingInfoOnline(List<AccountDetail> accountDetails) {
        return mBillingEngine.getAllBillingInfo(accountDetails);
    }
}
