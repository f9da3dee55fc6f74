/*
 * Caches reward details in the rewardDetails table, one row per reward id. It exposes reads,
 * inserts, updates and deletes over that table as RxJava observables or as blocking batch calls.
 * Single-row methods go through the Dao helpers that return observables. The list methods call the
 * BriteDatabase directly inside one transaction, so each batch commits or rolls back as a whole.
 * Both update paths write only some columns, and RewardDetailMapper maps rows in both directions.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.RewardDetail;
import com.selmezo.mymaxis.lib.data.model.reward.RewardDetailMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

public class RewardDetailDao extends Dao {
    private static final Logger LOG = LoggerFactory.getLogger(RewardDetailDao.class);

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){

    }
    @Override
    public void createTable(SQLiteDatabase db){
        // rewardid is the primary key, so a second row with the same rewardid violates that
        // constraint instead of being added alongside the first.
        CREATE_TABLE(
                "rewardDetails",
                "rewardid text primary key," +
                        "rewardcategoryid text, " +
                        "name text, " +
                        "thumbnail text, " +
                        "description text, " +
                        "tnc text, " +
                        "websiteurl text, " +
                        "startdate text, " +
                        "validuntil text, " +
                        "createddate text, " +
                        "keywords text, " +
                        "title text, " +
                        "shortdescription text "
        ).execute(db);
    }

    public Observable<RewardDetail> selectByRewardId(String rewardId) {
        // No LIMIT is needed here, because rewardid is the primary key and at most one row can
        // match.
        QueryBuilder queryBuilder = query(SELECT("*").FROM("rewardDetails").WHERE("rewardid = ? "));

        queryBuilder.args(rewardId);

        return queryBuilder
                .run()
                .mapToOne(RewardDetailMapper.MAPPER);
    }

    public Observable<Integer> deleteAll() {
        return delete("rewardDetails");
    }

    public Observable<Long> insert(RewardDetail rewardDetail) {

        // All thirteen columns are written, including rewardid, which must be set because it is
        // the key.
        ContentValues values = RewardDetailMapper.contentValues()
                .rewardId(rewardDetail.getRewardId())
                .rewardCategoryId(rewardDetail.getRewardCategoryId())
                .name(rewardDetail.getName())
                .thumbnail(rewardDetail.getThumbnail())
                .description(rewardDetail.getDescription())
                .tnc(rewardDetail.getTnc())
                .websiteUrl(rewardDetail.getWebsiteUrl())
                .startDate(rewardDetail.getStartDate())
                .validUntil(rewardDetail.getValidUntil())
                .createdDate(rewardDetail.getCreatedDate())
                .keywords(rewardDetail.getKeywords())
                .title(rewardDetail.getTitle())
                .shortDescription(rewardDetail.getShortDescription())
                .build();

        return insert("rewardDetails", values);
    }

    public void insertList(List<RewardDetail> rewardDetailList) {
        // One transaction covers the whole list, so SqlBrite subscribers see a single change when
        // it ends rather than one per row.
        BriteDatabase.Transaction transaction = db.newTransaction();

        try {
            for (RewardDetail rewardDetail : rewardDetailList) {
                ContentValues values = RewardDetailMapper.contentValues()
                        .rewardId(rewardDetail.getRewardId())
                        .rewardCategoryId(rewardDetail.getRewardCategoryId())
                        .name(rewardDetail.getName())
                        .thumbnail(rewardDetail.getThumbnail())
                        .description(rewardDetail.getDescription())
                        .tnc(rewardDetail.getTnc())
                        .websiteUrl(rewardDetail.getWebsiteUrl())
                        .startDate(rewardDetail.getStartDate())
                        .validUntil(rewardDetail.getValidUntil())
                        .createdDate(rewardDetail.getCreatedDate())
                        .keywords(rewardDetail.getKeywords())
                        .title(rewardDetail.getTitle())
                        .shortDescription(rewardDetail.getShortDescription())
                        .build();
                db.insert("rewardDetails", values);
            }
            // This is skipped when any insert throws, which makes end() roll back every row of the
            // batch.
            transaction.markSuccessful();
        } catch (Exception ex) {
            // The error is logged and swallowed, so the method returns normally even when nothing
            // was stored.
            LOG.error("error insertAll RewardDetail " + ex.toString());
        } finally {
            transaction.end();
        }
    }

    public Observable<List<RewardDetail>> selectAll() {
        return query(
                SELECT("*").FROM("rewardDetails")
        ).run().mapToList(RewardDetailMapper.MAPPER);
    }

    public Observable<Integer> deleteById(String rewardId) {
        // Removes the row for one reward id and reports the count of deleted rows, which is 0 when
        // the id is absent.
        return delete("rewardDetails", "rewardid = ?", rewardId);
    }

    /**
     * Clears the whole table, the same as deleteAll.
     */
    public Observable<Integer> delete() {
        return delete("rewardDetails");
    }

    public void deleteListById(List<String> deleteIds) {
        // Deletes each id in turn inside one transaction. Ids that match no row are simply
        // skipped, and an exception rolls back every delete in the batch.
        BriteDatabase.Transaction transaction = db.newTransaction();

        try {
            for (String rewardId : deleteIds) {
                db.delete("rewardDetails", "rewardid = ?", rewardId);
            }

            transaction.markSuccessful();
        } catch (Exception ex) {
            LOG.error("error deleteListById " + ex.toString());
        } finally {
            transaction.end();
        }
    }

    public Observable<Integer> updateDetails(RewardDetail rewardDetail) {

        // Only eight columns are set, so rewardcategoryid, thumbnail, title and shortdescription
        // keep their stored values. rewardid is used only to pick the row.
        ContentValues values = RewardDetailMapper.contentValues()
                .name(rewardDetail.getName())
                .description(rewardDetail.getDescription())
                .tnc(rewardDetail.getTnc())
                .websiteUrl(rewardDetail.getWebsiteUrl())
                .startDate(rewardDetail.getStartDate())
                .validUntil(rewardDetail.getValidUntil())
                .createdDate(rewardDetail.getCreatedDate())
                .keywords(rewardDetail.getKeywords())
                .build();

        // If no row has the given rewardid, nothing is written, the count is 0, and no row is
        // inserted.
        return update(
                "rewardDetails",
                values,
                "rewardid = ?",
                new String[]{rewardDetail.getRewardId()}
        );
    }

    public void updateAllDetails(List<RewardDetail> rewardDetails) {
        // Applies the same partial update as updateDetails to each item, inside one transaction.
        // Items whose id is not stored change nothing, and a thrown exception undoes every update
        // in the batch.
        BriteDatabase.Transaction transaction = db.newTransaction();

        try {
            for (RewardDetail rewardDetail : rewardDetails) {
                ContentValues values = RewardDetailMapper.contentValues()
                        .name(rewardDetail.getName())
                        .description(rewardDetail.getDescription())
                        .tnc(rewardDetail.getTnc())
                        .websiteUrl(rewardDetail.getWebsiteUrl())
                        .startDate(rewardDetail.getStartDate())
                        .validUntil(rewardDetail.getValidUntil())
                        .createdDate(rewardDetail.getCreatedDate())
                        .keywords(rewardDetail.getKeywords())
                        .build();
                // The reward id is passed as the varargs argument for the ? placeholder.
                db.update(
                        "rewardDetails",
                        values,
                        "rewardid = ?",
                        rewardDetail.getRewardId()
                );
            }

            transaction.markSuccessful();
        } catch (Exception ex) {
            LOG.error("error updateAllDetails " + ex.toString());
        } finally {
            transaction.end();
        }
    }

    public Observable<List<RewardDetail>> selectListByRewardCatagoryId(String rewardCategoryId) {
        // rewardcategoryid is not unique, so the emitted list can hold many details for one
        // category or be empty.
        QueryBuilder queryBuilder = query(SELECT("*").FROM("rewardDetails").WHERE("rewardcategoryid = ? "));

        queryBuilder.args(rewardCategoryId);

        return queryBuilder
                .run()
                .mapToList(RewardDetailMapper.MAPPER);
    }


}
