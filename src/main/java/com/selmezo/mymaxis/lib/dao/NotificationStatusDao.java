/*
 * Persists notification topic subscription flags, one row per insert, and reads them either all
 * together or by topic key. A lookup by key falls back to a new empty NotificationStatus, and
 * update rewrites every row that matches a topic key.
 */
package com.selmezo.mymaxis.lib.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.NotificationStatus;
import com.selmezo.mymaxis.lib.data.model.api.NotificationStatusMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import java.util.List;

import rx.Observable;

public class NotificationStatusDao extends Dao {
    private final String TABLE = "notificationstatus";

    @Override
    public void createTable(SQLiteDatabase db) {
        // topickey carries no unique constraint, so several rows can share one key.
        CREATE_TABLE(TABLE,
                "id integer primary key,"
                        + "topickey text, "
                        + "subscribed boolean, "
                        + "description text ")
                .execute(db);
    }

    /**
     * CONFLICT_REPLACE only resolves clashes on constrained columns, and in this schema the only
     * one is the id primary key. An insert for an existing topic key therefore adds a row, and
     * update is the path for changing one.
     */
    public Observable<Long> insert(NotificationStatus _NotificationStatus) {
        return insert(TABLE, NotificationStatusMapper.contentValues()
                .topicKey(_NotificationStatus.getTopicKey())
                .description(_NotificationStatus.getDescription())
                .subscribed(_NotificationStatus.isSubscribed())
                .build(), SQLiteDatabase.CONFLICT_REPLACE);
    }


    public Observable<List<NotificationStatus>> getListNotificationStatus() {
        return query(SELECT("*")
                .FROM(TABLE)
        ).run()
                .mapToList(NotificationStatusMapper.MAPPER);
    }

    public Observable<NotificationStatus> getNotificationStatusByTopicKey(String topicKey) {
        QueryBuilder query = query(SELECT("*")
                .FROM(TABLE)
                .WHERE("topickey" + " = ? ")
        );
        query.args(topicKey);
        // When no row matches, this emits the new NotificationStatus default instead of nothing;
        // more than one matching row is an error for this sqlbrite operator.
        return query.run()
                .mapToOneOrDefault(NotificationStatusMapper.MAPPER, new NotificationStatus());
    }

    public Observable<Integer> update(NotificationStatus _NotificationStatus) {
        // Every row whose topickey equals the object's key gets all three columns rewritten. The
        // emitted Integer is the count of rows changed, which is 0 when the key is absent.
        return update(TABLE,
                NotificationStatusMapper.contentValues()
                        .topicKey(_NotificationStatus.getTopicKey())
                        .description(_NotificationStatus.getDescription())
                        .subscribed(_NotificationStatus.isSubscribed())
                        .build(),
                "topickey" + " = ?", new String[]{_NotificationStatus.getTopicKey()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
