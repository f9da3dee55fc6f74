/*
 * Stores reward banners linked to a reward id, inserted one at a time or as a batch in a single
 * transaction, and read back as a list per reward. The table has no primary key, so the same
 * banner inserted twice is stored twice.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.RewardBanners;
import com.selmezo.mymaxis.lib.data.model.reward.RewardBannersMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

public class RewardBannersDao extends Dao {
    private static final Logger LOG = LoggerFactory.getLogger(RewardBannersDao.class);

    @Override
    public void createTable(SQLiteDatabase db) {
        // Neither insert path here calls a setter for the id column, and rewardid carries no
        // constraint.
        CREATE_TABLE("rewardBanners",
                "id text,"
                        + "rewardbannerid text,"
                        + "rewardid text, "
                        + "banner text ")
                .execute(db);
    }

    public Observable<Long> insert(RewardBanners rewardBanners) {
        return insert("rewardBanners", RewardBannersMapper.contentValues()
                .rewardBannerId(rewardBanners.getRewardBannerId())
                .rewardId(rewardBanners.getRewardId())
                .banner(rewardBanners.getBanner())
                .build());
    }

    public Observable<Integer> deleteAll() {
        return delete("rewardBanners");
    }

    public Observable<List<RewardBanners>> selectByRewardId(String _rewardId) {
        QueryBuilder query = query(SELECT("*")
                .FROM("rewardBanners")
                .WHERE("rewardid" + " = ? "));
        query.args(_rewardId);
        // Returns an empty list when no banner matches the reward id, and emits again when the
        // table changes.
        return query.run().mapToList(RewardBannersMapper.MAPPER);
    }

    public void insertList(List<RewardBanners> list) {
        // If any insert throws, the exception is logged, markSuccessful is skipped, and end()
        // rolls back every banner in the batch; the caller sees no error.
        BriteDatabase.Transaction trans = db.newTransaction();
        try {
            for (RewardBanners rewardBanners : list) {
                ContentValues mContentValues = RewardBannersMapper.contentValues()
                        .rewardBannerId(rewardBanners.getRewardBannerId())
                        .rewardId(rewardBanners.getRewardId())
                        .banner(rewardBanners.getBanner())
                        .build();
                // The synchronous insert writes each banner inside the open transaction, so the
                // batch commits or rolls back as one unit.
                db.insert("rewardBanners", mContentValues);
            }
            trans.markSuccessful();
        } catch (Exception e) {
            LOG.error("error insertAll RewardBanners "+e.toString());
        } finally {
            trans.end();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
