package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.MerchantLocations;
import com.selmezo.mymaxis.lib.data.model.reward.MerchantLocationsMapper;

import g.c.a.a.a;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import r.d_2;

/**
 * Local cache of reward merchant locations, one row per location, in table merchantLocations.
 */
public class MerchantLocationDao extends a {
    private static final Logger LOG = LoggerFactory.getLogger(MerchantLocationDao.class);

    /**
     * Every statement in this class uses this name, so createTable and the queries stay in step
     * through it.
     */
    private final String TABLE = "merchantLocations";

    @Override
    public void createTable(SQLiteDatabase db) {
        // Coordinates are stored as text, so any filter on lat or long compares strings, not
        // numbers.
        CREATE_TABLE(TABLE,
                "id integer primary key,"
                        + "rewardid text, "
                        + "merchantid text, "
                        + "merchantlocationid text, "
                        + "lat text, "
                        + "long text, "
                        + "contactno text, "
                        + "state text, "
                        + "address text, "
                        + "merchantname text, "
                        + "name text ")
                .f(db);
    }

    public d_2<Long> insert(MerchantLocations merchantLocations) {
        return insert(TABLE, MerchantLocationsMapper.contentValues()
                .rewardId(merchantLocations.getRewardId())
                .merchantId(merchantLocations.getMerchantId())
                .merchantLocationId(merchantLocations.getMerchantLocationId())
                .latitude(merchantLocations.getLatitude())
                .longitude(merchantLocations.getLongitude())
                .contactNo(merchantLocations.getContactNo())
                .state(merchantLocations.getState())
                .address(merchantLocations.getAddress())
                .merchantName(merchantLocations.getMerchantName())
                .locationName(merchantLocations.getLocationName())
                .build());
    }

    /**
     * Builds the same values as insert() for each element. An empty list writes no rows but still
     * runs the x0 and end calls.
     */
    public void insertList(List<MerchantLocations> list) {
        g.i.c.a.h_2 trans = db.N();
        try {
            for (MerchantLocations merchantLocations : list) {
                ContentValues mContentValues = MerchantLocationsMapper.contentValues()
                        .rewardId(merchantLocations.getRewardId())
                        .merchantId(merchantLocations.getMerchantId())
                        .merchantLocationId(merchantLocations.getMerchantLocationId())
                        .latitude(merchantLocations.getLatitude())
                        .longitude(merchantLocations.getLongitude())
                        .contactNo(merchantLocations.getContactNo())
                        .state(merchantLocations.getState())
                        .address(merchantLocations.getAddress())
                        .merchantName(merchantLocations.getMerchantName())
                        .locationName(merchantLocations.getLocationName())
                        .build();
                db.A(TABLE, mContentValues);
            }
            // Reached only when every row went through without throwing. A failure part way
            // through skips it.
            trans.x0();
        } catch (Exception e) {
            // The exception is logged and not rethrown, so the caller gets no signal that the
            // batch failed.
            LOG.error("error insertAll MerchantLocations "+e.toString());
        } finally {
            // Runs after success and failure alike.
            trans.end();
        }
    }

    public d_2<List<MerchantLocations>> selectAll() {
        return query(SELECT("*")
                .f(TABLE)).b().R(MerchantLocationsMapper.MAPPER);
    }

    /**
     * Drops rows where lat or long is the exact text '0.0'. The match is textual, so '0' or '0.00'
     * still pass. A NULL coordinate also drops the row, because NULL <> '0.0' is not true in SQL.
     */
    public d_2<List<MerchantLocations>> selectAllMerchantLocationsWithoutOnlineDeals() {
        return query(SELECT("*")
                .f(TABLE)
                .g("lat" + " <> " + "'0.0' AND " + "long" + " <> " + "'0.0'"))
                .b().R(MerchantLocationsMapper.MAPPER);
    }

    public d_2<Integer> deleteAll() {
        return delete(TABLE);
    }

    public d_2<List<MerchantLocations>> selectListByRewardId(String rewardId) {
        a.f_2 query = query(SELECT("*")
                .f(TABLE)
                .g("rewardid" + " = ? "));
        query.a(rewardId);
        return query.b().R(MerchantLocationsMapper.MAPPER);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
