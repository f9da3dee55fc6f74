/*
 * Stores reward categories in a local SQLite table through SqlBrite and hands them back as RxJava
 * observables mapped by RewardCategoryMapper. createTable defines the table with every column as
 * text. The read methods build SELECTs over that table. The write methods turn a RewardCategory
 * into ContentValues with the same mapper's builder, so the builder's column names must match the
 * ones created here. selectFirst also reads the rewardCategoryAssociates table, which must already
 * exist in the same database for that query to run.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.RewardCategory;
import com.selmezo.mymaxis.lib.data.model.reward.RewardCategoryMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

public class RewardCategoryDao extends Dao {
    private static final Logger LOG = LoggerFactory.getLogger(RewardCategoryDao.class);
    /**
     * Every statement below uses this one name, so they all hit the same table.
     */
    private final String TABLE = "rewardCategories";

    /**
     * The body is empty, so a schema version bump runs no migration for this table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){

    }
    @Override
    public void createTable(SQLiteDatabase db){
        // No primary key or unique constraint is declared, so inserting the same rewardcategoryid
        // twice keeps both rows.
        CREATE_TABLE(
                TABLE,
                "rewardcategoryid text,name text,type text, thumbnail text, language text, startdate text, enddate text, numberofoffers text "

        ).execute(db);
    }

    public Observable<List<RewardCategory>> selectAll() {
        // The SqlBrite query observable re-runs and emits a fresh list whenever the table is
        // written through the same BriteDatabase, not just once.
        return query(
                SELECT("*").FROM(TABLE)
        ).run().mapToList(RewardCategoryMapper.MAPPER);
    }

    public Observable<RewardCategory> selectById(String rewardCategoryId) {
        // LIMIT 1 keeps at most one row for the single-item mapper, which matters because
        // rewardcategoryid is not unique in this table.
        QueryBuilder queryBuilder = query(SELECT("*").FROM(TABLE)
                .WHERE("rewardcategoryid = ? ").LIMIT("1"));

        // The id is bound to the ? placeholder rather than concatenated into the SQL.
        queryBuilder.args(rewardCategoryId);

        return queryBuilder
                .run()
                .mapToOne(RewardCategoryMapper.MAPPER);
    }

    public Observable<Integer> deleteAll() {
        return delete(TABLE);
    }

    public Observable<Long> insert(RewardCategory rewardCategory) {

        ContentValues values = RewardCategoryMapper.contentValues()
                .rewardCategoryId(rewardCategory.getRewardCategoryId())
                .name(rewardCategory.getName())
                .type(rewardCategory.getType())
                .thumbnail(rewardCategory.getThumbnail())
                .language(rewardCategory.getLanguage())
                .startDate(rewardCategory.getStartDate())
                .endDate(rewardCategory.getEndDate())
                .numberOfOffers(rewardCategory.getNumberOfOffers())
                .build();

        return insert(TABLE, values);
    }

    public void insertList(List<RewardCategory> rewardCategoryList) {
        // One transaction around the loop lets all rows commit together, and SqlBrite holds back
        // query notifications until the transaction ends.
        BriteDatabase.Transaction transaction = db.newTransaction();

        try {
            for (RewardCategory rewardCategory : rewardCategoryList) {
                ContentValues values = RewardCategoryMapper.contentValues()
                        .rewardCategoryId(rewardCategory.getRewardCategoryId())
                        .name(rewardCategory.getName())
                        .type(rewardCategory.getType())
                        .thumbnail(rewardCategory.getThumbnail())
                        .language(rewardCategory.getLanguage())
                        .startDate(rewardCategory.getStartDate())
                        .endDate(rewardCategory.getEndDate())
                        .numberOfOffers(rewardCategory.getNumberOfOffers())
                        .build();
                db.insert(TABLE, values);
            }
            // This line is reached only if every insert succeeded; without it, end() rolls the
            // whole batch back.
            transaction.markSuccessful();
        } catch (Exception ex) {
            // The exception is logged and not rethrown, so the caller gets no signal, and because
            // markSuccessful was skipped, the rows inserted so far are rolled back.
            LOG.error("error insertAll RewardCategory " + ex.toString());
        } finally {
            // This runs on both the success and the failure path, so the transaction is always
            // closed.
            transaction.end();
        }
    }

    public Observable<RewardCategory> selectFirst(String rewardId) {
        // Joins the association table to categories on rewardcategoryid and keeps one category
        // linked to the given reward. With no ORDER BY, SQLite decides which linked category comes
        // first. SELECT * returns the columns of both tables, and the mapper builds the category
        // from that combined row.
        QueryBuilder queryBuilder = rawQuery("SELECT * FROM " +
                " rewardCategoryAssociates,rewardCategories" +
                " WHERE rewardCategoryAssociates.rewardcategoryid = rewardCategories.rewardcategoryid" +
                " AND rewardCategoryAssociates.rewardid = ?" +
                " LIMIT 1");

        queryBuilder.args(rewardId);

        return queryBuilder
                .run()
                .mapToOne(RewardCategoryMapper.MAPPER);
    }
}
