/*
 * Maps the roaming country table to and from RoamingCountryOperator. MAPPER reads the cursor's
 * current row into a new object, and ContentValuesBuilder collects values for an insert or update.
 * The table stores operators as one string column, so the JSON list form is neither read nor
 * written here.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class RoamingCountryOperatorMapper {
    private RoamingCountryOperatorMapper() {
    }

    public static final Func1<Cursor, RoamingCountryOperator> MAPPER = new Func1<Cursor, RoamingCountryOperator>() {
        @Override
        public RoamingCountryOperator call(Cursor cursor) {
            // Both lookups throw IllegalArgumentException if the column is absent, so the query
            // must select country and countryoperator.
            int countryColumnIndex = cursor.getColumnIndexOrThrow("country");
            int countryOperatorColumnIndex = cursor.getColumnIndexOrThrow("countryoperator");

            final RoamingCountryOperator value = new RoamingCountryOperator();
            if (countryColumnIndex >= 0) {
                value.setCountry(cursor.getString(countryColumnIndex));
            }
            if (countryOperatorColumnIndex >= 0) {
                // Fills only the single-string field, so listCountryOperator stays null on objects
                // built here.
                value.setCountryOperator(cursor.getString(countryOperatorColumnIndex));
            }

            return value;
        }
    };

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
        }

        /**
         * Returns the live ContentValues, so later builder calls still change the object already
         * returned.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder country(String country) {
            contentValues.put("country", country);
            return this;
        }

        public ContentValuesBuilder countryAsNull() {
            contentValues.putNull("country");
            return this;
        }

        /**
         * Writes the operators as the single string the table holds. A second call replaces the
         * first value rather than adding to it.
         */
        public ContentValuesBuilder countryOperator(String countryOperator) {
            contentValues.put("countryoperator", countryOperator);
            return this;
        }

        public ContentValuesBuilder countryOperatorAsNull() {
            contentValues.putNull("countryoperator");
            return this;
        }
    }
}
