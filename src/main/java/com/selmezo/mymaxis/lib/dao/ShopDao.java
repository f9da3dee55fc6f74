package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.selmezo.mymaxis.lib.data.model.reward.Shop;
import com.selmezo.mymaxis.lib.data.model.reward.ShopMapper;

import g.c.a.a.a;

import java.util.List;

import r.d_2;

/**
 * Shop rows have no primary key or unique constraint on shopid, so inserting the same shop twice
 * stores two rows. deleteAll is the only bulk way in this class to clear them before reloading.
 */
public class ShopDao extends a {

    private final String table = "shop";

    @Override
    public void createTable(SQLiteDatabase database) {
        CREATE_TABLE(table,
                "shopid text," +
                        "name text, " +
                        "url text, " +
                        "thumbnail text, " +
                        "startdate text, " +
                        "enddate text, " +
                        "shopcategoryid text, " +
                        "shopcategoryname text, " +
                        "description text "
        ).f(database);
    }

    /**
     * Left empty: a version bump runs nothing here, so an existing shop table keeps the columns it
     * was created with.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }

    /**
     * Every column is written from the Shop getters. Column names come from ShopMapper, so they
     * must stay in step with the names in createTable.
     */
    public d_2<Long> insert(Shop shop) {

        ContentValues values = ShopMapper.contentValues()
                .shopId(shop.getShopId())
                .name(shop.getName())
                .url(shop.getUrl())
                .thumbnail(shop.getThumbnail())
                .startDate(shop.getStartDate())
                .endDate(shop.getEndDate())
                .shopCategoryId(shop.getShopCategoryId())
                .shopCategoryName(shop.getShopCategoryName())
                .shopDescription(shop.getShopDescription())
                .build();

        return insert(table, values);
    }

    public d_2<Integer> deleteAll(){
        return delete(table);
    }

    public d_2<List<Shop>> selectAllShop() {
        return query(SELECT("*").f(table))
                .b()
                .R(ShopMapper.MAPPER);
    }

    /**
     * This returns every shop in the category. An id with no match gives an empty list.
     */
    public d_2<List<Shop>> selectShopByCategory(String id){
        a.f_2 select = query(SELECT("*").f(table).g("shopcategoryid = ?"));
        select.a(id);

        return select.b()
                .R(ShopMapper.MAPPER);
    }

    public d_2<Shop> selectShopById(String id){
        a.f_2 select = query(SELECT("*").f(table).g("shopid = ?"));
        select.a(id);

        return select.b()
                .S(ShopMapper.MAPPER);
    }

    public d_2<List<Shop>> selectShops(List<String> shopIdList){
        String shopStr = "";
        for(String s : shopIdList){
            shopStr += ("'"+ s+"'");
            if (shopIdList.indexOf(s) != shopIdList.size() - 1) {
                shopStr += ",";
            }
        }

        Log.d(ShopDao.class.getSimpleName(), "selectShops: "+ shopStr);
        a.f_2 select = query(SELECT("*").f(table).g("shopid in (?)"));
        select.a(shopStr);

        return select.b()
                .R(ShopMapper.MAPPER);
    }
}
