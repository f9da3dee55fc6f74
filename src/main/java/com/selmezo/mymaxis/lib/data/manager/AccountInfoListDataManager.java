package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import r.d_2;

public class AccountInfoListDataManager {
    private static final Logger LOG = LoggerFactory.getLogger(AccountInfoListDataManager.class);
    private final DatabaseHelper mDatabaseHelper;

    public AccountInfoListDataManager(DatabaseHelper databaseHelper) {
        this.mDatabaseHelper = databaseHelper;
    }

    /**
     * The database read runs as soon as this method is called, because the argument is evaluated
     * before d_2.s receives it.
     */
    public d_2 getAccountInfoOffline() {
        return d_2.s(this.mDatabaseHelper.selectAccountInfo());
    }
}
