/*
 * Converts between rows of a reward-ads table and RewardAds objects in both directions. MAPPER is
 * an RxJava Func1 that reads the cursor's current row into a new RewardAds, so it can be handed to
 * an operator that maps each row. The nested builder goes the other way, collecting column values
 * into a ContentValues for an insert or update. The builder writes the same nine column names
 * MAPPER reads, so a row written with every setter reads back into every field. The class holds no
 * state of its own and cannot be instantiated.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class RewardAdsMapper {

    /**
     * Reads only the row the cursor is already positioned on and never moves the cursor, so the
     * caller must position it first, for example with moveToNext in a loop. Each call returns a
     * fresh RewardAds, and every column is copied as a string, including the dates and the id.
     */
    public static final Func1<Cursor, RewardAds> MAPPER = new Func1<Cursor, RewardAds>() {
        @Override
        public RewardAds call(Cursor from) {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so
            // the query must select all nine columns. A projection missing any one of them fails
            // here, before any field is set.
            final int columnIndexOrThrowSummary = from.getColumnIndexOrThrow("summary");
            final int columnIndexOrThrowThumbnail = from.getColumnIndexOrThrow("thumbnail");
            final int columnIndexOrThrowEnddate = from.getColumnIndexOrThrow("enddate");
            final int columnIndexOrThrowReferencekey = from.getColumnIndexOrThrow("referencekey");
            final int columnIndexOrThrowDescription = from.getColumnIndexOrThrow("description");
            final int columnIndexOrThrowTitle = from.getColumnIndexOrThrow("title");
            final int columnIndexOrThrowType = from.getColumnIndexOrThrow("type");
            final int columnIndexOrThrowStartdate = from.getColumnIndexOrThrow("startdate");
            final int columnIndexOrThrowRewardadsid = from.getColumnIndexOrThrow("rewardadsid");

            final RewardAds item = new RewardAds();

            if (columnIndexOrThrowSummary >= 0)
                item.setSummary(from.getString(columnIndexOrThrowSummary));

            if (columnIndexOrThrowThumbnail >= 0)
                item.setThumbnail(from.getString(columnIndexOrThrowThumbnail));

            if (columnIndexOrThrowEnddate >= 0)
                item.setEndDate(from.getString(columnIndexOrThrowEnddate));

            if (columnIndexOrThrowReferencekey >= 0)
                item.setReferenceKey(from.getString(columnIndexOrThrowReferencekey));

            if (columnIndexOrThrowDescription >= 0)
                item.setDescription(from.getString(columnIndexOrThrowDescription));

            if (columnIndexOrThrowTitle >= 0)
                item.setTitle(from.getString(columnIndexOrThrowTitle));

            if (columnIndexOrThrowType >= 0)
                item.setType(from.getString(columnIndexOrThrowType));

            if (columnIndexOrThrowStartdate >= 0)
                item.setStartDate(from.getString(columnIndexOrThrowStartdate));

            if (columnIndexOrThrowRewardadsid >= 0)
                item.setRewardAdsId(from.getString(columnIndexOrThrowRewardadsid));

            return item;
        }
    };

    /**
     * Each call starts an empty builder, and no values are shared between builders.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Every setter puts one key and returns the same builder, so calls can be chained. Setting the
     * same column twice keeps the last value: title("A").titleAsNull() leaves title as NULL.
     * Columns that are never set are absent from the result, so an update changes only the columns
     * that were set.
     */
    public static class ContentValuesBuilder {

        private ContentValues contentValues = new ContentValues();

        /**
         * Returns the builder's own ContentValues instance rather than a copy, so later setter
         * calls on the same builder change a ContentValues that was already handed out.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder description(String description) {
            contentValues.put("description", description);
            return this;
        }

        /**
         * Stores an explicit NULL for the column, unlike leaving it unset, which omits the key
         * entirely.
         */
        public ContentValuesBuilder descriptionAsNull() {
            contentValues.putNull("description");
            return this;
        }

        public ContentValuesBuilder endDate(String endDate) {
            contentValues.put("enddate", endDate);
            return this;
        }

        public ContentValuesBuilder endDateAsNull() {
            contentValues.putNull("enddate");
            return this;
        }

        public ContentValuesBuilder referenceKey(String referenceKey) {
            contentValues.put("referencekey", referenceKey);
            return this;
        }

        public ContentValuesBuilder referenceKeyAsNull() {
            contentValues.putNull("referencekey");
            return this;
        }

        public ContentValuesBuilder rewardAdsId(String rewardAdsId) {
            contentValues.put("rewardadsid", rewardAdsId);
            return this;
        }

        public ContentValuesBuilder rewardAdsIdAsNull() {
            contentValues.putNull("rewardadsid");
            return this;
        }

        public ContentValuesBuilder startDate(String startDate) {
            contentValues.put("startdate", startDate);
            return this;
        }

        public ContentValuesBuilder startDateAsNull() {
            contentValues.putNull("startdate");
            return this;
        }

        public ContentValuesBuilder summary(String summary) {
            contentValues.put("summary", summary);
            return this;
        }

        public ContentValuesBuilder summaryAsNull() {
            contentValues.putNull("summary");
            return this;
        }

        public ContentValuesBuilder thumbnail(String thumbnail) {
            contentValues.put("thumbnail", thumbnail);
            return this;
        }

        public ContentValuesBuilder thumbnailAsNull() {
            contentValues.putNull("thumbnail");
            return this;
        }

        public ContentValuesBuilder title(String title) {
            contentValues.put("title", title);
            return this;
        }

        public ContentValuesBuilder titleAsNull() {
            contentValues.putNull("title");
            return this;
        }

        public ContentValuesBuilder type(String type) {
            contentValues.put("type", type);
            return this;
        }

        public ContentValuesBuilder typeAsNull() {
            contentValues.putNull("type");
            return this;
        }

        private ContentValuesBuilder() {}
    }

    private RewardAdsMapper() {}
}
