/*
 * Keeps quota sharing totals in a table keyed by a text id that the caller chooses. Supports
 * insert and a delete that empties the table.
 */
package com.selmezo.mymaxis.lib.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.QuotaSharingDetail;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSharingDetailMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import rx.Observable;

public class QuotaSharingDetailDao extends Dao {

    @Override
    public void createTable(SQLiteDatabase db) {
        // The text id is the primary key, so it must be unique; a second insert with an id already
        // present clashes with that key.
        CREATE_TABLE("QuotaSharingDetail",
                "id text primary key,"
                        + "totalQuotaAllocation text, "
                        + "totalQuotaBalance text, "
                        + "totalQuotaUsage text ")
                .execute(db);
    }

    public Observable<Long> insert(QuotaSharingDetail quotaSharingDetail, String id) {
        // The id argument, not a field of quotaSharingDetail, becomes the row key; the three
        // totals are stored as text, exactly as given.
        return insert("QuotaSharingDetail", QuotaSharingDetailMapper.contentValues()
                .id(id)
                .totalQuotaAllocation(quotaSharingDetail.getTotalQuotaAllocation())
                .totalQuotaBalance(quotaSharingDetail.getTotalQuotaBalance())
                .totalQuotaUsage(quotaSharingDetail.getTotalQuotaUsage())
                .build());
    }

    public Observable<Integer> deleteTable() {
        return delete("QuotaSharingDetail");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
