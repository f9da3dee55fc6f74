/*
 * Converts between a database row and a ValidateEbillSubscriptionDetail in both directions. MAPPER
 * reads the cursor's current row by fixed column names into a new object, turning three integer
 * columns into booleans. The nested builder collects values under the same column names into a
 * ContentValues for writing. The column-name strings are repeated in both halves, so renaming a
 * column means changing the read side and the write side together.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class ValidateEbillSubscriptionDetailMapper {

    /**
     * Reads only the row the cursor already points at and never moves it, so the caller must move
     * to a valid row first. Each call returns a fresh object, and the instance can be passed
     * straight to RxJava operators as a Func1.
     */
    public static final Func1<Cursor, ValidateEbillSubscriptionDetail> MAPPER = new Func1<Cursor, ValidateEbillSubscriptionDetail>() {
        @Override
        public ValidateEbillSubscriptionDetail call(Cursor cursor) {

            // getColumnIndexOrThrow throws IllegalArgumentException when a name is not among the
            // cursor's columns. The query behind the cursor must therefore select all ten columns
            // below, not only the ones a caller needs.
            int updatedTimeIdx = cursor.getColumnIndexOrThrow("updatedtime");
            int ebillSubscriptionIdx = cursor.getColumnIndexOrThrow("ebillsubscription");
            int hardCopySuppressSubscriptionIdx = cursor.getColumnIndexOrThrow("hardcopysuppresssubscription");
            int updatedByIdx = cursor.getColumnIndexOrThrow("updatedby");
            int ebillSubscriptionStatusIdx = cursor.getColumnIndexOrThrow("EBILLSUBSCRIPTIONSTATUS");
            int smsalertFlagIdx = cursor.getColumnIndexOrThrow("smsalertflag");
            int updatedDateIdx = cursor.getColumnIndexOrThrow("updateddate");
            int updatedChannelIdx = cursor.getColumnIndexOrThrow("updatedchannel");
            int smsnoIdx = cursor.getColumnIndexOrThrow("smsno");
            int emailIdx = cursor.getColumnIndexOrThrow("email");

            com.selmezo.mymaxis.lib.data.model.api.ValidateEbillSubscriptionDetail object = new ValidateEbillSubscriptionDetail();

            if (updatedTimeIdx >= 0) {
                object.setUpdatedTime(cursor.getString(updatedTimeIdx));
            }
            if (ebillSubscriptionIdx >= 0) {
                // Only an exact 1 counts as true; 0, 2 or -1 all give false. The same rule applies
                // to the two other flag columns below.
                object.setEbillSubscription(cursor.getInt(ebillSubscriptionIdx) == 1);
            }
            if (hardCopySuppressSubscriptionIdx >= 0) {
                object.setHardCopySuppressSubscription(cursor.getInt(hardCopySuppressSubscriptionIdx) == 1);
            }
            if (updatedByIdx >= 0) {
                object.setUpdatedBy(cursor.getString(updatedByIdx));
            }
            if (ebillSubscriptionStatusIdx >= 0) {
                object.setEbillSubscriptionStatus(cursor.getString(ebillSubscriptionStatusIdx));
            }
            if (smsalertFlagIdx >= 0) {
                object.setSmsalertFlag(cursor.getInt(smsalertFlagIdx) == 1);
            }
            if (updatedDateIdx >= 0) {
                object.setUpdatedDate(cursor.getString(updatedDateIdx));
            }
            if (updatedChannelIdx >= 0) {
                object.setUpdatedChannel(cursor.getString(updatedChannelIdx));
            }
            if (smsnoIdx >= 0) {
                object.setSmsno(cursor.getString(smsnoIdx));
            }
            if (emailIdx >= 0) {
                object.setEmail(cursor.getString(emailIdx));
            }

            return object;
        }
    };

    /**
     * Private so the class is used only through its static members.
     */
    private ValidateEbillSubscriptionDetailMapper() {
    }

    /**
     * Each call starts a separate, empty set of values; nothing is shared between builders.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Each setter adds one column and returns the builder for chaining. A column never touched
     * stays absent from the result, while the AsNull variants store an explicit null. Calling a
     * setter twice for one column keeps the last value, e.g. updatedBy("a").updatedBy("b") leaves
     * "b".
     */
    public static class ContentValuesBuilder {
        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        public ContentValuesBuilder updatedTime(String value) {
            contentValues.put("updatedtime", value);
            return this;
        }

        public ContentValuesBuilder updatedTimeAsNull() {
            contentValues.putNull("updatedtime");
            return this;
        }

        public ContentValuesBuilder ebillSubscription(boolean value) {
            // MAPPER reads this column back as true only when it holds exactly 1, so whatever ends
            // up stored here must follow that encoding.
            contentValues.put("ebillsubscription", value);
            return this;
        }

        public ContentValuesBuilder ebillSubscriptionAsNull() {
            contentValues.putNull("ebillsubscription");
            return this;
        }

        public ContentValuesBuilder hardCopySuppressSubscription(boolean value) {
            contentValues.put("hardcopysuppresssubscription", value);
            return this;
        }

        public ContentValuesBuilder hardCopySuppressSubscriptionAsNull() {
            contentValues.putNull("hardcopysuppresssubscription");
            return this;
        }

        public ContentValuesBuilder updatedBy(String value) {
            contentValues.put("updatedby", value);
            return this;
        }

        public ContentValuesBuilder updatedByAsNull() {
            contentValues.putNull("updatedby");
            return this;
        }

        public ContentValuesBuilder ebillSubscriptionStatus(String value) {
            // The upper-case key matches the name MAPPER looks up, so keep the two spelled
            // identically.
            contentValues.put("EBILLSUBSCRIPTIONSTATUS", value);
            return this;
        }

        public ContentValuesBuilder ebillSubscriptionStatusAsNull() {
            contentValues.putNull("EBILLSUBSCRIPTIONSTATUS");
            return this;
        }

        public ContentValuesBuilder smsalertFlag(boolean value) {
            contentValues.put("smsalertflag", value);
            return this;
        }

        public ContentValuesBuilder smsalertFlagAsNull() {
            contentValues.putNull("smsalertflag");
            return this;
        }

        public ContentValuesBuilder updatedDate(String value) {
            contentValues.put("updateddate", value);
            return this;
        }

        public ContentValuesBuilder updatedDateAsNull() {
            contentValues.putNull("updateddate");
            return this;
        }

        public ContentValuesBuilder updatedChannel(String value) {
            contentValues.put("updatedchannel", value);
            return this;
        }

        public ContentValuesBuilder updatedChannelAsNull() {
            contentValues.putNull("updatedchannel");
            return this;
        }

        public ContentValuesBuilder smsno(String value) {
            contentValues.put("smsno", value);
            return this;
        }

        public ContentValuesBuilder smsnoAsNull() {
            contentValues.putNull("smsno");
            return this;
        }

        public ContentValuesBuilder email(String value) {
            contentValues.put("email", value);
            return this;
        }

        public ContentValuesBuilder emailAsNull() {
            contentValues.putNull("email");
            return this;
        }

        /**
         * Returns the builder's own ContentValues rather than a copy, so later setter calls on the
         * same builder still change the object already returned.
         */
        public ContentValues build() {
            return contentValues;
        }

    }

}
