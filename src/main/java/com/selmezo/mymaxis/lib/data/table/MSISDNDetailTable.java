/*
 * Holds the SQL for the msisdnDetails table and converts rows between it and the MSISDNDetails and
 * MsisdnModel types. toContentValues writes one row from an account and one of its numbers, always
 * storing a text label in isprincipal. parseCursor turns that label back into a boolean, true only
 * for the label "Principle" in any case. Both methods log the nickname at debug level.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.selmezo.mymaxis.lib.data.model.api.MSISDNDetails;

import my.com.selmezo.digitalid.model.AccountModel;
import my.com.selmezo.digitalid.model.MsisdnModel;

public abstract class MSISDNDetailTable {

    /**
     * Only some of these columns are written by toContentValues; the others stay NULL on insert.
     */
    public static final String MSISDNDETAILS_TABLE_QUERY = "create table IF NOT EXISTS msisdnDetails( id integer primary key autoincrement," +
            "accountno text, deviceexpireddate text, displaynametext, isgprs boolean, ispreferredno boolean, isprincipal boolean, " +
            "lob text, msisdn text, nickname text, pukcode text, rateplanname text, servicestatus text, unbilledamount double, unbilledamountasof text, ismsim boolean, sim text, msimprimarymsisdn text, jwtToken text )";
    public static final String MSISDNDETAILS_TABLE_SELECT_ALL = "SELECT DISTINCT * FROM msisdnDetails";
    /**
     * Takes one bound argument, the account number.
     */
    public static final String MSISDNDETAILS_TABLE_SELECT_BY_ACCOUNTNO = "SELECT * FROM msisdnDetails" +
            " WHERE accountno =? ";
    /**
     * Takes one bound argument, the phone number.
     */
    public static final String MSISDNDETAILS_TABLE_SELECT_BY_MSISDN = "SELECT * FROM msisdnDetails WHERE msisdn =? ";

    /**
     * Reads display name, principal flag, number, nickname and rate plan from the current row;
     * accountno isn't copied back.
     */
    public static MSISDNDetails parseCursor(Cursor cursor) {
        MSISDNDetails MSISDNDetails = new MSISDNDetails();
        MSISDNDetails.setDisplayName(cursor.getString(cursor.getColumnIndex("displayname")));
        // isprincipal holds a text label, not a number; the "Supplementary" label written for a
        // null principal reads back as false.
        MSISDNDetails.setPrincipal(cursor.getString(cursor.getColumnIndex("isprincipal")).equalsIgnoreCase("Principle"));
        MSISDNDetails.setMsisdn(cursor.getString(cursor.getColumnIndex("msisdn")));
        MSISDNDetails.setNickName(cursor.getString(cursor.getColumnIndex("nickname")));
        // Debug log under the "SwitchLine" tag; it reads the nickname column a second time.
        Log.d("SwitchLine", "Fetching nickName from db : " + cursor.getString(cursor.getColumnIndex("nickname")));
        MSISDNDetails.setRatePlanName(cursor.getString(cursor.getColumnIndex("rateplanname")));

        return MSISDNDetails;
    }

    /**
     * displayname and nickname both take the number's name, so they start out equal.
     */
    public static ContentValues toContentValues(AccountModel accountModel, MsisdnModel msisdnDetail) {
        ContentValues contentValues = new ContentValues();
        // accountno comes from the account model and the other columns from the number's model, so
        // one account gives one row per number stored.
        contentValues.put("accountno", accountModel.getAccountNo());
        contentValues.put("displayname", msisdnDetail.getName());
        contentValues.put("msisdn", msisdnDetail.getMsisdn());
        Log.d("SwitchLine", "Saving nickName into db : " + msisdnDetail.getName());
        contentValues.put("nickname", msisdnDetail.getName());
        contentValues.put("rateplanname", msisdnDetail.getRatePlanName());

        // A null principal is stored as "Supplementary". This keeps isprincipal non-null for the
        // equalsIgnoreCase read in parseCursor.
        if (msisdnDetail.getPrincipal() == null) {
            contentValues.put("isprincipal", "Supplementary");
        } else {
            contentValues.put("isprincipal", msisdnDetail.getPrincipal());
        }
        return contentValues;
    }
}
