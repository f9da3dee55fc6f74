/*
 * Stores quota detail rows, each linked to a subscription detail through an id the caller passes,
 * and clears the whole table with deleteTable.
 */
package com.selmezo.mymaxis.lib.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.QuotaDetail;
import com.selmezo.mymaxis.lib.data.model.api.QuotaDetailMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import rx.Observable;

public class QuotaDetailDao extends Dao {
    public QuotaDetailDao() {
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        CREATE_TABLE("quotadetail",
                "id integer primary key,"
                        + "allocated text, "
                        + "quotasubscriptiondetailid text, "
                        + "consumed text, "
                        + "left text, "
                        + "msisdn text, "
                        + "quotaname text ")
                .execute(db);
    }

    /**
     * The subscription detail id comes from the argument, not from quotaDetail, so the same object
     * can be stored under different parents. The allocated, consumed and left values are kept as
     * text, exactly as given.
     */
    public Observable<Long> insert(QuotaDetail quotaDetail, String quotaSubscriptionDetailId) {
        return insert("quotadetail", QuotaDetailMapper.contentValues()
                .allocated(quotaDetail.getAllocated())
                .quotaSubscriptionDetailId(quotaSubscriptionDetailId)
                .consumed(quotaDetail.getConsumed())
                .left(quotaDetail.getLeft())
                .msisdn(quotaDetail.getMsisdn())
                .quotaName(quotaDetail.getQuotaName())
                .build());
    }

    /**
     * Deletes every row regardless of parent; the emitted Integer is the number removed.
     */
    public Observable<Integer> deleteTable() {
        return delete("quotadetail");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
