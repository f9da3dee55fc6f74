/*
 * Stores links between rewards and merchants as pairs of text ids, with a full clear and inserts
 * of one link or a batch. Each link gets its own generated integer id, so one reward can map to
 * many merchants and the same pair can be stored more than once. The batch insert runs in one
 * transaction and logs any failure rather than rethrowing it.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.RewardMerchantAssociates;
import com.selmezo.mymaxis.lib.data.model.reward.RewardMerchantAssociatesMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

public class RewardMerchantAssociateDao extends Dao {
    private static final Logger LOG = LoggerFactory.getLogger(RewardMerchantAssociateDao.class);

    @Override
    public void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion){
    }

    @Override
    public void createTable(SQLiteDatabase db){
        CREATE_TABLE(
                "rewardMerchantAssociates",
                "id integer primary key," +
                        "rewardid text," +
                        "merchantid text "

        ).execute(db);
    }

    public Observable<Integer> deleteAll() {
        return delete("rewardMerchantAssociates");
    }

    public Observable<Long> insert(RewardMerchantAssociates rewardMerchantAssociates) {

        ContentValues values = RewardMerchantAssociatesMapper.contentValues()
                .rewardId(rewardMerchantAssociates.getRewardId())
                .merchantId(rewardMerchantAssociates.getMerchantId())
                .build();

        // The returned observable carries the row id SQLite assigns through the generated id
        // column.
        return insert("rewardMerchantAssociates", values);
    }

    public void insertList(List<RewardMerchantAssociates> rewardMerchantAssociatesList) {
        // Grouping the inserts in one transaction means a failure partway leaves none of the batch
        // stored.
        BriteDatabase.Transaction transaction = db.newTransaction();

        try {
            for (RewardMerchantAssociates rewardMerchantAssociates : rewardMerchantAssociatesList) {
                ContentValues values = RewardMerchantAssociatesMapper.contentValues()
                        .rewardId(rewardMerchantAssociates.getRewardId())
                        .merchantId(rewardMerchantAssociates.getMerchantId())
                        .build();
                db.insert("rewardMerchantAssociates", values);
            }
            // Marking success is what makes end() commit; any exception in the loop skips this
            // line.
            transaction.markSuccessful();
        } catch (Exception ex) {
            // The caller is not told about the failure; only this log line records it.
            LOG.error("error insertAll RewardMerchantAssociates " + ex.toString());
        } finally {
            transaction.end();
        }
    }

}
