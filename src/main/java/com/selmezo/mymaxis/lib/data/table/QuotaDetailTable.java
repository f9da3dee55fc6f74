/*
 * Defines the quotadetail table and maps QuotaDetail objects to and from its rows, each row tagged
 * with the subscription detail id it belongs to. Callers write rows with toContentValues and read
 * them back through the select-by-id query and parseCursor.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.api.QuotaDetail;

public abstract class QuotaDetailTable {

    public static final String QUOTADETAIL_TABLE_SELECT_BY_QUOTASUBSCRIPTIONDETAILID =
            "SELECT * FROM quotadetail WHERE quotasubscriptiondetailid =? ";
    /**
     * id autoincrements, so inserting the same quota twice stores two rows rather than replacing
     * one.
     */
    public static final String QUOTADETAIL_TABLE_QUERY =
            "create table IF NOT EXISTS quotadetail( id integer primary key autoincrement,allocated text, quotasubscriptiondetailid text, consumed boolean, left text, msisdn text, quotaname text )";


    /**
     * IF EXISTS lets the drop run even when the table was never created.
     */
    public static final String QUOTADETAIL_TABLE_DROP = "DROP TABLE IF EXISTS quotadetail";

    /**
     * The parent id comes from the argument, not the cursor, so it should be the same value bound
     * to the select query's placeholder.
     */
    public static QuotaDetail parseCursor(Cursor cursor, String quotasubscriptiondetailid) {
        QuotaDetail qsd = new QuotaDetail();
        qsd.setQuotaSubscriptionDetailId(quotasubscriptiondetailid);
        qsd.setAllocated(cursor.getString(cursor.getColumnIndex("allocated")));
        qsd.setConsumed(cursor.getString(cursor.getColumnIndex("consumed")));
        qsd.setMsisdn(cursor.getString(cursor.getColumnIndex("msisdn")));
        qsd.setLeft(cursor.getString(cursor.getColumnIndex("left")));
        qsd.setQuotaName(cursor.getString(cursor.getColumnIndex("quotaname")));
        return qsd;
    }

    public static ContentValues toContentValues(QuotaDetail qsd, String quotasubscriptiondetailid) {
        ContentValues values = new ContentValues();
        values.put("allocated", qsd.getAllocated());
        values.put("quotasubscriptiondetailid", quotasubscriptiondetailid);
        values.put("consumed", qsd.getConsumed());
        values.put("left", qsd.getLeft());
        values.put("msisdn", qsd.getMsisdn());
        values.put("quotaname", qsd.getQuotaName());
        return values;
    }

}
