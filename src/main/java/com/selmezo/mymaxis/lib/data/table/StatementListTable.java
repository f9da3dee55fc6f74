/*
 * Defines the StatementList table and maps StatementList objects to and from its rows, each tagged
 * with the account number passed on write and matched by the select query.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.api.StatementList;

public abstract class StatementListTable {
    public static final String STATEMENTLIST_TABLE_SELECT_BY_ACCOUNTNO =
            "SELECT * FROM StatementList WHERE accountno =? ";
    public static final String STATEMENTLIST_TABLE_QUERY =
            "create table IF NOT EXISTS StatementList( id integer primary key autoincrement,accountno text, statementid text, statementdate text, isdownloaded boolean )";

    public static StatementList parseCursor(Cursor cursor) {
        StatementList sl = new StatementList();
        sl.setStatementId(cursor.getString(cursor.getColumnIndex("statementid")));
        sl.setStatementDate(cursor.getString(cursor.getColumnIndex("statementdate")));
        // isdownloaded is written as a boolean, bound by Android as 1 or 0, so any stored value
        // above 0 reads back as true.
        sl.setDownloaded((cursor.getInt(cursor.getColumnIndex("isdownloaded")) > 0));
        return sl;
    }

    /**
     * The autoincrement id is left for SQLite to assign, so each call's values insert as a new
     * row.
     */
    public static ContentValues toContentValues(StatementList sl, String accountno) {
        ContentValues values = new ContentValues();
        values.put("accountno", accountno);
        values.put("statementid", sl.getStatementId());
        values.put("statementdate", sl.getStatementDate());
        values.put("isdownloaded", sl.isDownloaded());
        return values;
    }

}
