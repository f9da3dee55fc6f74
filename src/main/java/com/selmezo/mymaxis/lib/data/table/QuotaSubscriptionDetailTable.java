/*
 * Defines the quotasubscriptiondetail table and maps QuotaSubscriptionDetail objects to and from
 * its rows. On write the caller supplies the id, msisdn and display position; on read, rows come
 * back either all in position order or for one msisdn with the latest start date first, and
 * parseCursor rebuilds the object, turning the stored flag values back into booleans.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.api.QuotaSubscriptionDetail;

public abstract class QuotaSubscriptionDetailTable {

    /**
     * position has INTEGER affinity, so the strings put on write are stored as numbers and sort
     * numerically: 2 comes before 10, not after it as text would.
     */
    public static final String QUOTASUBSCRIPTIONDETAIL_TABLE_SELECT =
            "SELECT * FROM quotasubscriptiondetail order by position";

    /**
     * startDate is a text column, so the desc ordering compares the strings character by
     * character.
     */
    public static final String QUOTASUBSCRIPTIONDETAIL_TABLE_SELECT_BY_MSISDN =
            "SELECT * FROM quotasubscriptiondetail WHERE msisdn =? order by startDate desc ";

    /**
     * id has no primary key or unique constraint, so inserting the same id twice leaves two rows.
     */
    public static final String QUOTASUBSCRIPTIONDETAIL_TABLE_QUERY =
            "create table IF NOT EXISTS quotasubscriptiondetail( id text, componentid text, expireddate text, ishiddenpass text, ishiddenpassall text, isppu text, isunlimited text, msisdn text, plantype text, productname text, producttype text, renewaldate text, startDate text, throttlevolume text, position integer )";

    public static final String QUOTASUBSCRIPTIONDETAIL_TABLE_DROP = "DROP TABLE IF EXISTS quotasubscriptiondetail";

    public static QuotaSubscriptionDetail parseCursor(Cursor cursor) {
        QuotaSubscriptionDetail qsd = new QuotaSubscriptionDetail();
        qsd.setId(cursor.getString(cursor.getColumnIndex("id")));
        qsd.setComponentId(cursor.getString(cursor.getColumnIndex("componentid")));
        qsd.setExpiredDate(cursor.getString(cursor.getColumnIndex("expireddate")));
        // Flags are written as booleans, which Android binds as 1 or 0, so a value above 0 reads
        // back as true; msisdn and position serve the queries and are not read here.
        qsd.setHiddenPass((cursor.getInt(cursor.getColumnIndex("ishiddenpass")) > 0));
        qsd.setHiddenPassAll((cursor.getInt(cursor.getColumnIndex("ishiddenpassall")) > 0));
        qsd.setPpu((cursor.getInt(cursor.getColumnIndex("isppu")) > 0));
        qsd.setUnlimited((cursor.getInt(cursor.getColumnIndex("isunlimited")) > 0));
        qsd.setPlanType(cursor.getString(cursor.getColumnIndex("plantype")));
        qsd.setProductName(cursor.getString(cursor.getColumnIndex("productname")));
        qsd.setProductType(cursor.getString(cursor.getColumnIndex("producttype")));
        qsd.setRenewalDate(cursor.getString(cursor.getColumnIndex("renewaldate")));
        qsd.setStartDate(cursor.getString(cursor.getColumnIndex("startDate")));
        qsd.setThrottleVolume(cursor.getString(cursor.getColumnIndex("throttlevolume")));
        return qsd;
    }

    public static ContentValues toContentValues(QuotaSubscriptionDetail qsd, String id,String msisdn, String position) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("componentid", qsd.getComponentId());
        values.put("expireddate", qsd.getExpiredDate());
        values.put("ishiddenpass", qsd.isHiddenPass());
        values.put("ishiddenpassall", qsd.isHiddenPassAll());
        values.put("isppu", qsd.isPpu());
        values.put("isunlimited", qsd.isUnlimited());
        values.put("msisdn", msisdn);
        values.put("plantype", qsd.getPlanType());
        values.put("productname", qsd.getProductName());
        values.put("producttype", qsd.getProductType());
        values.put("renewaldate", qsd.getRenewalDate());
        values.put("startDate", qsd.getStartDate());
        values.put("throttlevolume", qsd.getThrottleVolume());
        values.put("position", position);
        return values;
    }

}
