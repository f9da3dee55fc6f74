/*
 * Builds a RewardBanners from the cursor's current row, reading four text columns by name; all are
 * strings, so their order must match the constructor's parameters.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.reward.RewardBanners;

public class RewardBannerTable {

    public static RewardBanners parseCursor(Cursor cursor) {
        return new RewardBanners(
                cursor.getString(cursor.getColumnIndex("id")),
                cursor.getString(cursor.getColumnIndex("rewardbannerid")),
                cursor.getString(cursor.getColumnIndex("rewardid")),
                cursor.getString(cursor.getColumnIndex("banner")));
    }

}
