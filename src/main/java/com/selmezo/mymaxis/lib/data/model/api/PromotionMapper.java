/*
 * Converts between database rows and Promotion objects. The column names in Columns are shared by
 * both directions. MAPPER, an RxJava Func1, reads eleven columns of a cursor's current row into a
 * new Promotion through its setters. contentValues() starts a builder whose setters put values
 * under the same column names, and build() yields the ContentValues for an insert or update.
 * Renaming a constant in Columns changes the read side and the write side together.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class PromotionMapper {

    /*
     * Column names
     */
    public static final class Columns {

        /**
         * Each constant is the database column name for one Promotion field. MAPPER and
         * ContentValuesBuilder both use these constants, so they always agree on names.
         */
        public static final String PROMOTION_DESCRIPTION = "description";
        public static final String PROMOTION_ID = "promotionid";
        public static final String START_DATE = "startDate";
        public static final String NAME = "name";
        public static final String END_DATE = "enddate";
        public static final String URL = "url";
        public static final String MERCHANT_NAME = "merchantname";
        public static final String MERCHANT_ID = "merchantid";
        public static final String TEXT_ALIGNMENT = "textalignment";
        public static final String COLOR = "color";
        public static final String THUMBNAIL = "thumbnail";

        /**
         * The private constructor leaves Columns as a holder of constants that cannot be
         * instantiated.
         */
        private Columns() {
            super();
        }
    }

    /**
     * Maps Cursor to model instance (Promotion.java)
     */

    public static final Func1<Cursor, Promotion> MAPPER = new Func1<Cursor, Promotion>() {

        // Reads only the row the cursor already points at and never advances it, so the caller
        // positions the cursor before each call. Every call returns a new Promotion.
        @Override
        public Promotion call(Cursor cursor) {
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so the
            // query's projection must include all eleven columns even if only some are needed.
            final int thumbnailIndex = cursor.getColumnIndexOrThrow(Columns.THUMBNAIL);
            final int endDateIndex = cursor.getColumnIndexOrThrow(Columns.END_DATE);
            final int colorIndex = cursor.getColumnIndexOrThrow(Columns.COLOR);
            final int merchantIdIndex = cursor.getColumnIndexOrThrow(Columns.MERCHANT_ID);
            final int nameIndex = cursor.getColumnIndexOrThrow(Columns.NAME);
            final int merchantNameIndex = cursor.getColumnIndexOrThrow(Columns.MERCHANT_NAME);
            final int descriptionIndex = cursor.getColumnIndexOrThrow(Columns.PROMOTION_DESCRIPTION);
            final int textAlignmentIndex = cursor.getColumnIndexOrThrow(Columns.TEXT_ALIGNMENT);
            final int promotionIdIndex = cursor.getColumnIndexOrThrow(Columns.PROMOTION_ID);
            final int startDateIndex = cursor.getColumnIndexOrThrow(Columns.START_DATE);
            final int urlIndex = cursor.getColumnIndexOrThrow(Columns.URL);

            // The object comes from the no-args constructor, so thumbnailCdnLink, which has no
            // column in Columns, stays null on every Promotion produced here.
            Promotion promotionModel = new Promotion();

            if (thumbnailIndex >= 0) {
                promotionModel.setThumbnail(cursor.getString(thumbnailIndex));
            }
            if (endDateIndex >= 0) {
                promotionModel.setEndDate(cursor.getString(endDateIndex));
            }
            if (colorIndex >= 0) {
                // color and textAlignment are marked @JsonIgnore on Promotion, yet they are read
                // from the row here, so stored rows can carry them even though JSON binding never
                // sets them.
                promotionModel.setColor(cursor.getString(colorIndex));
            }
            if (merchantIdIndex >= 0) {
                promotionModel.setMerchantid(cursor.getString(merchantIdIndex));
            }
            if (nameIndex >= 0) {
                promotionModel.setName(cursor.getString(nameIndex));
            }
            if (merchantNameIndex >= 0) {
                promotionModel.setMerchantname(cursor.getString(merchantNameIndex));
            }
            if (descriptionIndex >= 0) {
                promotionModel.setPromotionDescription(cursor.getString(descriptionIndex));
            }
            if (textAlignmentIndex >= 0) {
                promotionModel.setTextAlignment(cursor.getString(textAlignmentIndex));
            }
            if (promotionIdIndex >= 0) {
                // The column is named promotionid while Promotion binds this field from the JSON
                // key id, so the two names differ by design of the mappings shown.
                promotionModel.setPromotionId(cursor.getString(promotionIdIndex));
            }
            if (startDateIndex >= 0) {
                promotionModel.setStartDate(cursor.getString(startDateIndex));
            }
            if (urlIndex >= 0) {
                promotionModel.setUrl(cursor.getString(urlIndex));
            }


            return promotionModel;
        }
    };

    /**
     * Builder pattern for instantiating android.content.ContentValues
     */
    public static ContentValuesBuilder contentValues() {
        // Each call starts an empty builder, so values never carry over between rows being
        // written.
        return new ContentValuesBuilder();
    }

    private PromotionMapper() {
        super();
    }


    /**
     * Builder pattern for constructing android.content.ContentValues from model instance (Promotion.java)
     */
    public static class ContentValuesBuilder {

        /**
         * build() returns this same instance rather than a copy, so builder calls made after
         * build() still change the returned object.
         */
        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder color(String value) {
            // Setting the same column twice keeps only the later value, because ContentValues is
            // keyed by column name.
            contentValues.put(Columns.COLOR, value);
            return this;
        }

        public ContentValuesBuilder colorAsNull() {
            // putNull stores an explicit SQL NULL for the column. Leaving the column out instead
            // keeps the old value on update, or the column default on insert.
            contentValues.putNull(Columns.COLOR);
            return this;
        }

        public ContentValuesBuilder endDate(String value) {
            contentValues.put(Columns.END_DATE, value);
            return this;
        }

        public ContentValuesBuilder endDateAsNull() {
            contentValues.putNull(Columns.END_DATE);
            return this;
        }

        public ContentValuesBuilder merchantid(String value) {
            contentValues.put(Columns.MERCHANT_ID, value);
            return this;
        }

        public ContentValuesBuilder merchantidAsNull() {
            contentValues.putNull(Columns.MERCHANT_ID);
            return this;
        }

        public ContentValuesBuilder merchantname(String value) {
            contentValues.put(Columns.MERCHANT_NAME, value);
            return this;
        }

        public ContentValuesBuilder merchantnameAsNull() {
            contentValues.putNull(Columns.MERCHANT_NAME);
            return this;
        }

        public ContentValuesBuilder name(String value) {
            contentValues.put(Columns.NAME, value);
            return this;
        }

        public ContentValuesBuilder nameAsNull() {
            contentValues.putNull(Columns.NAME);
            return this;
        }

        public ContentValuesBuilder promotionDescription(String value) {
            contentValues.put(Columns.PROMOTION_DESCRIPTION, value);
            return this;
        }

        public ContentValuesBuilder promotionDescriptionAsNull() {
            contentValues.putNull(Columns.PROMOTION_DESCRIPTION);
            return this;
        }

        public ContentValuesBuilder promotionId(String value) {
            contentValues.put(Columns.PROMOTION_ID, value);
            return this;
        }

        public ContentValuesBuilder promotionIdAsNull() {
            contentValues.putNull(Columns.PROMOTION_ID);
            return this;
        }

        public ContentValuesBuilder startDate(String value) {
            contentValues.put(Columns.START_DATE, value);
            return this;
        }

        public ContentValuesBuilder startDateAsNull() {
            contentValues.putNull(Columns.START_DATE);
            return this;
        }

        public ContentValuesBuilder textAlignment(String value) {
            contentValues.put(Columns.TEXT_ALIGNMENT, value);
            return this;
        }

        public ContentValuesBuilder textAlignmentAsNull() {
            contentValues.putNull(Columns.TEXT_ALIGNMENT);
            return this;
        }

        public ContentValuesBuilder thumbnail(String value) {
            contentValues.put(Columns.THUMBNAIL, value);
            return this;
        }

        public ContentValuesBuilder thumbnailAsNull() {
            contentValues.putNull(Columns.THUMBNAIL);
            return this;
        }

        /**
         * The built ContentValues holds only the columns whose setter or AsNull method was called,
         * so an update touches just those columns.
         */
        public ContentValuesBuilder url(String value) {
            contentValues.put(Columns.URL, value);
            return this;
        }

        public ContentValuesBuilder urlAsNull() {
            contentValues.putNull(Columns.URL);
            return this;
        }

    }
}
