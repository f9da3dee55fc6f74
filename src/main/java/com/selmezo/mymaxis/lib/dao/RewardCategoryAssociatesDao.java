/*
 * Maintains the links between rewards and reward categories, one row per pair. Links can be added
 * singly or in a batch. They can be removed for one reward id, for a list of reward ids in one
 * transaction, or all at once.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.RewardCategoryAssociates;
import com.selmezo.mymaxis.lib.data.model.reward.RewardCategoryAssociatesMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

public class RewardCategoryAssociatesDao extends Dao {
    private static final Logger LOG = LoggerFactory.getLogger(RewardCategoryAssociatesDao.class);

    @Override
    public void createTable(SQLiteDatabase db) {
        // Neither rewardid nor rewardcategoryid is unique, so one reward can link to many
        // categories and the same pair can appear twice.
        CREATE_TABLE("rewardCategoryAssociates",
                "id integer primary key,"
                        + "rewardid text,"
                        + "rewardcategoryid text ")
                .execute(db);
    }

    public Observable<Integer> deleteById(String rewardId) {
        // Matches on rewardid, not on the id column, so every category link of that reward is
        // removed; the emitted Integer is how many rows went.
        return delete("rewardCategoryAssociates", "rewardid" + " = ?", rewardId);
    }

    public void deleteList(List<String> list) {
        // All deletes run in one transaction. An empty list commits nothing, and an exception on
        // any key logs it and rolls back the deletes already made for earlier keys.
        BriteDatabase.Transaction trans = db.newTransaction();
        try {
            for (String key : list) {
                db.delete("rewardCategoryAssociates", "rewardid" + " = ?", key);
            }
            trans.markSuccessful();
        } catch (Exception e) {
            LOG.error("error deleteList RewardCategoryAssociates "+e.toString());
        } finally {
            trans.end();
        }
    }

    public Observable<Long> insert(RewardCategoryAssociates rewardCategoryAssociates) {
        // CONFLICT_REPLACE acts only on a clash with the id primary key, since the pair columns
        // carry no constraint.
        return insert("rewardCategoryAssociates", RewardCategoryAssociatesMapper.contentValues()
                .rewardId(rewardCategoryAssociates.getRewardId())
                .rewardCategoryId(rewardCategoryAssociates.getRewardCategoryId())
                .build(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void insertList(List<RewardCategoryAssociates> list) {
        // Batch inserts use the synchronous insert with no conflict strategy passed, unlike insert
        // above. A failure on any row logs it and rolls back the whole list.
        BriteDatabase.Transaction trans = db.newTransaction();
        try {
            for (RewardCategoryAssociates associates : list) {
                ContentValues mContentValues = RewardCategoryAssociatesMapper.contentValues()
                        .rewardId(associates.getRewardId())
                        .rewardCategoryId(associates.getRewardCategoryId())
                        .build();
                db.insert("rewardCategoryAssociates", mContentValues);
            }
            trans.markSuccessful();
        } catch (Exception e) {
            LOG.error("error insertAll RewardCategoryAssociates "+e.toString());
        } finally {
            trans.end();
        }
    }

    public Observable<Integer> deleteAll() {
        // Empties the table for every reward; the emitted Integer is the number of links removed.
        return delete("rewardCategoryAssociates");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
