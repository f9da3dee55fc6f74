/*
 * Converts between SQLite rows and NotificationStatus objects. MAPPER reads the topickey,
 * subscribed and description columns of a cursor's current row into a new NotificationStatus
 * through its setters. contentValues() starts a builder that puts those same three columns for a
 * write, so both sides must use matching names.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class NotificationStatusMapper {

    public static final Func1<Cursor, NotificationStatus> MAPPER = new Func1<Cursor, NotificationStatus>() {
        @Override
        public NotificationStatus call(Cursor cursor) {
            // getColumnIndexOrThrow throws IllegalArgumentException if any of the three columns is
            // missing from the cursor's projection.
            int colTopicKey = cursor.getColumnIndexOrThrow("topickey");
            int colSubscribed = cursor.getColumnIndexOrThrow("subscribed");
            int colDescription = cursor.getColumnIndexOrThrow("description");

            NotificationStatus model = new NotificationStatus();

            if (colTopicKey >= 0) model.setTopicKey(cursor.getString(colTopicKey));
            // The subscribed column holds an integer: 1 becomes true, and 0 or any other number
            // becomes false.
            if (colSubscribed >= 0) model.setSubscribed(cursor.getInt(colSubscribed) == 1);
            if (colDescription >= 0) model.setDescription(cursor.getString(colDescription));

            return model;
        }
    };

    private NotificationStatusMapper() {
    }

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * Returns the builder's own ContentValues rather than a copy, so later chained calls still
         * change it.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder topicKey(String topickey) {
            contentValues.put("topickey", topickey);
            return this;
        }

        public ContentValuesBuilder topicKeyAsNull() {
            contentValues.putNull("topickey");
            return this;
        }

        /**
         * SQLite stores the boolean as 1 or 0, which is what the == 1 test in MAPPER expects.
         */
        public ContentValuesBuilder subscribed(boolean subscribed) {
            contentValues.put("subscribed", subscribed);
            return this;
        }

        public ContentValuesBuilder subscribedAsNull() {
            contentValues.putNull("subscribed");
            return this;
        }

        public ContentValuesBuilder description(String description) {
            contentValues.put("description", description);
            return this;
        }

        public ContentValuesBuilder descriptionAsNull() {
            contentValues.putNull("description");
            return this;
        }
    }
}
