package com.selmezo.mymaxis.lib.data.manager;

import rx.Observable;
import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class AccountInfoListDataManager {
    private static final Logger LOG = LoggerFactory.getLogger(AccountInfoListDataManager.class);
    private final DatabaseHelper mDatabaseHelper;

    public AccountInfoListDataManager(DatabaseHelper databaseHelper) {
        this.mDatabaseHelper = databaseHelper;
    }

    /**
     * The database read runs as soon as this method is called, because the argument is evaluated
     * before Observable.just receives it.
     */
    public Observable getAccountInfoOffline() {
        return Observable.just(this.mDatabaseHelper.selectAccountInfo());
    }
}
