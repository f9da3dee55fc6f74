/*
 * Builds a RewardDescriptionList from the cursor's current row, reading the reward id, user type
 * and description columns by name and passing them in that order.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.reward.RewardDescriptionList;

public class RewardDescriptionListTable {

    public static RewardDescriptionList parseCursor(Cursor cursor) {
        return new RewardDescriptionList(
                cursor.getString(cursor.getColumnIndex("rewardid")),
                cursor.getString(cursor.getColumnIndex("usertype")),
                cursor.getString(cursor.getColumnIndex("description")));
    }

}
