/*
 * Defines the QuotaSharingSubInfo table, whose rows each point at a quota sharing detail row
 * through quotaSharingDetailId, and maps QuotaSharingSubInfo objects to and from those rows.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.api.QuotaSharingSubInfo;

public abstract class QuotaSharingSubInfoTable {

    /**
     * Returns every sub info row stored under one parent detail id.
     */
    public static final String QUOTASHARINGSUBINFO_SELECT_BY_QUOTASHARINGDETAILSID =
            "SELECT * FROM QuotaSharingSubInfo WHERE quotaSharingDetailId=?";
    public static final String QUOTASHARINGSUBINFO_TABLE_QUERY =
            "CREATE TABLE IF NOT EXISTS QuotaSharingSubInfo( id TEXT PRIMARY KEY, quotaSharingDetailId text, isPrincipal text, currentUsage text, mobileNumber text, softLimit text, softLimitLastUpdate text, effectiveDate TEXT )";

    public static final String QUOTASHARINGSUBINFO_TABLE_DROP =
            "DROP TABLE IF EXISTS QuotaSharingSubInfo";

    public static QuotaSharingSubInfo parseCursor(Cursor cursor) {
        QuotaSharingSubInfo qsd = new QuotaSharingSubInfo();
        qsd.setId(cursor.getInt(cursor.getColumnIndex("id")));
        qsd.setParentID(cursor.getString(cursor.getColumnIndex("quotaSharingDetailId")));
        // isPrincipal is written as a boolean, which Android binds as 1 or 0; the TEXT column
        // keeps it as the text 1 or 0, getInt reads that back as a number, and anything above 0
        // gives true.
        qsd.setPrincipal((cursor.getInt(cursor.getColumnIndex("isPrincipal")) > 0));
        qsd.setCurrentUsage(cursor.getString(cursor.getColumnIndex("currentUsage")));
        qsd.setMobileNumber(cursor.getString(cursor.getColumnIndex("mobileNumber")));
        qsd.setSoftLimit(cursor.getString(cursor.getColumnIndex("softLimit")));
        qsd.setSoftLimitLastUpdate(cursor.getString(cursor.getColumnIndex("softLimitLastUpdate")));
        return qsd;
    }

    /**
     * Both id and parentid are supplied by the caller, so the same parentid must be used later
     * with the select query to find these rows.
     */
    public static ContentValues toContentValues(QuotaSharingSubInfo qsd, int id, String parentid) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("quotaSharingDetailId", parentid);
        values.put("isPrincipal", qsd.isPrincipal());
        values.put("currentUsage", qsd.getCurrentUsage());
        values.put("mobileNumber", qsd.getMobileNumber());
        values.put("softLimit", qsd.getSoftLimit());
        values.put("softLimitLastUpdate", qsd.getSoftLimitLastUpdate());
        return values;
    }

}
