package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.RoamingCountry;
import com.selmezo.mymaxis.lib.data.model.RoamingCountryMapper;

import g.c.a.a.a;

import java.util.List;

import r.d_2;

public class RoamingCountryDao extends a {

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


    @Override
    public void createTable(SQLiteDatabase db){
        // featuredranking is text, so ordering on it puts "10" before "2".
        CREATE_TABLE(
                "RoamingCountryList",
                "id integer primary key," +
                        "displayname text, " +
                        "webmethodname text, " +
                        "webviewcountryid text, " +
                        "webviewcountry text, " +
                        "featuredranking text"
        ).f(db);
    }

    public d_2<List<RoamingCountry>> selectAllOrderByName() {
        return query(SELECT("*")
        .f("RoamingCountryList")
        .f("displayname")
        ).b().R(RoamingCountryMapper.MAPPER);
    }

    /**
     * displayname is matched exactly and case-sensitively. It has no unique constraint, so several
     * rows may match.
     */
    public d_2<RoamingCountry> selectCountryByName(String displayName) {
        g.c.a.a.a.f_2 queryBuilder = query(SELECT("*").f("RoamingCountryList").g("displayname = ? ").f("1"));

        queryBuilder.a(displayName);

        return queryBuilder
                .b()
                .S(RoamingCountryMapper.MAPPER);
    }

    public d_2<Integer> deleteAll() {
        return delete("RoamingCountryList");
    }

    public d_2<Long> insert(RoamingCountry roamingCountry) {

        ContentValues values = RoamingCountryMapper.contentValues()
                .displayname(roamingCountry.getDisplayname())
                .webmethodname(roamingCountry.getWebmethodname())
                .webViewCountryId(roamingCountry.getWebViewCountryId())
                .webViewCountry(roamingCountry.getWebViewCountry())
                .featuredranking(roamingCountry.getFeaturedranking())
                .build();

        // CONFLICT_REPLACE can only act on id, the one constrained column, and these values never
        // set id. A repeated displayname therefore adds a row instead of replacing one.
        return insert("RoamingCountryList", values, SQLiteDatabase.CONFLICT_REPLACE);
    }

}
