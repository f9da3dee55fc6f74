/*
 * Stores reward shops in a local SQLite table named shop and reads them back as RxJava Observables
 * through the sqlbrite-dao base class. createTable declares every column as text. insert copies a
 * Shop field by field through ShopMapper, and each select method turns result rows back into Shop
 * objects with ShopMapper.MAPPER. The table has no key column, so inserting a shop again adds a
 * second row rather than replacing the first. deleteAll is the only method here that removes
 * earlier rows.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.selmezo.mymaxis.lib.data.model.reward.Shop;
import com.selmezo.mymaxis.lib.data.model.reward.ShopMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import java.util.List;

import rx.Observable;

public class ShopDao extends Dao {

    /**
     * The one table name used by createTable and by every insert, delete and query below, so
     * changing it renames the table everywhere at once.
     */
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
        ).execute(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }

    public Observable<Long> insert(Shop shop) {

        // Nine values are set, one for each of the nine columns declared in createTable. Storing a
        // new field needs both a builder call here and an entry in the CREATE_TABLE string.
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

    public Observable<Integer> deleteAll(){
        return delete(table);
    }

    public Observable<List<Shop>> selectAllShop() {
        return query(SELECT("*").FROM(table))
                .run()
                .mapToList(ShopMapper.MAPPER);
    }

    public Observable<List<Shop>> selectShopByCategory(String id){
        QueryBuilder select = query(SELECT("*").FROM(table).WHERE("shopcategoryid = ?"));
        // The category id is bound as a parameter rather than pasted into the SQL, so a value
        // containing a quote is matched literally.
        select.args(id);

        return select.run()
                .mapToList(ShopMapper.MAPPER);
    }

    public Observable<Shop> selectShopById(String id){
        QueryBuilder select = query(SELECT("*").FROM(table).WHERE("shopid = ?"));
        select.args(id);

        return select.run()
                .mapToOne(ShopMapper.MAPPER);
    }

    public Observable<List<Shop>> selectShops(List<String> shopIdList){
        String shopStr = "";
        // shopStr is built only for the debug log line below; the query itself uses the
        // placeholders built in the next loop.
        for(String s : shopIdList){
            shopStr += ("'"+ s+"'");
            if (shopIdList.indexOf(s) != shopIdList.size() - 1) {
                shopStr += ",";
            }
        }

        Log.d(ShopDao.class.getSimpleName(), "selectShops: "+ shopStr);
        StringBuilder marks = new StringBuilder();
        // Adds one placeholder per list entry, separated by commas. Three ids give "?,?,?", so the
        // clause becomes "shopid in (?,?,?)", and the args call binds the ids in list order. An
        // empty list leaves the parentheses empty.
        for (int i = 0; i < shopIdList.size(); i++) {
            marks.append(i == 0 ? "?" : ",?");
        }
        QueryBuilder select = query(SELECT("*").FROM(table).WHERE("shopid in (" + marks + ")"));
        select.args(shopIdList.toArray(new String[shopIdList.size()]));

        return select.run()
                .mapToList(ShopMapper.MAPPER);
    }
}
