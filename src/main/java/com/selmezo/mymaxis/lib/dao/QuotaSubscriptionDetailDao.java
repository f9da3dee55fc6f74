/*
 * Stores quota subscription details tagged with a mobile number in a table with no primary key,
 * and wipes the table through deleteTable. insert builds the values through the mapper and then
 * sets the msisdn column directly.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.QuotaSubscriptionDetail;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSubscriptionDetailMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import rx.Observable;

public class QuotaSubscriptionDetailDao extends Dao {
    public QuotaSubscriptionDetailDao() {
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        // id is plain text with no key. The builder chain below calls no setter for id, mocstatus
        // or position, so those columns hold whatever the mapper supplies, or NULL.
        CREATE_TABLE("quotasubscriptiondetail",
                "id text,"
                        + "componentid text, "
                        + "expireddate text, "
                        + "ishiddenpass text, "
                        + "ishiddenpassall text, "
                        + "isppu text, "
                        + "isunlimited text, "
                        + "msisdn text, "
                        + "plantype text, "
                        + "productname text, "
                        + "producttype text, "
                        + "renewaldate text, "
                        + "startdate text, "
                        + "throttlevolume text, "
                        + "mocstatus text, "
                        + "position integer ")
                .execute(db);
    }

    public Observable<Long> insert(QuotaSubscriptionDetail quotaSubscriptionDetail, String mobileNumber) {
        // The four is-flags are passed as booleans into columns declared as text.
        ContentValues values = QuotaSubscriptionDetailMapper.contentValues()
                .componentId(quotaSubscriptionDetail.getComponentId())
                .expiredDate(quotaSubscriptionDetail.getExpiredDate())
                .hiddenPass(quotaSubscriptionDetail.isHiddenPass())
                .hiddenPassAll(quotaSubscriptionDetail.isHiddenPassAll())
                .ppu(quotaSubscriptionDetail.isPpu())
                .unlimited(quotaSubscriptionDetail.isUnlimited())
                .planType(quotaSubscriptionDetail.getPlanType())
                .productName(quotaSubscriptionDetail.getProductName())
                .productType(quotaSubscriptionDetail.getProductType())
                .renewalDate(quotaSubscriptionDetail.getRenewalDate())
                .startDate(quotaSubscriptionDetail.getStartDate())
                .throttleVolume(quotaSubscriptionDetail.getThrottleVolume())
                .build();
        // put replaces any msisdn value the mapper may have set, so the stored number is always
        // the mobileNumber argument rather than one from quotaSubscriptionDetail.
        values.put("msisdn", mobileNumber);
        return insert("quotasubscriptiondetail", values);
    }

    public Observable<Integer> deleteTable() {
        // Removes the rows of every mobile number at once; the emitted Integer is the count
        // deleted.
        return delete("quotasubscriptiondetail");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
