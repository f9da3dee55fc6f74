/*
 * Caches roaming pass catalogue entries in the roamingQuotaCatalogue table, whose text columns
 * mirror RoamingPass's fields. There is one insert per entry and a clear of the whole table.
 * Values travel from the RoamingPass getters through RoamingPassMapper's builder into
 * ContentValues.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.RoamingPass;
import com.selmezo.mymaxis.lib.data.model.api.RoamingPassMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import rx.Observable;

public class RoamingPassDao extends Dao {

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {   }

    @Override
    public void createTable(SQLiteDatabase db){
        // Every column, including priceincent and internetquota, is text, so SQL comparisons or
        // sorts on them work on strings: "900" sorts after "1000".
        CREATE_TABLE(
                "roamingQuotaCatalogue",
                "id integer primary key," +
                        "componentdesc text, " +
                        "componentdesc2 text, " +
                        "componentdesc3 text, " +
                        "componentid text, " +
                        "componentname text, " +
                        "componentsubtype text, " +
                        "componentsubtypedesc text, " +
                        "componenttype text, " +
                        "country text, " +
                        "internetquota text, " +
                        "packagename text, " +
                        "packagetype text, " +
                        "plantype text, " +
                        "priceincent text, " +
                        "profile text, " +
                        "producttype text, " +
                        "subclass text"
        ).execute(db);
    }


    public Observable<Integer> delete() {
        return delete("roamingQuotaCatalogue");
    }

    public Observable<Long> insert(RoamingPass roamingPass) {
        // Each column in createTable has a matching builder call here, so adding a field means
        // changing the table, this chain and the mapper together.
        ContentValues values = RoamingPassMapper.contentValues()
                .componentDesc(roamingPass.getComponentDesc())
                .componentDesc2(roamingPass.getComponentDesc2())
                .componentDesc3(roamingPass.getComponentDesc3())
                .componentId(roamingPass.getComponentId())
                .componentName(roamingPass.getComponentName())
                .componentSubType(roamingPass.getComponentSubType())
                .componentSubTypeDesc(roamingPass.getComponentSubTypeDesc())
                .componentType(roamingPass.getComponentType())
                .country(roamingPass.getCountry())
                .internetQuota(roamingPass.getInternetQuota())
                .packageName(roamingPass.getPackageName())
                .packageType(roamingPass.getPackageType())
                .planType(roamingPass.getPlanType())
                .priceInCent(roamingPass.getPriceInCent())
                .profile(roamingPass.getProfile())
                .productType(roamingPass.getProductType())
                .subClass(roamingPass.getSubClass())
                .build();

        // The id primary key is left for SQLite to generate, so identical passes inserted twice
        // become two rows.
        return insert("roamingQuotaCatalogue", values);
    }
}
