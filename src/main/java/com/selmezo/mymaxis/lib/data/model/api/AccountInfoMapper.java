/*
 * Moves AccountInfo between a SQLite row and the object. MAPPER reads the greeting name, email and
 * OLO flag from a Cursor, and ContentValuesBuilder writes those same three columns for an insert
 * or update. Both sides take their keys from Columns, so renaming a constant changes reads and
 * writes together. The other AccountInfo fields are neither stored nor restored here.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class AccountInfoMapper {
    /**
     * Holds no state, and each call builds a new object from the cursor's current row. The cursor
     * must already be positioned on a row, because MAPPER never moves it.
     */
    public static final Func1<Cursor, AccountInfo> MAPPER = new Func1<Cursor, AccountInfo>() {
        public AccountInfo call(Cursor cursor) {
            // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks a
            // column. All three lookups run before any field is set, so one missing column aborts
            // the whole call.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow(Columns.GREETINGNAME);
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow(Columns.EMAIL);
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow(Columns.IS_OLO);
            AccountInfo accountInfo = new AccountInfo();
            if (columnIndexOrThrow >= 0) {
                accountInfo.setGreetingName(cursor.getString(columnIndexOrThrow));
            }
            if (columnIndexOrThrow2 >= 0) {
                accountInfo.setEmail(cursor.getString(columnIndexOrThrow2));
            }
            if (columnIndexOrThrow3 >= 0) {
                // True only when the stored integer is exactly 1. A stored 0, or any other number
                // such as 2, gives false.
                boolean isOlo = true;
                if (cursor.getInt(columnIndexOrThrow3) != 1) {
                    isOlo = false;
                }
                accountInfo.setOlo(isOlo);
            }
            return accountInfo;
        }
    };

    public static class Columns {
        public static final String EMAIL = "Email";
        public static final String GREETINGNAME = "greetingName";
        public static final String IS_OLO = "isOlo";
    }

    private AccountInfoMapper() {
    }

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
        }

        /**
         * Returns the builder's own ContentValues, not a copy, so calls made on the builder after
         * build still change that object.
         */
        public ContentValues build() {
            return this.contentValues;
        }

        /**
         * Each put replaces an earlier value under the same key, so the last call for a column
         * wins.
         */
        public ContentValuesBuilder email(String email) {
            this.contentValues.put(Columns.EMAIL, email);
            return this;
        }

        public ContentValuesBuilder emailAsNull() {
            this.contentValues.putNull(Columns.EMAIL);
            return this;
        }

        public ContentValuesBuilder greetingName(String greetingName) {
            this.contentValues.put(Columns.GREETINGNAME, greetingName);
            return this;
        }

        public ContentValuesBuilder greetingNameAsNull() {
            this.contentValues.putNull(Columns.GREETINGNAME);
            return this;
        }

        public ContentValuesBuilder olo(boolean isOlo) {
            // SQLite binds a Boolean as 1 or 0, which matches the exactly-1 test in MAPPER, so
            // true round-trips to true.
            this.contentValues.put(Columns.IS_OLO, Boolean.valueOf(isOlo));
            return this;
        }

        /**
         * Stores an explicit SQL NULL. Leaving the column out instead lets an insert use the
         * column default and an update keep the old value.
         */
        public ContentValuesBuilder oloAsNull() {
            this.contentValues.putNull(Columns.IS_OLO);
            return this;
        }
    }
}
