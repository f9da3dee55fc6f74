package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.RewardCategory;
import com.selmezo.mymaxis.lib.data.model.reward.RewardCategoryMapper;

import g.c.a.a.a;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import r.d_2;

/**
 * Reads and writes the rewardCategories table. selectFirst also reads rewardCategoryAssociates
 * through a join.
 */
public class RewardCategoryDao extends a {
    private static final Logger LOG = LoggerFactory.getLogger(RewardCategoryDao.class);
    private final String TABLE = "rewardCategories";

    /**
     * The body is empty, so a database version change does nothing to this table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){

    }
    @Override
    public void createTable(SQLiteDatabase db){
        // No column is a primary key or unique, so inserting the same rewardcategoryid twice keeps
        // two rows. Every column is text, numberofoffers and the dates included, so any comparison
        // or ordering on them is by characters.
        CREATE_TABLE(
                TABLE,
                "rewardcategoryid text,name text,type text, thumbnail text, language text, startdate text, enddate text, numberofoffers text "

        ).f(db);
    }

    public d_2<List<RewardCategory>> selectAll() {
        return query(
                SELECT("*").f(TABLE)
        ).b().R(RewardCategoryMapper.MAPPER);
    }

    /**
     * Exact, case-sensitive match on rewardcategoryid, since SQLite compares text with binary
     * collation by default.
     */
    public d_2<RewardCategory> selectById(String rewardCategoryId) {
        g.c.a.a.a.f_2 queryBuilder = query(SELECT("*").f(TABLE)
                .g("rewardcategoryid = ? ").f("1"));

        queryBuilder.a(rewardCategoryId);

        return queryBuilder
                .b()
                .S(RewardCategoryMapper.MAPPER);
    }

    public d_2<Integer> deleteAll() {
        return delete(TABLE);
    }

    public d_2<Long> insert(RewardCategory rewardCategory) {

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

    /**
     * An empty list writes nothing. A null list throws inside the try and is only logged, the same
     * as any failed insert, so the caller gets no exception either way. transaction.end() in
     * finally runs on every path.
     */
    public void insertList(List<RewardCategory> rewardCategoryList) {
        g.i.c.a.h_2 transaction = db.N();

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
                db.A(TABLE, values);
            }
            transaction.x0();
        } catch (Exception ex) {
            LOG.error("error insertAll RewardCategory " + ex.toString());
        } finally {
            transaction.end();
        }
    }

    public d_2<RewardCategory> selectFirst(String rewardId) {
        // Joins through rewardCategoryAssociates to find the category linked to rewardId. Both
        // tables have a rewardcategoryid column, so SELECT * returns it twice in each row.
        g.c.a.a.a.f_2 queryBuilder = rawQuery("SELECT * FROM " +
                " rewardCategoryAssociates,rewardCategories" +
                " WHERE rewardCategoryAssociates.rewardcategoryid = rewardCategories.rewardcategoryid" +
                " AND rewardCategoryAssociates.rewardid = ?");

        queryBuilder.a(rewardId);

        return queryBuilder
                .b()
                .S(RewardCategoryMapper.MAPPER);
    }
}
