/*
 * Converts between MerchantDetails and database rows. MAPPER turns the cursor's current row into
 * an object, and ContentValuesBuilder collects column values for writes under the same
 * "merchantid" and "name" keys.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

@SuppressWarnings("EmptyMethod")
public final class MerchantDetailsMapper {

    public static final Func1<Cursor, MerchantDetails> MAPPER = new Func1<Cursor, MerchantDetails>() {
        @Override
        public MerchantDetails call(Cursor cursor) {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so
            // the cursor must include both columns; locations are not read here and stay unset.
            int merchantId = cursor.getColumnIndexOrThrow("merchantid");
            int name = cursor.getColumnIndexOrThrow("name");
            MerchantDetails value = new MerchantDetails();
            if (merchantId >= 0) {
                value.setMerchantId(cursor.getString(merchantId));
            }
            if (name >= 0) {
                value.setName(cursor.getString(name));
            }
            return value;
        }
    };

    private MerchantDetailsMapper() {
    }

    public static ContentValuesBuilder contentValues() { return new ContentValuesBuilder(); }

    public static class ContentValuesBuilder {
        private ContentValues contentValues;

        private ContentValuesBuilder() { contentValues = new ContentValues(); }

        /**
         * Returns the builder's own ContentValues instance, so further builder calls keep changing
         * an object already returned.
         */
        public ContentValues build() { return contentValues; }

        public ContentValuesBuilder merchantId(String value) {
            contentValues.put("merchantid", value);
            return this;
        }
        /**
         * Stores an explicit NULL, which differs from leaving the key out; with the key absent, an
         * update leaves the column as it was.
         */
        public ContentValuesBuilder merchantIdAsNull() {
            contentValues.putNull("merchantid");
            return this;
        }
        public ContentValuesBuilder name(String value) {
            contentValues.put("name", value);
            return this;
        }
        public ContentValuesBuilder nameAsNull() {
            contentValues.putNull("name");
            return this;
        }
    }
}
