/*
 * Converts between database rows and GetQuotaCatalogueModel. MAPPER reads the cursor's current row
 * into a new model, and contentValues() starts a builder that collects values for a write. Both
 * sides use the column name "msisdn", so it must match in each.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class GetQuotaCatalogueModelMapper {

    public static final Func1<Cursor, GetQuotaCatalogueModel> MAPPER = new Func1<Cursor, GetQuotaCatalogueModel>() {
        @Override
        public GetQuotaCatalogueModel call(Cursor cursor) {
            // getColumnIndexOrThrow throws IllegalArgumentException when the projection lacks
            // "msisdn", so the mapper fails here rather than returning an empty model.
            int colMsisdn = cursor.getColumnIndexOrThrow("msisdn");
            GetQuotaCatalogueModel model = new GetQuotaCatalogueModel();

            if (colMsisdn >= 0) model.setMsisdn(cursor.getString(colMsisdn));

            return model;
        }
    };

    private GetQuotaCatalogueModelMapper() {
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
         * Returns the builder's own ContentValues, so setter calls made after build() still change
         * it.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder msisdn(String msisdn) {
            contentValues.put("msisdn", msisdn);
            return this;
        }

        public ContentValuesBuilder msisdnAsNull() {
            contentValues.putNull("msisdn");
            return this;
        }
    }
}
