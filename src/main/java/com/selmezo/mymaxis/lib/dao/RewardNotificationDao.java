/*
 * Keeps reward notifications in a local table keyed by reward id, so each reward has at most one
 * notification row. Reads return RxJava observables mapped by RewardNotificationsMapper, while
 * inserts and updates build ContentValues with the same mapper's builder. deleteByDuration prunes
 * rows by their stored notified date.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.RewardNotifications;
import com.selmezo.mymaxis.lib.data.model.reward.RewardNotificationsMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import java.util.List;

import rx.Observable;

public class RewardNotificationDao extends Dao {
    @Override
    public void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion){ }

    private final String TABLE = "rewardNotifications";

    @Override
    public void createTable(SQLiteDatabase db){
        // rewardid is PRIMARY KEY NOT NULL, so SQLite rejects a notification with no reward id and
        // a second one for the same reward.
        CREATE_TABLE(
                TABLE,
                "rewardnotificationid text," +
                        "merchantid text, " +
                        "rewardid text PRIMARY KEY NOT NULL, " +
                        "title text, " +
                        "shortdescription text, " +
                        "thumbnailurl text, " +
                        "viewed text, " +
                        "notifieddate text, " +
                        "lat text, " +
                        "long text "

        ).execute(db);
    }

    public Observable<List<RewardNotifications>> selectAllByDescOrder() {
        // rewardnotificationid is a text column, so DESC sorts it as text, for example "9" before
        // "10".
        return query(
                SELECT("*").FROM(TABLE).ORDER_BY("rewardnotificationid DESC")
        ).run().mapToList(RewardNotificationsMapper.MAPPER);
    }

    public Observable<RewardNotifications> getRewardNotificationByRewardId(String rewardId) {
        // rewardid is the key, so at most one row reaches the mapper.
        QueryBuilder queryBuilder = query(SELECT("*")
                .FROM(TABLE)
                .WHERE("rewardid = ?"));

        queryBuilder.args(rewardId);

        return queryBuilder
                .run()
                .mapToOne(RewardNotificationsMapper.MAPPER);
    }

    public Observable<Integer> deleteAll() {
        return delete(TABLE);
    }


    public Observable<Long> insert(RewardNotifications rewardNotifications) {
        // All ten fields, including rewardId, are written. An existing row for the same reward is
        // not replaced by this insert.
        ContentValues values = RewardNotificationsMapper.contentValues()
                .rewardNotificationId(rewardNotifications.getRewardNotificationId())
                .merchantId(rewardNotifications.getMerchantId())
                .rewardId(rewardNotifications.getRewardId())
                .title(rewardNotifications.getTitle())
                .shortDescription(rewardNotifications.getShortDescription())
                .thumbnailUrl(rewardNotifications.getThumbnailUrl())
                .viewed(rewardNotifications.getViewed())
                .notifiedDate(rewardNotifications.getNotifiedDate())
                .latitude(rewardNotifications.getLatitude())
                .longitude(rewardNotifications.getLongitude())
                .build();

        return insert(TABLE, values);
    }

    public Observable<Integer> update(RewardNotifications rewardNotifications) {
        // rewardId is left out of the values because it only selects the row; every other mapped
        // field is overwritten.
        ContentValues values = RewardNotificationsMapper.contentValues()
                .rewardNotificationId(rewardNotifications.getRewardNotificationId())
                .merchantId(rewardNotifications.getMerchantId())
                .title(rewardNotifications.getTitle())
                .shortDescription(rewardNotifications.getShortDescription())
                .thumbnailUrl(rewardNotifications.getThumbnailUrl())
                .viewed(rewardNotifications.getViewed())
                .notifiedDate(rewardNotifications.getNotifiedDate())
                .latitude(rewardNotifications.getLatitude())
                .longitude(rewardNotifications.getLongitude())
                .build();

        // When no stored row has this reward id, the count is 0 and nothing is inserted.
        return update(
                TABLE,
                values,
                "rewardid = ?",
                new String[]{String.valueOf(rewardNotifications.getRewardId())}
        );
    }

    public Observable<Integer> deleteByDuration(String notifiedDate) {
        // Deletes every notification whose notifieddate is at or before the argument. Both sides
        // are text and compared by character order, so the argument must use the same format as
        // the stored dates for this to follow time order.
        return delete(TABLE, "notifieddate <= ?", notifiedDate);
    }
}
