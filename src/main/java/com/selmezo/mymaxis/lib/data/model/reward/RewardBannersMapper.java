/*
 * Converts between rows of a reward-banner table and RewardBanners objects. MAPPER is an RxJava
 * Func1 that reads four columns of the cursor's current row into a new RewardBanners. The nested
 * builder collects the same four columns into a ContentValues for writing. thumbnailPath has no
 * column in either direction, so banners produced by MAPPER always have a null thumbnailPath.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class RewardBannersMapper {

    /**
     * Reads only the row the cursor is positioned on and does not move it, and each call builds a
     * new object. getColumnIndexOrThrow throws IllegalArgumentException if any of the four columns
     * is missing from the query.
     */
    public static final Func1<Cursor, RewardBanners> MAPPER = new Func1<Cursor, RewardBanners>() {
        @Override
        public RewardBanners call(Cursor from) {
            final int columnIndexOrThrowRewardid = from.getColumnIndexOrThrow("rewardid");
            final int columnIndexOrThrowRewardbannerid = from.getColumnIndexOrThrow("rewardbannerid");
            final int columnIndexOrThrowBanner = from.getColumnIndexOrThrow("banner");
            final int columnIndexOrThrowId = from.getColumnIndexOrThrow("id");

            final RewardBanners item = new RewardBanners();

            if (columnIndexOrThrowRewardid >= 0)
                item.setRewardId(from.getString(columnIndexOrThrowRewardid));

            if (columnIndexOrThrowRewardbannerid >= 0)
                item.setRewardBannerId(from.getString(columnIndexOrThrowRewardbannerid));

            if (columnIndexOrThrowBanner >= 0)
                item.setBanner(from.getString(columnIndexOrThrowBanner));

            // id is read as an int, while the other three columns are read as strings; the
            // builder's id setter likewise takes an int.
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
         * Returns the builder's own ContentValues, not a copy, so further chained calls change the
         * returned object.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder banner(String banner) {
            contentValues.put("banner", banner);
            return this;
        }

        public ContentValuesBuilder bannerAsNull() {
            contentValues.putNull("banner");
            return this;
        }

        public ContentValuesBuilder id(int id) {
            contentValues.put("id", id);
            return this;
        }

        public ContentValuesBuilder idAsNull() {
            contentValues.putNull("id");
            return this;
        }

        public ContentValuesBuilder rewardBannerId(String rewardBannerId) {
            contentValues.put("rewardbannerid", rewardBannerId);
            return this;
        }

        public ContentValuesBuilder rewardBannerIdAsNull() {
            contentValues.putNull("rewardbannerid");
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

    private RewardBannersMapper() {}
}
