/*
 * Converts one row that holds a merchant location into MerchantLocations, reading ids,
 * coordinates, contact details and names. Only parsing is shown here, with no SQL or write path,
 * so the column names used here have to match the query that produced the cursor.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.reward.MerchantLocations;

public abstract class MerchantLocationTable {


    /**
     * Reads the cursor's current row. lat and long are read as doubles with getDouble, and the
     * "name" column fills locationName, while the merchant's name comes from "merchantname".
     */
    public static MerchantLocations parseCursor(Cursor cursor) {
        MerchantLocations locations = new MerchantLocations();
        locations.setMerchantLocationId(cursor.getString(cursor.getColumnIndex("merchantlocationid")));
        locations.setRewardId(cursor.getString(cursor.getColumnIndex("rewardid")));
        locations.setMerchantId(cursor.getString(cursor.getColumnIndex("merchantid")));
        locations.setLatitude(cursor.getDouble(cursor.getColumnIndex("lat")));
        locations.setLongitude(cursor.getDouble(cursor.getColumnIndex("long")));
        locations.setContactNo(cursor.getString(cursor.getColumnIndex("contactno")));
        locations.setState(cursor.getString(cursor.getColumnIndex("state")));
        locations.setAddress(cursor.getString(cursor.getColumnIndex("address")));
        locations.setMerchantName(cursor.getString(cursor.getColumnIndex("merchantname")));
        locations.setLocationName(cursor.getString(cursor.getColumnIndex("name")));

        return locations;
    }


}
