/*
 * Builds a Shop from the cursor's current row by reading nine text columns by name.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.reward.Shop;

public class ShopTable {

    /**
     * The nine strings go to the constructor by position, so their order must match its
     * parameters; the cursor must already sit on a row.
     */
    public static Shop parseCursor(Cursor cursor) {
        return new Shop(
                cursor.getString(cursor.getColumnIndex("shopid")),
                cursor.getString(cursor.getColumnIndex("name")),
                cursor.getString(cursor.getColumnIndex("url")),
                cursor.getString(cursor.getColumnIndex("thumbnail")),
                cursor.getString(cursor.getColumnIndex("startDate")),
                cursor.getString(cursor.getColumnIndex("enddate")),
                cursor.getString(cursor.getColumnIndex("shopcategoryid")),
                cursor.getString(cursor.getColumnIndex("shopcategoryname")),
                cursor.getString(cursor.getColumnIndex("description")));
    }

}
