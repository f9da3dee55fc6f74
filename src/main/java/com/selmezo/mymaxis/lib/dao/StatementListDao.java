package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.StatementList;
import com.selmezo.mymaxis.lib.data.model.api.StatementListMapper;

import g.c.a.a.a;

import r.d_2;

/**
 * The id column is an integer primary key, so SQLite assigns it on insert. The mapper never sets
 * it.
 */
public class StatementListDao extends a {
    @Override
    public void createTable(SQLiteDatabase database) {
        // SQLite has no real boolean type. Values in isdownloaded are stored under numeric
        // affinity.
        CREATE_TABLE("StatementList",
                "id integer primary key," +
                        "accountno text, " +
                        "statementid text, " +
                        "statementdate text, " +
                        "isdownloaded boolean "
        ).f(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }

    public d_2<Long> insert(StatementList statementList) {

        ContentValues values = StatementListMapper.contentValues()
                .accountNo(statementList.getAccountNo())
                .statementId(statementList.getStatementId())
                .statementDate(statementList.getStatementDate())
                .downloaded(statementList.isDownloaded())
                .build();

        return insert("StatementList", values);
    }

    /**
     * Rows are matched on the accountNo argument plus the statement's id, not on the account
     * number inside statementList. Only the date and the downloaded flag change. If nothing
     * matches, no row is touched.
     */
    public d_2<Integer> updateStatementListByAccountNumber(StatementList statementList, String accountNo) {
        ContentValues values = StatementListMapper.contentValues().statementDate(statementList.getStatementDate())
                .downloaded(statementList.isDownloaded())
                .build();

        return update("StatementList", values, "accountno = ? AND statementid = ?", new String[]{accountNo, statementList.getStatementId()});
    }
}
