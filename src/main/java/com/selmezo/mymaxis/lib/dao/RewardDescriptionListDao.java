package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.RewardDescriptionList;
import com.selmezo.mymaxis.lib.data.model.reward.RewardDescriptionListMapper;
import com.selmezo.mymaxis.lib.util.LocationUtil;

import g.c.a.a.a;

import java.util.List;

import r.d_2;

/**
 * Reads and writes the rewardDescriptionList table, where each row holds a description for a
 * rewardid and usertype.
 */
public class RewardDescriptionListDao extends a {
    private final String TABLE = "rewardDescriptionList";

    @Override
    public void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion){
    }

    @Override
    public void createTable(SQLiteDatabase db){
        // id is an INTEGER PRIMARY KEY that insert never sets, so SQLite assigns it. rewardid has
        // no constraint, so one reward can have many rows.
        CREATE_TABLE(
                TABLE,
                "id integer primary key," +
                        "rewardid text, " +
                        "usertype text, " +
                        "description text "

        ).f(db);
    }

    public d_2<Integer> deleteAll() {
        return delete(TABLE);
    }

    public d_2<Long> insert(RewardDescriptionList rewardDescriptionList) {

        ContentValues values = RewardDescriptionListMapper.contentValues()
                .rewardId(rewardDescriptionList.getRewardId())
                .userType(rewardDescriptionList.getUserType())
                .description(rewardDescriptionList.getDescription())
                .build();

        return insert(TABLE, values);
    }

    /**
     * Failures, including a null list, are logged through LocationUtil.LOG and never rethrown.
     * transaction.end() in finally runs either way.
     */
    public void insertList(List<RewardDescriptionList> rewardDescriptionLists) {
        g.i.c.a.h_2 transaction = db.N();

        try {
            for (RewardDescriptionList rewardDescriptionList : rewardDescriptionLists) {
                ContentValues values = RewardDescriptionListMapper.contentValues()
                        .rewardId(rewardDescriptionList.getRewardId())
                        .userType(rewardDescriptionList.getUserType())
                        .description(rewardDescriptionList.getDescription())
                        .build();
                db.A(TABLE, values);
            }
            transaction.x0();
        } catch (Exception ex) {
            LocationUtil.LOG.error("error insertAll RewardDescriptionList " + ex.toString());
        } finally {
            transaction.end();
        }
    }
}
