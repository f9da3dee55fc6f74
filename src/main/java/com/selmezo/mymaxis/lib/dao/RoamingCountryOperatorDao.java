/*
 * Stores each country's list of operators flattened into one text column, with a single insert and
 * a clear of the whole table.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.RoamingCountryOperatorMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import java.util.List;

import rx.Observable;

public class RoamingCountryOperatorDao extends Dao {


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
        ).execute(db);
    }

    public Observable<Integer> delete() {
        return delete("roamingCountryOperator");
    }

    public Observable<Long> insert(String country, List<String> countryOperator) {

        // The list is saved in its toString form. For standard List types, operators "A" and "B"
        // become "[A, B]", so readers of the column must parse that format.
        ContentValues values = RoamingCountryOperatorMapper.contentValues()
                .country(country)
                .countryOperator(countryOperator.toString())
                .build();

        return insert("roamingCountryOperator", values);
    }

}
