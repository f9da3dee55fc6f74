/*
 * Holds the SQL for the paymentList table and converts PaymentList objects to and from its rows,
 * tagging each row with an account number the caller supplies.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.api.PaymentList;

public abstract class PaymentListTable {
    /**
     * The ? takes the account number, so the query returns every payment row stored for it.
     */
    public static final String PAYMENTLIST_TABLE_SELECT_BY_ACCOUNTNO =
            "SELECT * FROM paymentList WHERE accountno =? ";
    public static final String PAYMENTLIST_TABLE_QUERY =
            "create table IF NOT EXISTS paymentList( id integer primary key autoincrement,accountno text, paymentAmount text, paymentDate text )";

    /**
     * Only amount and date are read back; the account number and autoincrement id stay in the
     * table.
     */
    public static PaymentList parseCursor(Cursor cursor) {
        PaymentList ps = new PaymentList();
        ps.setPaymentAmount(cursor.getString(cursor.getColumnIndex("paymentAmount")));
        ps.setPaymentDate(cursor.getString(cursor.getColumnIndex("paymentDate")));
        return ps;
    }

    public static ContentValues toContentValues(PaymentList ps, String accountno) {
        ContentValues values = new ContentValues();
        values.put("accountno", accountno);
        values.put("paymentAmount", ps.getPaymentAmount());
        values.put("paymentDate", ps.getPaymentDate());
        return values;
    }

}
