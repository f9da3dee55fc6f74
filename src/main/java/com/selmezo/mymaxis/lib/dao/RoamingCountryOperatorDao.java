package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.RoamingCountryOperatorMapper;

import g.c.a.a.a;

import java.util.List;

import r.d_2;

public class RoamingCountryOperatorDao extends a {


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


    @Override
    public void createTable(SQLiteDatabase db){
        CREATE_TABLE(
                "roamingCountryOperator",
                "id integer primary key," +
                        "country text, " +
                        "countryoperator text"
        ).f(db);
    }

    public d_2<Integer> delete() {
        return delete("roamingCountryOperator");
    }

    /**
     * The operator list is stored as its toString() text. For the standard list classes, ["A",
     * "B"] becomes "[A, B]", so reading it back needs parsing. A null list throws
     * NullPointerException.
     */
    public d_2<Long> insert(String country, List<String> countryOperator) {

        ContentValues values = RoamingCountryOperatorMapper.contentValues()
                .country(country)
                .countryOperator(countryOperator.toString())
                .build();

        return insert("roamingCountryOperator", values);
    }

}
