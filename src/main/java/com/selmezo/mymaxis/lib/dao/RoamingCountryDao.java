/*
 * Caches roaming countries in a local table and serves them sorted by display name or looked up by
 * exact name. Rows are written one at a time through RoamingCountryMapper's builder and read back
 * through its mapper. deleteAll clears the whole table.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.RoamingCountry;
import com.selmezo.mymaxis.lib.data.model.RoamingCountryMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import java.util.List;

import rx.Observable;

public class RoamingCountryDao extends Dao {

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


    @Override
    public void createTable(SQLiteDatabase db){
        CREATE_TABLE(
                "RoamingCountryList",
                "id integer primary key," +
                        "displayname text, " +
                        "webmethodname text, " +
                        "webviewcountryid text, " +
                        "webviewcountry text, " +
                        "featuredranking text"
        ).execute(db);
    }

    public Observable<List<RoamingCountry>> selectAllOrderByName() {
        // ORDER BY uses SQLite's default binary collation, so names starting with uppercase
        // letters sort before those starting with lowercase.
        return query(SELECT("*")
        .FROM("RoamingCountryList")
        .ORDER_BY("displayname")
        ).run().mapToList(RoamingCountryMapper.MAPPER);
    }

    public Observable<RoamingCountry> selectCountryByName(String displayName) {
        // The match is exact and case-sensitive, and LIMIT 1 keeps only the first of any rows
        // sharing a name.
        QueryBuilder queryBuilder = query(SELECT("*").FROM("RoamingCountryList").WHERE("displayname = ? ").LIMIT("1"));

        queryBuilder.args(displayName);

        return queryBuilder
                .run()
                .mapToOne(RoamingCountryMapper.MAPPER);
    }

    public Observable<Integer> deleteAll() {
        return delete("RoamingCountryList");
    }

    public Observable<Long> insert(RoamingCountry roamingCountry) {

        ContentValues values = RoamingCountryMapper.contentValues()
                .displayname(roamingCountry.getDisplayname())
                .webmethodname(roamingCountry.getWebmethodname())
                .webViewCountryId(roamingCountry.getWebViewCountryId())
                .webViewCountry(roamingCountry.getWebViewCountry())
                .featuredranking(roamingCountry.getFeaturedranking())
                .build();

        // CONFLICT_REPLACE tells SQLite to replace a row that breaks a uniqueness constraint
        // instead of failing. The id column is not set here, so SQLite assigns it.
        return insert("RoamingCountryList", values, SQLiteDatabase.CONFLICT_REPLACE);
    }

}
