/*
 * Stores per-subscriber quota sharing rows under a parent sharing detail id, updates them by
 * mobile number, and can empty the table. insert takes the parent id from its argument, while
 * update takes it from the object itself, so the object must already carry its parent id before
 * update is called.
 */
package com.selmezo.mymaxis.lib.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.QuotaSharingSubInfo;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSharingSubInfoMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import rx.Observable;

public class QuotaSharingSubInfoDao extends Dao {

    @Override
    public void createTable(SQLiteDatabase db) {
        // mobileNumber has no unique constraint, so an update by number can touch several rows.
        CREATE_TABLE("QuotaSharingSubInfo",
                "id integer primary key,"
                        + "quotaSharingDetailId text, "
                        + "isPrincipal text, "
                        + "currentUsage text, "
                        + "mobileNumber text, "
                        + "softLimit text, "
                        + "softLimitLastUpdate text, "
                        + "effectiveDate text ")
                .execute(db);
    }

    public Observable<Long> insert(QuotaSharingSubInfo quotaSharingSubInfo, String quotaSharingDetailId) {
        // The principal flag comes from isPrincipal and is written into a column declared as text.
        return insert("QuotaSharingSubInfo", QuotaSharingSubInfoMapper.contentValues()
                .parentID(quotaSharingDetailId)
                .principal(quotaSharingSubInfo.isPrincipal())
                .currentUsage(quotaSharingSubInfo.getCurrentUsage())
                .mobileNumber(quotaSharingSubInfo.getMobileNumber())
                .softLimit(quotaSharingSubInfo.getSoftLimit())
                .softLimitLastUpdate(quotaSharingSubInfo.getSoftLimitLastUpdate())
                .effectiveDate(quotaSharingSubInfo.getEffectiveDate())
                .build());
    }

    public Observable<Integer> updateQuotaSharingSubInfo(QuotaSharingSubInfo quotaSharingSubInfo) {
        // Every row whose mobileNumber equals the object's number is overwritten, parentID
        // included. If two rows with one number sit under different detail ids, both end up with
        // the object's parent id. The emitted Integer counts the changed rows, 0 if none match.
        return update(
                "QuotaSharingSubInfo",
                QuotaSharingSubInfoMapper.contentValues()
                        .parentID(quotaSharingSubInfo.getParentID())
                        .principal(quotaSharingSubInfo.isPrincipal())
                        .currentUsage(quotaSharingSubInfo.getCurrentUsage())
                        .mobileNumber(quotaSharingSubInfo.getMobileNumber())
                        .softLimit(quotaSharingSubInfo.getSoftLimit())
                        .softLimitLastUpdate(quotaSharingSubInfo.getSoftLimitLastUpdate())
                        .effectiveDate(quotaSharingSubInfo.getEffectiveDate())
                        .build()
                ,
                "mobileNumber" + " = ?", new String[]{quotaSharingSubInfo.getMobileNumber()});
    }

    public Observable<Integer> deleteTable() {
        // Clears the sub-info rows of every detail at once.
        return delete("QuotaSharingSubInfo");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
