/*
 * Stores merchant locations for rewards in one SQLite table and reads them back as mapped lists
 * through sqlbrite query observables. Rows are written either one at a time through insert, which
 * emits the new row id, or as a batch through insertList, which runs every insert inside one
 * transaction. Reads return all rows, only the rows with non-zero coordinates, or the rows for one
 * reward id, each mapped by MerchantLocationsMapper.MAPPER.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.MerchantLocations;
import com.selmezo.mymaxis.lib.data.model.reward.MerchantLocationsMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

public class MerchantLocationDao extends Dao {
    private static final Logger LOG = LoggerFactory.getLogger(MerchantLocationDao.class);

    /**
     * Single table name shared by the create, insert, select and delete statements, so changing it
     * here moves all of them together.
     */
    private final String TABLE = "merchantLocations";

    @Override
    public void createTable(SQLiteDatabase db) {
        // Coordinates are kept as text, so any filter on them compares strings rather than
        // numbers; id is an integer primary key, which SQLite fills in when a row is inserted
        // without it.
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
                .execute(db);
    }

    /**
     * Copies each getter into the builder for its column; the emitted Long is the row id of the
     * inserted row.
     */
    public Observable<Long> insert(MerchantLocations merchantLocations) {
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

    public void insertList(List<MerchantLocations> list) {
        // All inserts share this transaction. If any one throws, the catch logs it and end() runs
        // without markSuccessful, so the whole batch is rolled back and the caller sees no
        // exception.
        BriteDatabase.Transaction trans = db.newTransaction();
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
                // Uses the synchronous BriteDatabase insert so that each row is written inside the
                // open transaction before markSuccessful is reached.
                db.insert(TABLE, mContentValues);
            }
            trans.markSuccessful();
        } catch (Exception e) {
            LOG.error("error insertAll MerchantLocations "+e.toString());
        } finally {
            // end() in finally closes the transaction on both paths, and it commits only when
            // markSuccessful ran.
            trans.end();
        }
    }

    public Observable<List<MerchantLocations>> selectAll() {
        // The query observable emits a fresh list whenever this table is changed through the same
        // BriteDatabase.
        return query(SELECT("*")
                .FROM(TABLE)).run().mapToList(MerchantLocationsMapper.MAPPER);
    }

    public Observable<List<MerchantLocations>> selectAllMerchantLocationsWithoutOnlineDeals() {
        // Keeps only rows whose lat and long both differ from the text '0.0'. The test is textual,
        // so a row with lat '3.1' and long '0.0' is dropped, while lat '0' or '0.00' still passes.
        // A NULL coordinate makes the comparison NULL, which drops that row too.
        return query(SELECT("*")
                .FROM(TABLE)
                .WHERE("lat" + " <> " + "'0.0' AND " + "long" + " <> " + "'0.0'"))
                .run().mapToList(MerchantLocationsMapper.MAPPER);
    }

    public Observable<Integer> deleteAll() {
        return delete(TABLE);
    }

    public Observable<List<MerchantLocations>> selectListByRewardId(String rewardId) {
        // rewardid is bound as an argument rather than spliced into the SQL, so the value is
        // matched literally; when no row matches, the result is an empty list.
        QueryBuilder query = query(SELECT("*")
                .FROM(TABLE)
                .WHERE("rewardid" + " = ? "));
        query.args(rewardId);
        return query.run().mapToList(MerchantLocationsMapper.MAPPER);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
