/*
 * Converts between rows of a reward-category link table and RewardCategoryAssociates objects.
 * MAPPER reads the cursor's current row into a new object. The nested builder collects the same
 * three columns into a ContentValues, so a row written with every setter reads back into every
 * field.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class RewardCategoryAssociatesMapper {

    public static final Func1<Cursor, RewardCategoryAssociates> MAPPER = new Func1<Cursor, RewardCategoryAssociates>() {
        @Override
        public RewardCategoryAssociates call(Cursor from) {
            // The cursor must be positioned on a row, and its query must include all three
            // columns; getColumnIndexOrThrow throws IllegalArgumentException for a missing one.
            final int columnIndexOrThrowRewardid = from.getColumnIndexOrThrow("rewardid");
            final int columnIndexOrThrowRewardcategoryid = from.getColumnIndexOrThrow("rewardcategoryid");
            final int columnIndexOrThrowId = from.getColumnIndexOrThrow("id");

            final RewardCategoryAssociates item = new RewardCategoryAssociates();

            if (columnIndexOrThrowRewardid >= 0)
                item.setRewardId(from.getString(columnIndexOrThrowRewardid));

            if (columnIndexOrThrowRewardcategoryid >= 0)
                item.setRewardCategoryId(from.getString(columnIndexOrThrowRewardcategoryid));

            // id is read with getInt, while the two link ids are read as strings.
            if (columnIndexOrThrowId >= 0)
                item.setId(from.getInt(columnIndexOrThrowId));

            return item;
        }
    };

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {

        private ContentValues contentValues = new ContentValues();

        /**
         * Returns the builder's own ContentValues rather than a copy, so later chained calls
         * change the returned object.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder id(int id) {
            contentValues.put("id", id);
            return this;
        }

        /**
         * Puts an explicit NULL for id, unlike leaving id unset, which omits the key.
         */
        public ContentValuesBuilder idAsNull() {
            contentValues.putNull("id");
            return this;
        }

        public ContentValuesBuilder rewardCategoryId(String rewardCategoryId) {
            contentValues.put("rewardcategoryid", rewardCategoryId);
            return this;
        }

        public ContentValuesBuilder rewardCategoryIdAsNull() {
            contentValues.putNull("rewardcategoryid");
            return this;
        }

        public ContentValuesBuilder rewardId(String rewardId) {
            contentValues.put("rewardid", rewardId);
            return this;
        }

        public ContentValuesBuilder rewardIdAsNull() {
            contentValues.putNull("rewardid");
            return this;
        }

        private ContentValuesBuilder() {}
    }

    private RewardCategoryAssociatesMapper() {}
}
