package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.RewardDetail;
import com.selmezo.mymaxis.lib.data.model.reward.RewardDetailMapper;

import g.c.a.a.a;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import r.d_2;

/**
 * Reads and writes the rewardDetails table, with one row per rewardid.
 */
public class RewardDetailDao extends a {
    private static final Logger LOG = LoggerFactory.getLogger(RewardDetailDao.class);

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){

    }
    @Override
    public void createTable(SQLiteDatabase db){
        // rewardid is the primary key, so a second row with an existing rewardid violates the
        // constraint. To change a stored reward, update it or delete it first.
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
        ).f(db);
    }

    /**
     * Exact, case-sensitive match on rewardid. The primary key allows at most one row.
     */
    public d_2<RewardDetail> selectByRewardId(String rewardId) {
        g.c.a.a.a.f_2 queryBuilder = query(SELECT("*").f("rewardDetails").g("rewardid = ? "));

        queryBuilder.a(rewardId);

        return queryBuilder
                .b()
                .S(RewardDetailMapper.MAPPER);
    }

    public d_2<Integer> deleteAll() {
        return delete("rewardDetails");
    }

    public d_2<Long> insert(RewardDetail rewardDetail) {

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

    /**
     * An empty list writes nothing. A duplicate rewardid, a null list or any other failure is
     * logged and swallowed, and transaction.end() in finally always runs.
     */
    public void insertList(List<RewardDetail> rewardDetailList) {
        g.i.c.a.h_2 transaction = db.N();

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
                db.A("rewardDetails", values);
            }
            transaction.x0();
        } catch (Exception ex) {
            LOG.error("error insertAll RewardDetail " + ex.toString());
        } finally {
            transaction.end();
        }
    }

    public d_2<List<RewardDetail>> selectAll() {
        return query(
                SELECT("*").f("rewardDetails")
        ).b().R(RewardDetailMapper.MAPPER);
    }

    public d_2<Integer> deleteById(String rewardId) {
        return delete("rewardDetails", "rewardid = ?", rewardId);
    }

    /**
     * Runs the same statement as deleteAll.
     */
    public d_2<Integer> delete() {
        return delete("rewardDetails");
    }

    /**
     * Each id deletes every row with that rewardid, and ids with no row delete nothing. Errors are
     * logged and not thrown.
     */
    public void deleteListById(List<String> deleteIds) {
        g.i.c.a.h_2 transaction = db.N();

        try {
            for (String rewardId : deleteIds) {
                db.k("rewardDetails", "rewardid = ?", rewardId);
            }

            transaction.x0();
        } catch (Exception ex) {
            LOG.error("error deleteListById " + ex.toString());
        } finally {
            transaction.end();
        }
    }

    /**
     * Only eight columns are written. rewardcategoryid, thumbnail, title and shortdescription keep
     * their stored values. If no row has the rewardid, zero rows are updated and nothing is
     * inserted.
     */
    public d_2<Integer> updateDetails(RewardDetail rewardDetail) {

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

        return update(
                "rewardDetails",
                values,
                "rewardid = ?",
                new String[]{rewardDetail.getRewardId()}
        );
    }

    /**
     * Writes the same column subset as updateDetails, one statement per element. A failure is
     * logged and not rethrown.
     */
    public void updateAllDetails(List<RewardDetail> rewardDetails) {
        g.i.c.a.h_2 transaction = db.N();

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
                db.l0(
                        "rewardDetails",
                        values,
                        "rewardid = ?",
                        rewardDetail.getRewardId()
                );
            }

            transaction.x0();
        } catch (Exception ex) {
            LOG.error("error updateAllDetails " + ex.toString());
        } finally {
            transaction.end();
        }
    }

    /**
     * Returns every reward whose rewardcategoryid matches exactly as text.
     */
    public d_2<List<RewardDetail>> selectListByRewardCatagoryId(String rewardCategoryId) {
        g.c.a.a.a.f_2 queryBuilder = query(SELECT("*").f("rewardDetails").g("rewardcategoryid = ? "));

        queryBuilder.a(rewardCategoryId);

        return queryBuilder
                .b()
                .R(RewardDetailMapper.MAPPER);
    }


}
