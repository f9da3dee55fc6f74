package com.selmezo.mymaxis.lib.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.NotificationStatus;
import com.selmezo.mymaxis.lib.data.model.api.NotificationStatusMapper;

import g.c.a.a.a;

import java.util.List;

import r.d_2;

/**
 * Stores one subscription flag per notification topic, in table notificationstatus.
 */
public class NotificationStatusDao extends a {
    private final String TABLE = "notificationstatus";

    @Override
    public void createTable(SQLiteDatabase db) {
        CREATE_TABLE(TABLE,
                "id integer primary key,"
                        + "topickey text, "
                        + "subscribed boolean, "
                        + "description text ")
                .f(db);
    }

    /**
     * CONFLICT_REPLACE acts only on a key clash. In this schema only id is unique, so a matching
     * topickey alone does not make an insert replace an older row.
     */
    public d_2<Long> insert(NotificationStatus _NotificationStatus) {
        return insert(TABLE, NotificationStatusMapper.contentValues()
                .topicKey(_NotificationStatus.getTopicKey())
                .description(_NotificationStatus.getDescription())
                .subscribed(_NotificationStatus.isSubscribed())
                .build(), SQLiteDatabase.CONFLICT_REPLACE);
    }


    public d_2<List<NotificationStatus>> getListNotificationStatus() {
        return query(SELECT("*")
                .f(TABLE)
        ).b()
                .R(NotificationStatusMapper.MAPPER);
    }

    public d_2<NotificationStatus> getNotificationStatusByTopicKey(String topicKey) {
        a.f_2 query = query(SELECT("*")
                .f(TABLE)
                .g("topickey" + " = ? ")
        );
        query.a(topicKey);
        return query.b()
                .T(NotificationStatusMapper.MAPPER, new NotificationStatus());
    }

    /**
     * Rewrites every row whose topickey equals this object's key. topickey is not unique, so more
     * than one row can change.
     */
    public d_2<Integer> update(NotificationStatus _NotificationStatus) {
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
