package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.ShopCategory;
import com.selmezo.mymaxis.lib.data.model.reward.ShopCategoryMapper;

import g.c.a.a.a;

import java.util.List;

import r.d_2;

public class ShopCategoryDao extends a {

    private final String table = "shopcategory";

    @Override
    public void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion){
    }

    @Override
    public void createTable(SQLiteDatabase db){
        // No primary key or unique column, so the same shopcategoryid can be stored more than
        // once. selectById then has several matching rows. All columns, dates included, are text.
        CREATE_TABLE(
                table,
                "shopcategoryid text," +
                        "name text," +
                        "type text, " +
                        "thumbnail text, " +
                        "language text, " +
                        "startdate text, " +
                        "enddate text "

        ).f(db);
    }

    public d_2<List<ShopCategory>> selectAll() {
        return query(
                SELECT("*").f(table).f("name")
        ).b().R(ShopCategoryMapper.MAPPER);
    }

    /**
     * Exact, case-sensitive match on shopcategoryid.
     */
    public d_2<ShopCategory> selectById(String shopCategoryId) {
        g.c.a.a.a.f_2 queryBuilder = query(SELECT("*").f(table)
                .g("shopcategoryid = ? ").f("1"));

        queryBuilder.a(shopCategoryId);

        return queryBuilder
                .b()
                .S(ShopCategoryMapper.MAPPER);
    }

    public d_2<Integer> deleteAll() {
        return delete(table);
    }

    public d_2<Long> insert(ShopCategory shopCategory) {

        ContentValues values = ShopCategoryMapper.contentValues()
                .shopCategoryId(shopCategory.getShopCategoryId())
                .name(shopCategory.getName())
                .type(shopCategory.getType())
                .thumbnail(shopCategory.getThumbnail())
                .language(shopCategory.getLanguage())
                .startDate(shopCategory.getStartDate())
                .endDate(shopCategory.getEndDate())
                .build();

        return insert(table, values);
    }

}
