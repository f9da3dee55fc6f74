package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.RewardCategoryAssociates;
import com.selmezo.mymaxis.lib.data.model.reward.RewardCategoryAssociatesMapper;

import g.c.a.a.a;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import r.d_2;

/**
 * Links rewards to categories, one row per pair.
 */
public class RewardCategoryAssociatesDao extends a {
    private static final Logger LOG = LoggerFactory.getLogger(RewardCategoryAssociatesDao.class);

    @Override
    public void createTable(SQLiteDatabase db) {
        // Only id is unique, so the same reward and category pair can be stored twice.
        CREATE_TABLE("rewardCategoryAssociates",
                "id integer primary key,"
                        + "rewardid text,"
                        + "rewardcategoryid text ")
                .f(db);
    }

    /**
     * Removes every category link of one reward.
     */
    public d_2<Integer> deleteById(String rewardId) {
        return delete("rewardCategoryAssociates", "rewardid" + " = ?", rewardId);
    }

    /**
     * Deletes links for each reward id in turn. An exception stops the loop, skips the x0 call,
     * and is only logged.
     */
    public void deleteList(List<String> list) {
        g.i.c.a.h_2 trans = db.N();
        try {
            for (String key : list) {
                db.k("rewardCategoryAssociates", "rewardid" + " = ?", key);
            }
            trans.x0();
        } catch (Exception e) {
            LOG.error("error deleteList RewardCategoryAssociates "+e.toString());
        } finally {
            trans.end();
        }
    }

    /**
     * CONFLICT_REPLACE matters only on an id clash, because the pair columns carry no unique
     * constraint.
     */
    public d_2<Long> insert(RewardCategoryAssociates rewardCategoryAssociates) {
        return insert("rewardCategoryAssociates", RewardCategoryAssociatesMapper.contentValues()
                .rewardId(rewardCategoryAssociates.getRewardId())
                .rewardCategoryId(rewardCategoryAssociates.getRewardCategoryId())
                .build(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Unlike insert(), rows here are written without CONFLICT_REPLACE. An exception is only
     * logged.
     */
    public void insertList(List<RewardCategoryAssociates> list) {
        g.i.c.a.h_2 trans = db.N();
        try {
            for (RewardCategoryAssociates associates : list) {
                ContentValues mContentValues = RewardCategoryAssociatesMapper.contentValues()
                        .rewardId(associates.getRewardId())
                        .rewardCategoryId(associates.getRewardCategoryId())
                        .build();
                db.A("rewardCategoryAssociates", mContentValues);
            }
            trans.x0();
        } catch (Exception e) {
            LOG.error("error insertAll RewardCategoryAssociates "+e.toString());
        } finally {
            trans.end();
        }
    }

    public d_2<Integer> deleteAll() {
        return delete("rewardCategoryAssociates");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
