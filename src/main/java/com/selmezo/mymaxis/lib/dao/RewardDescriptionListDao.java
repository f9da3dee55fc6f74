/*
 * Keeps per-reward description text, split by user type, in a local table. It offers only a full
 * clear and inserts of a single item or a whole list. Each RewardDescriptionList becomes
 * ContentValues through its mapper's builder, and the list insert wraps all rows in one
 * transaction.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.RewardDescriptionList;
import com.selmezo.mymaxis.lib.data.model.reward.RewardDescriptionListMapper;
import com.selmezo.mymaxis.lib.util.LocationUtil;

import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import rx.Observable;

public class RewardDescriptionListDao extends Dao {
    private final String TABLE = "rewardDescriptionList";

    @Override
    public void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion){
    }

    @Override
    public void createTable(SQLiteDatabase db){
        // SQLite fills the integer primary key id, since neither insert supplies it. A reward can
        // therefore have several rows, for example one per user type.
        CREATE_TABLE(
                TABLE,
                "id integer primary key," +
                        "rewardid text, " +
                        "usertype text, " +
                        "description text "

        ).execute(db);
    }

    public Observable<Integer> deleteAll() {
        return delete(TABLE);
    }

    public Observable<Long> insert(RewardDescriptionList rewardDescriptionList) {

        ContentValues values = RewardDescriptionListMapper.contentValues()
                .rewardId(rewardDescriptionList.getRewardId())
                .userType(rewardDescriptionList.getUserType())
                .description(rewardDescriptionList.getDescription())
                .build();

        return insert(TABLE, values);
    }

    public void insertList(List<RewardDescriptionList> rewardDescriptionLists) {
        // All inserts share one transaction, so either the whole list is stored or, after any
        // exception, none of it is.
        BriteDatabase.Transaction transaction = db.newTransaction();

        try {
            for (RewardDescriptionList rewardDescriptionList : rewardDescriptionLists) {
                ContentValues values = RewardDescriptionListMapper.contentValues()
                        .rewardId(rewardDescriptionList.getRewardId())
                        .userType(rewardDescriptionList.getUserType())
                        .description(rewardDescriptionList.getDescription())
                        .build();
                db.insert(TABLE, values);
            }
            transaction.markSuccessful();
        } catch (Exception ex) {
            // The failure is logged through LocationUtil's logger and not rethrown. The finally
            // block then ends the transaction without marking it successful.
            LocationUtil.LOG.error("error insertAll RewardDescriptionList " + ex.toString());
        } finally {
            transaction.end();
        }
    }
}
