/*
 * Holds the SQL for the ChargesDetail table and converts its rows to and from ChargesDetail.
 * toContentValues stores the account number passed by the caller beside each charge, and the
 * select looks rows up by that number.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.api.ChargesDetail;

public abstract class ChargesDetailTable {


    public static final String CHARGESDETAIL_TABLE_QUERY = "create table IF NOT EXISTS ChargesDetail( id integer primary key autoincrement," +
            "accountno text, msisdn text, totalamount text, simnumber text )";

    /**
     * Takes one bound argument, the account number.
     */
    public static final String CHARGESDETAIL_TABLE_SELECT_BY_ACCOUNTNO = "SELECT * FROM ChargesDetail" +
            " WHERE accountno =? ";

    /**
     * Reads msisdn, total amount and SIM number from the current row; accountno is not copied
     * back, since the caller already bound it in the query.
     */
    public static ChargesDetail parseCursor(Cursor cursor) {
        ChargesDetail chargesDetail = new ChargesDetail();
        chargesDetail.setMsisdn(cursor.getString(cursor.getColumnIndex("msisdn")));
        chargesDetail.setTotalAmount(cursor.getString(cursor.getColumnIndex("totalamount")));
        chargesDetail.setSimNumber(cursor.getString(cursor.getColumnIndex("simnumber")));
        return chargesDetail;
    }

    /**
     * accountNo is a separate argument because it is stored beside the charge fields, tying each
     * row to an account.
     */
    public static ContentValues toContentValues(ChargesDetail chargesDetail, String accountNo) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("accountno", accountNo);
        contentValues.put("msisdn", chargesDetail.getMsisdn());
        contentValues.put("totalamount", chargesDetail.getTotalAmount());
        contentValues.put("simnumber", chargesDetail.getSimNumber());

        return contentValues;
    }
}
