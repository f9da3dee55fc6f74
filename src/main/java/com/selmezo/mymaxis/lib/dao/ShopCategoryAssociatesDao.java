/*
 * Links shops to shop categories as pairs of text ids, with single inserts, a per-shop delete and
 * a full clear.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.ShopCategoryAssociates;
import com.selmezo.mymaxis.lib.data.model.reward.ShopCategoryAssociatesMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import rx.Observable;

public class ShopCategoryAssociatesDao extends Dao {

    @Override
    public void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion){

    }

    @Override
    public void createTable(SQLiteDatabase db){
        CREATE_TABLE(
                "shopCategoryAssociates",
                "id integer primary key," +
                        "shopid text," +
                        "shopcategoryid text "

        ).execute(db);
    }

    public Observable<Integer> deleteAll() {
        return delete("shopCategoryAssociates");
    }

    public Observable<Long> insert(ShopCategoryAssociates shopCategoryAssociates) {

        ContentValues values = ShopCategoryAssociatesMapper.contentValues()
                .shopId(shopCategoryAssociates.getShopId())
                .shopCategoryId(shopCategoryAssociates.getShopCategoryId())
                .build();

        // CONFLICT_REPLACE makes SQLite replace a row that breaks a uniqueness constraint rather
        // than fail.
        return insert("shopCategoryAssociates", values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Observable<Integer> deleteById(String shopId) {
        // Removes every category link of one shop and returns how many rows were deleted, which is
        // 0 for an unknown shop.
        return delete("shopCategoryAssociates", "shopid = ?", shopId);
    }
}
