/*
 * Defines the QuotaSharingDetail table, keyed by a text id, and converts QuotaSharingDetail
 * objects to and from its rows; the id is passed in on write and read back from the cursor.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.api.QuotaSharingDetail;

public abstract class QuotaSharingDetailTable {

    public static final String QUOTASHARING_TABLE_SELECT =
            "SELECT * FROM QuotaSharingDetail";
    /**
     * The text primary key allows one row per id, so inserting a second row with an existing id
     * breaks the constraint.
     */
    public static final String QUOTASHARINGDETAIL_TABLE_QUERY =
            "CREATE TABLE IF NOT EXISTS QuotaSharingDetail( id TEXT PRIMARY KEY, totalQuotaAllocation text, totalQuotaBalance text, totalQuotaUsage TEXT )";

    public static final String QUOTASHARINGDETAIL_TABLE_DROP =
            "DROP TABLE IF EXISTS QuotaSharingDetail";

    /**
     * The cursor must sit on a row that holds all four columns; getColumnIndex gives -1 for a
     * missing name and the read then fails.
     */
    public static QuotaSharingDetail parseCursor(Cursor cursor) {
        QuotaSharingDetail qsd = new QuotaSharingDetail();
        qsd.setId(cursor.getString(cursor.getColumnIndex("id")));
        qsd.setTotalQuotaAllocation(cursor.getString(cursor.getColumnIndex("totalQuotaAllocation")));
        qsd.setTotalQuotaBalance(cursor.getString(cursor.getColumnIndex("totalQuotaBalance")));
        qsd.setTotalQuotaUsage(cursor.getString(cursor.getColumnIndex("totalQuotaUsage")));
        return qsd;
    }

    public static ContentValues toContentValues(QuotaSharingDetail qsd, String id) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("totalQuotaAllocation", qsd.getTotalQuotaAllocation());
        values.put("totalQuotaBalance", qsd.getTotalQuotaBalance());
        values.put("totalQuotaUsage", qsd.getTotalQuotaUsage());
        return values;
    }


}
