/*
 * Holds the SQL for the campaign table and converts its rows to and from Campaign. Every select
 * filters by email, so each signed-in user sees only the campaigns stored with their address. Two
 * queries also restrict to a start and end date window, and the notification-count queries add a
 * match on the viewed flag. parseCursor and toContentValues use the same column names, so both
 * must change together.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.notification.Campaign;

public abstract class CampaignTable {
    /**
     * Dates and viewed are text columns, so filters on them compare strings.
     */
    public static final String CAMPAIGN_TABLE_QUERY = "create table IF NOT EXISTS campaign( id integer primary key autoincrement," +
            "campaigncode text, campaignenddate text, campaignstartdate text, campaigntype text, displayname text," +
            " longname text,offerprice text, plantype text, notificationreceiveddate text, viewed text, email text)";

    public static final String CAMPAIGN_TABLE_SELECT_ALL_CAMPAIGN = "SELECT * FROM campaign WHERE email =?";
    /**
     * Binds campaign code, then email.
     */
    public static final String CAMPAIGN_TABLE_SELECT_CAMPAIGN_CODE = "SELECT * FROM campaign WHERE campaigncode =?AND email =?";
    /**
     * Binds email, then the current date twice. Dates are compared as strings, which matches time
     * order only when they are stored zero-padded, year first; a row is kept when its start is at
     * or before the date and its end at or after it.
     */
    public static final String CAMPAIGN_TABLE_SELECT_NON_EXPIRED_CAMPAIGN = "SELECT DISTINCT * FROM campaign WHERE email =? AND campaignstartdate <=? AND campaignenddate >=?";
    /**
     * Binds email, the viewed value, then the date twice; the caller counts the returned rows, and
     * viewed must match the stored text exactly.
     */
    public static final String CAMPAIGN_TABLE_SELECT_NOTIFICATION_COUNT = "SELECT * FROM campaign WHERE email =? AND viewed =? AND campaignstartdate <=? AND campaignenddate >=?";
    /**
     * Same as the count above without the date window: binds email, then the viewed value.
     */
    public static final String CAMPAIGN_TABLE_SELECT_NOTIFICATION_COUNT_WITHOUT_DATE = "SELECT * FROM campaign WHERE email =? AND viewed =?";

    /**
     * Reads the cursor's current row. The two flags come back through getInt greater than zero,
     * matching the 1 or 0 that toContentValues stores for true or false.
     */
    public static Campaign parseCursor(Cursor cursor) {
        Campaign campaign = new Campaign();
        campaign.setCampaignCode(cursor.getString(cursor.getColumnIndex("campaigncode")));
        campaign.setCampaignEndDate(cursor.getString(cursor.getColumnIndex("campaignenddate")));
        campaign.setCampaignStartDate(cursor.getString(cursor.getColumnIndex("campaignstartdate")));
        campaign.setCampaignType(cursor.getString(cursor.getColumnIndex("campaigntype")));
        campaign.setDisplayName(cursor.getString(cursor.getColumnIndex("displayname")));
        campaign.setLongName(cursor.getString(cursor.getColumnIndex("longname")));
        campaign.setOfferPrice(cursor.getString(cursor.getColumnIndex("offerprice")));
        campaign.setPlanType(cursor.getString(cursor.getColumnIndex("plantype")));
        campaign.setNotificationReceivedDate(cursor.getString(cursor.getColumnIndex("notificationreceiveddate")));
        // viewed is kept as text, not a boolean, and is passed through unchanged.
        campaign.setIsViewed(cursor.getString(cursor.getColumnIndex("viewed")));
        campaign.setEmail(cursor.getString(cursor.getColumnIndex("email")));
        campaign.setCampaignImageUrl(cursor.getString(cursor.getColumnIndex("campaignimageurl")));
        campaign.setCampaignImageThumbnailUrl(cursor.getString(cursor.getColumnIndex("campaignimagethumbnailurl")));
        campaign.setCampaignUrl(cursor.getString(cursor.getColumnIndex("campaignurl")));
        campaign.setCtaButtonName(cursor.getString(cursor.getColumnIndex("ctabuttonname")));
        campaign.setCTAButtonShow(cursor.getInt(cursor.getColumnIndex("isctabuttonshow")) > 0);
        campaign.setDeepLink(cursor.getInt(cursor.getColumnIndex("isdeeplink")) > 0);


        return campaign;
    }

    /**
     * Writes the columns parseCursor reads, including email, which every select filters on; a row
     * stored without an email isn't returned by those queries.
     */
    public static ContentValues toContentValues(Campaign campaign) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("campaigncode", campaign.getCampaignCode());
        contentValues.put("campaignenddate", campaign.getCampaignEndDate());
        contentValues.put("campaignstartdate", campaign.getCampaignStartDate());
        contentValues.put("campaigntype", campaign.getCampaignType());
        contentValues.put("displayname", campaign.getDisplayName());
        contentValues.put("longname", campaign.getLongName());
        contentValues.put("offerprice", campaign.getOfferPrice());
        contentValues.put("plantype", campaign.getPlanType());
        contentValues.put("notificationreceiveddate", campaign.getNotificationReceivedDate());
        contentValues.put("viewed", campaign.getIsViewed());
        contentValues.put("email", campaign.getEmail());
        contentValues.put("campaignimageurl", campaign.getCampaignImageUrl());
        contentValues.put("campaignimagethumbnailurl", campaign.getCampaignImageThumbnailUrl());
        contentValues.put("campaignurl", campaign.getCampaignUrl());
        contentValues.put("ctabuttonname", campaign.getCtaButtonName());
        contentValues.put("isctabuttonshow", campaign.isCTAButtonShow());
        contentValues.put("isdeeplink", campaign.isDeepLink());
        return contentValues;
    }
}
