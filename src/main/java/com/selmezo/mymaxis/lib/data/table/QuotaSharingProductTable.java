/*
 * Defines the QuotaSharingProduct table, whose rows each point at a quota sharing detail row
 * through quotaSharingDetailId, and converts QuotaSharingProduct objects to and from them. Rows
 * are written with toContentValues, fetched per parent by the select query, then mapped by
 * parseCursor.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.api.QuotaSharingProduct;

public abstract class QuotaSharingProductTable {

    /**
     * The ? takes the parent detail id, the same value written as parentid.
     */
    public static final String QUOTASHARINGPRODUCT_SELECT_BY_QUOTASHARINGDETAILSID =
            "SELECT * FROM QuotaSharingProduct WHERE quotaSharingDetailId=?";
    public static final String QUOTASHARINGPRODUCT_TABLE_QUERY =
            "CREATE TABLE IF NOT EXISTS QuotaSharingProduct( id TEXT PRIMARY KEY, quotaSharingDetailId text, billCycleStartDate text, billCycleEndDate text, effectiveDate text, expiryDate text, productId text, status TEXT )";

    public static final String QUOTASHARINGPRODUCT_TABLE_DROP =
            "DROP TABLE IF EXISTS QuotaSharingProduct";

    public static QuotaSharingProduct parseCursor(Cursor cursor) {
        QuotaSharingProduct qsd = new QuotaSharingProduct();
        // The id column has TEXT affinity, so an int such as 7 put on write is stored as the text
        // 7, and getInt turns it back into 7.
        qsd.setId(cursor.getInt(cursor.getColumnIndex("id")));
        qsd.setParentID(cursor.getString(cursor.getColumnIndex("quotaSharingDetailId")));
        qsd.setBillCycleStartDate(cursor.getString(cursor.getColumnIndex("billCycleStartDate")));
        qsd.setBillCycleEndDate(cursor.getString(cursor.getColumnIndex("billCycleEndDate")));
        qsd.setEffectiveDate(cursor.getString(cursor.getColumnIndex("effectiveDate")));
        qsd.setExpiryDate(cursor.getString(cursor.getColumnIndex("expiryDate")));
        qsd.setProductId(cursor.getString(cursor.getColumnIndex("productId")));
        qsd.setStatus(cursor.getString(cursor.getColumnIndex("status")));
        return qsd;
    }

    /**
     * Keys are named, so the order of the puts does not matter; the id and parent id come from the
     * arguments, not from the object.
     */
    public static ContentValues toContentValues(QuotaSharingProduct qsd, int id, String parentid) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("quotaSharingDetailId", parentid);
        values.put("billCycleEndDate", qsd.getBillCycleEndDate());
        values.put("billCycleStartDate", qsd.getBillCycleStartDate());
        values.put("effectiveDate", qsd.getEffectiveDate());
        values.put("expiryDate", qsd.getExpiryDate());
        values.put("productId", qsd.getProductId());
        values.put("status", qsd.getStatus());
        return values;
    }

}
