/*
 * Turns the cursor's current row into a RewardDetail by reading thirteen text columns by name.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.reward.RewardDetail;

public class RewardDetailTable {

    /**
     * All thirteen values are strings passed by position, so a reordered argument still compiles
     * but fills the wrong field; each named column must be in the cursor, since getColumnIndex
     * gives -1 for a missing one and the read then fails.
     */
    public static RewardDetail parseCursor(Cursor cursor) {
        return new RewardDetail(
                cursor.getString(cursor.getColumnIndex("rewardid")),
                cursor.getString(cursor.getColumnIndex("rewardcategoryid")),
                cursor.getString(cursor.getColumnIndex("name")),
                cursor.getString(cursor.getColumnIndex("thumbnail")),
                cursor.getString(cursor.getColumnIndex("description")),
                cursor.getString(cursor.getColumnIndex("tnc")),
                cursor.getString(cursor.getColumnIndex("websiteurl")),
                cursor.getString(cursor.getColumnIndex("startDate")),
                cursor.getString(cursor.getColumnIndex("validuntil")),
                cursor.getString(cursor.getColumnIndex("createddate")),
                cursor.getString(cursor.getColumnIndex("keywords")),
                cursor.getString(cursor.getColumnIndex("title")),
                cursor.getString(cursor.getColumnIndex("shortdescription")));
    }

}
