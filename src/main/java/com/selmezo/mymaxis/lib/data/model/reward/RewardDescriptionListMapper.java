/*
 * Converts between rows of a reward-description table and RewardDescriptionList objects. MAPPER
 * reads the cursor's current row into a new object, and ContentValuesBuilder collects the four
 * column values for an insert or update. The type column is named "usertype", after the field, not
 * after the JSON key "type".
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class RewardDescriptionListMapper {
    private RewardDescriptionListMapper() {
    }

    /**
     * Reads only the row the cursor points at and never moves the cursor. If any of the four
     * columns is missing, getColumnIndexOrThrow throws IllegalArgumentException before a model is
     * built.
     */
    public static final Func1<Cursor, RewardDescriptionList> MAPPER = new Func1<Cursor, RewardDescriptionList>() {
        @Override
        public RewardDescriptionList call(final Cursor cursor) {
            final int rewardIdIndex = cursor.getColumnIndexOrThrow("rewardid");
            final int userTypeIndex = cursor.getColumnIndexOrThrow("usertype");
            final int descriptionIndex = cursor.getColumnIndexOrThrow("description");
            final int idIndex = cursor.getColumnIndexOrThrow("id");

            final RewardDescriptionList model = new RewardDescriptionList();

            if (rewardIdIndex >= 0) {
                model.setRewardId(cursor.getString(rewardIdIndex));
            }

            if (userTypeIndex >= 0) {
                model.setUserType(cursor.getString(userTypeIndex));
            }

            if (descriptionIndex >= 0) {
                model.setDescription(cursor.getString(descriptionIndex));
            }

            // The id is the only column read as an int. The other three are read as text.
            if (idIndex >= 0) {
                model.setId(cursor.getInt(idIndex));
            }

            return model;
        }
    };

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {
        private ContentValuesBuilder() {
        }

        private ContentValues contentValues = new ContentValues();

        /**
         * Returns the same instance the builder keeps writing to, so later setter calls still
         * change it. Start each row with a new contentValues() call.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder rewardId(final String value) {
            contentValues.put("rewardid", value);
            return this;
        }

        /**
         * Stores an explicit NULL. Skipping both rewardId setters instead leaves the column out of
         * the values entirely.
         */
        public ContentValuesBuilder rewardIdAsNull() {
            contentValues.putNull("rewardid");
            return this;
        }

        public ContentValuesBuilder userType(final String value) {
            contentValues.put("usertype", value);
            return this;
        }

        public ContentValuesBuilder userTypeAsNull() {
            contentValues.putNull("usertype");
            return this;
        }

        public ContentValuesBuilder description(final String value) {
            contentValues.put("description", value);
            return this;
        }

        public ContentValuesBuilder descriptionAsNull() {
            contentValues.putNull("description");
            return this;
        }

        /**
         * Stored as an Integer, so the column receives a number, not text.
         */
        public ContentValuesBuilder id(final int value) {
            contentValues.put("id", value);
            return this;
        }

        public ContentValuesBuilder idAsNull() {
            contentValues.putNull("id");
            return this;
        }
    }
}
