/*
 * Caches reward advertisements in a table keyed by their own text id, and supports only insert and
 * a full delete.
 */
package com.selmezo.mymaxis.lib.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.RewardAds;
import com.selmezo.mymaxis.lib.data.model.reward.RewardAdsMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import rx.Observable;

public class RewardAdDao extends Dao {
    @Override
    public void createTable(SQLiteDatabase db) {
        // rewardadsid is the primary key, so inserting an ad whose id is already stored clashes
        // with that key; running deleteAll before re-inserting avoids the clash.
        CREATE_TABLE("rewardAds",
                "rewardadsid text primary key,"
                        + "title text, "
                        + "type text, "
                        + "thumbnail text, "
                        + "startdate text, "
                        + "enddate text, "
                        + "referencekey text, "
                        + "description text, "
                        + "summary text ")
                .execute(db);
    }

    public Observable<Long> insert(RewardAds rewardAds) {
        // All nine columns are copied one to one from the RewardAds getters, with the start and
        // end dates kept as text.
        return insert("rewardAds", RewardAdsMapper.contentValues()
                .rewardAdsId(rewardAds.getRewardAdsId())
                .title(rewardAds.getTitle())
                .type(rewardAds.getType())
                .thumbnail(rewardAds.getThumbnail())
                .startDate(rewardAds.getStartDate())
                .endDate(rewardAds.getEndDate())
                .referenceKey(rewardAds.getReferenceKey())
                .description(rewardAds.getDescription())
                .summary(rewardAds.getSummary())
                .build());
    }

    public Observable<Integer> deleteAll() {
        return delete("rewardAds");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
