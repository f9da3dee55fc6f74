/*
 * Converts between reward-category rows in a local database and RewardCategory objects, in both
 * directions. MAPPER reads the eight text columns of the cursor's current row into a new
 * RewardCategory. ContentValuesBuilder collects column values for an insert or update. Both sides
 * use the same lowercase column names, so renaming a column means changing both the lookup in
 * MAPPER and the matching builder method.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class RewardCategoryMapper {
    private RewardCategoryMapper() {
    }

    /**
     * Reads only the row the cursor already points at and never moves the cursor, so the caller
     * must position it before each call. Each call builds a fresh RewardCategory, so results from
     * earlier rows are not shared.
     */
    public static final Func1<Cursor, RewardCategory> MAPPER = new Func1<Cursor, RewardCategory>() {
        @Override
        public RewardCategory call(final Cursor cursor) {
            // All eight lookups run before any value is read. If the cursor lacks any of these
            // columns, getColumnIndexOrThrow throws IllegalArgumentException and no partial model
            // is returned.
            final int numberOfOffersIndex = cursor.getColumnIndexOrThrow("numberofoffers");
            final int thumbnailIndex = cursor.getColumnIndexOrThrow("thumbnail");
            final int endDateIndex = cursor.getColumnIndexOrThrow("enddate");
            final int rewardCategoryIdIndex = cursor.getColumnIndexOrThrow("rewardcategoryid");
            final int nameIndex = cursor.getColumnIndexOrThrow("name");
            final int languageIndex = cursor.getColumnIndexOrThrow("language");
            final int typeIndex = cursor.getColumnIndexOrThrow("type");
            final int startDateIndex = cursor.getColumnIndexOrThrow("startdate");

            final RewardCategory model = new RewardCategory();

            // Every value, the offer count included, is read as text. For a number stored in
            // SQLite, getString gives its string form, so a count stored as 5 comes back as "5".
            if (numberOfOffersIndex >= 0) {
                model.setNumberOfOffers(cursor.getString(numberOfOffersIndex));
            }

            if (thumbnailIndex >= 0) {
                model.setThumbnail(cursor.getString(thumbnailIndex));
            }

            if (endDateIndex >= 0) {
                model.setEndDate(cursor.getString(endDateIndex));
            }

            if (rewardCategoryIdIndex >= 0) {
                model.setRewardCategoryId(cursor.getString(rewardCategoryIdIndex));
            }

            if (nameIndex >= 0) {
                model.setName(cursor.getString(nameIndex));
            }

            if (languageIndex >= 0) {
                model.setLanguage(cursor.getString(languageIndex));
            }

            if (typeIndex >= 0) {
                model.setType(cursor.getString(typeIndex));
            }

            if (startDateIndex >= 0) {
                model.setStartDate(cursor.getString(startDateIndex));
            }

            return model;
        }
    };

    /**
     * The private constructor makes this the only way to get a builder, and each call starts from
     * empty values.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Every setter adds to one shared ContentValues. ContentValues is keyed by column name, so
     * calling the same setter twice keeps only the last value.
     */
    public static class ContentValuesBuilder {
        private ContentValuesBuilder() {
        }

        private ContentValues contentValues = new ContentValues();

        /**
         * Returns the builder's own instance, not a copy, so setter calls made after build still
         * change the returned values. Use a new builder for each row.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder numberOfOffers(final String value) {
            contentValues.put("numberofoffers", value);
            return this;
        }

        /**
         * Stores an explicit NULL, so an update clears the column. If neither setter for a column
         * is called, the key is left out and an update keeps the column's current value.
         */
        public ContentValuesBuilder numberOfOffersAsNull() {
            contentValues.putNull("numberofoffers");
            return this;
        }

        public ContentValuesBuilder thumbnail(final String value) {
            contentValues.put("thumbnail", value);
            return this;
        }

        public ContentValuesBuilder thumbnailAsNull() {
            contentValues.putNull("thumbnail");
            return this;
        }

        public ContentValuesBuilder endDate(final String value) {
            contentValues.put("enddate", value);
            return this;
        }

        public ContentValuesBuilder endDateAsNull() {
            contentValues.putNull("enddate");
            return this;
        }

        public ContentValuesBuilder rewardCategoryId(final String value) {
            contentValues.put("rewardcategoryid", value);
            return this;
        }

        public ContentValuesBuilder rewardCategoryIdAsNull() {
            contentValues.putNull("rewardcategoryid");
            return this;
        }

        public ContentValuesBuilder name(final String value) {
            contentValues.put("name", value);
            return this;
        }

        public ContentValuesBuilder nameAsNull() {
            contentValues.putNull("name");
            return this;
        }

        public ContentValuesBuilder language(final String value) {
            contentValues.put("language", value);
            return this;
        }

        public ContentValuesBuilder languageAsNull() {
            contentValues.putNull("language");
            return this;
        }

        public ContentValuesBuilder type(final String value) {
            contentValues.put("type", value);
            return this;
        }

        public ContentValuesBuilder typeAsNull() {
            contentValues.putNull("type");
            return this;
        }

        public ContentValuesBuilder startDate(final String value) {
            contentValues.put("startdate", value);
            return this;
        }

        public ContentValuesBuilder startDateAsNull() {
            contentValues.putNull("startdate");
            return this;
        }
    }
}
