/*
 * Holds the lookup query for the campaignmsisdn table and converts its rows to and from
 * CampaignMsisdn, linking a campaign code with a phone number and an email.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.notification.CampaignMsisdn;

public abstract class CampaignMsisdnTable {
    /**
     * Binds two arguments in order: campaign code, then email.
     */
    public static final String CAMPAIGN_MSISDN_TABLE_SELECT_CAMPAIGN_CODE = "SELECT * FROM campaignmsisdn WHERE campaigncode =? AND email =?";

    public static CampaignMsisdn parseCursor(Cursor cursor) {
        CampaignMsisdn campaignMsisdn = new CampaignMsisdn();
        campaignMsisdn.setCampaignCode(cursor.getString(cursor.getColumnIndex("campaigncode")));
        campaignMsisdn.setMsisdn(cursor.getString(cursor.getColumnIndex("msisdn")));
        campaignMsisdn.setEmail(cursor.getString(cursor.getColumnIndex("email")));

        return campaignMsisdn;
    }

    /**
     * Writes the same three columns that parseCursor reads, so a stored object reads back with
     * equal values.
     */
    public static ContentValues toContentValues(CampaignMsisdn campaignMsisdn) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("campaigncode", campaignMsisdn.getCampaignCode());
        contentValues.put("msisdn", campaignMsisdn.getMsisdn());
        contentValues.put("email", campaignMsisdn.getEmail());

        return contentValues;
    }
}
