/*
 * Converts between SQLite rows and ShopSummary objects. MAPPER, an RxJava Func1, builds a
 * ShopSummary from the row the cursor is on, and ContentValuesBuilder gathers column values for an
 * insert or update. The column names are "thumbnail", "name", "description" and "shopid", which
 * differ from the JSON keys ShopSummary uses, so this mapping must follow the table schema, not
 * the model's annotations.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class ShopSummaryMapper {

    /**
     * Reads only the cursor's current row and never moves the cursor, so the caller iterates.
     * getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a query
     * feeding this mapper must select all four columns.
     */
    public final static Func1<Cursor, ShopSummary> MAPPER = new Func1<Cursor, ShopSummary>() {
        @Override
        public ShopSummary call(Cursor cursor) {
            final int thumbnailColumn = cursor.getColumnIndexOrThrow("thumbnail");
            final int nameColumn = cursor.getColumnIndexOrThrow("name");
            final int shopDescriptionColumn = cursor.getColumnIndexOrThrow("description");
            final int shopIdColumn = cursor.getColumnIndexOrThrow("shopid");
            ShopSummary shopSummary = new ShopSummary();
            if (thumbnailColumn >= 0) {
                shopSummary.setThumbnail(cursor.getString(thumbnailColumn));
            }
            if (nameColumn >= 0) {
                shopSummary.setName(cursor.getString(nameColumn));
            }
            if (shopDescriptionColumn >= 0) {
                shopSummary.setShopDescription(cursor.getString(shopDescriptionColumn));
            }
            if (shopIdColumn >= 0) {
                shopSummary.setShopId(cursor.getString(shopIdColumn));
            }
            return shopSummary;
        }
    };

    /**
     * Private constructor: the class holds only static members and is never instantiated.
     */
    private ShopSummaryMapper() { }

    /**
     * Each call returns a new, empty builder, so values from one row never leak into the next.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Every setter returns this so calls chain; a key that is never set is left out of the
     * ContentValues, and an update then leaves that column as it was.
     */
    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * Returns the builder's own ContentValues, so calling a setter after build still changes
         * the returned object.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder thumbnail(String thumbnail) {
            contentValues.put("thumbnail", thumbnail);
            return this;
        }

        /**
         * Stores an explicit SQL NULL, unlike leaving the key out, which keeps the column's
         * current or default value.
         */
        public ContentValuesBuilder thumbnailAsNull() {
            contentValues.putNull("thumbnail");
            return this;
        }

        public ContentValuesBuilder name(String name) {
            contentValues.put("name", name);
            return this;
        }

        public ContentValuesBuilder nameAsNull() {
            contentValues.putNull("name");
            return this;
        }

        public ContentValuesBuilder shopDescription(String shopDescription) {
            contentValues.put("description", shopDescription);
            return this;
        }

        public ContentValuesBuilder shopDescriptionAsNull() {
            contentValues.putNull("description");
            return this;
        }

        /**
         * Column key is "shopid", while the JSON key for the same value is "id".
         */
        public ContentValuesBuilder shopId(String shopId) {
            contentValues.put("shopid", shopId);
            return this;
        }

        public ContentValuesBuilder shopIdAsNull() {
            contentValues.putNull("shopid");
            return this;
        }
    }
}
