/*
 * Holds shop categories in a local table and serves them sorted by name or looked up by id. Rows
 * are mapped both ways through ShopCategoryMapper.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.ShopCategory;
import com.selmezo.mymaxis.lib.data.model.reward.ShopCategoryMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import java.util.List;

import rx.Observable;

public class ShopCategoryDao extends Dao {

    private final String table = "shopcategory";

    @Override
    public void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion){
    }

    @Override
    public void createTable(SQLiteDatabase db){
        // No key column is declared, so SQLite's implicit rowid identifies rows and a repeated
        // shopcategoryid is stored again.
        CREATE_TABLE(
                table,
                "shopcategoryid text," +
                        "name text," +
                        "type text, " +
                        "thumbnail text, " +
                        "language text, " +
                        "startdate text, " +
                        "enddate text "

        ).execute(db);
    }

    public Observable<List<ShopCategory>> selectAll() {
        // The list is sorted by name and re-emitted whenever the table changes through the same
        // BriteDatabase.
        return query(
                SELECT("*").FROM(table).ORDER_BY("name")
        ).run().mapToList(ShopCategoryMapper.MAPPER);
    }

    public Observable<ShopCategory> selectById(String shopCategoryId) {
        // LIMIT 1 hands the single-item mapper at most one row, even if the id was inserted twice.
        QueryBuilder queryBuilder = query(SELECT("*").FROM(table)
                .WHERE("shopcategoryid = ? ").LIMIT("1"));

        queryBuilder.args(shopCategoryId);

        return queryBuilder
                .run()
                .mapToOne(ShopCategoryMapper.MAPPER);
    }

    public Observable<Integer> deleteAll() {
        return delete(table);
    }

    public Observable<Long> insert(ShopCategory shopCategory) {

        ContentValues values = ShopCategoryMapper.contentValues()
                .shopCategoryId(shopCategory.getShopCategoryId())
                .name(shopCategory.getName())
                .type(shopCategory.getType())
                .thumbnail(shopCategory.getThumbnail())
                .language(shopCategory.getLanguage())
                .startDate(shopCategory.getStartDate())
                .endDate(shopCategory.getEndDate())
                .build();

        // The returned observable carries the rowid SQLite assigns to the new row.
        return insert(table, values);
    }

}
