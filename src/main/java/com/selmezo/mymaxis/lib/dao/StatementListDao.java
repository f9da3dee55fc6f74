/*
 * Keeps a record of statements in a StatementList SQLite table, one row per insert, each with an
 * auto-numbered id and a boolean downloaded flag. insert and updateStatementListByAccountNumber
 * both build their values through StatementListMapper. The caller gets back a new row id or a
 * count of changed rows through an Observable.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.StatementList;
import com.selmezo.mymaxis.lib.data.model.api.StatementListMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import rx.Observable;

public class StatementListDao extends Dao {
    @Override
    public void createTable(SQLiteDatabase database) {
        CREATE_TABLE("StatementList",
                "id integer primary key," +
                        "accountno text, " +
                        "statementid text, " +
                        "statementdate text, " +
                        "isdownloaded boolean "
        ).execute(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }

    public Observable<Long> insert(StatementList statementList) {

        // No id is passed, so the integer primary key lets SQLite number each new row.
        ContentValues values = StatementListMapper.contentValues()
                .accountNo(statementList.getAccountNo())
                .statementId(statementList.getStatementId())
                .statementDate(statementList.getStatementDate())
                .downloaded(statementList.isDownloaded())
                .build();

        return insert("StatementList", values);
    }

    /**
     * Rows are matched on the accountNo argument together with the statement id taken from the
     * object; statementList.getAccountNo() is not used here. Only the statement date and the
     * downloaded flag are rewritten. The count is 0 when no row matches, and this method never
     * inserts one.
     */
    public Observable<Integer> updateStatementListByAccountNumber(StatementList statementList, String accountNo) {
        ContentValues values = StatementListMapper.contentValues().statementDate(statementList.getStatementDate())
                .downloaded(statementList.isDownloaded())
                .build();

        return update("StatementList", values, "accountno = ? AND statementid = ?", new String[]{accountNo, statementList.getStatementId()});
    }
}
