/*
 * Maps rows of a quota-sharing summary table to QuotaSharingDetail objects and back. MAPPER reads
 * the id and three totals (balance, usage, allocation) as strings from the cursor's current row
 * into a new object. The builder gathers the same four camel-case columns for a write, so a name
 * changed in one half must also change in the other.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class QuotaSharingDetailMapper {

    private QuotaSharingDetailMapper() {
    }

    /**
     * Reads only the current row and leaves the cursor where it is. Stepping through a result set
     * is up to the caller.
     */
    public static final Func1<Cursor, QuotaSharingDetail> MAPPER = new Func1<Cursor, QuotaSharingDetail>() {
        @Override
        public QuotaSharingDetail call(Cursor cursor) {
            // Each lookup throws if its column is absent, so the query must include all four
            // columns with these exact spellings.
            int index_totalQuotaBalance = cursor.getColumnIndexOrThrow("totalQuotaBalance");
            int index_id = cursor.getColumnIndexOrThrow("id");
            int index_totalQuotaUsage = cursor.getColumnIndexOrThrow("totalQuotaUsage");
            int index_totalQuotaAllocation = cursor.getColumnIndexOrThrow("totalQuotaAllocation");
            // Any field of QuotaSharingDetail that has no column here keeps whatever the
            // no-argument constructor gives it.
            QuotaSharingDetail quotaSharingDetail = new QuotaSharingDetail();
            if (index_totalQuotaBalance >= 0)
                quotaSharingDetail.setTotalQuotaBalance(cursor.getString(index_totalQuotaBalance));
            // The id is read as text here. The product and sub-info mappers read their own id
            // columns as integers.
            if (index_id >= 0)
                quotaSharingDetail.setId(cursor.getString(index_id));
            if (index_totalQuotaUsage >= 0)
                quotaSharingDetail.setTotalQuotaUsage(cursor.getString(index_totalQuotaUsage));
            if (index_totalQuotaAllocation >= 0)
                quotaSharingDetail.setTotalQuotaAllocation(cursor.getString(index_totalQuotaAllocation));
            return quotaSharingDetail;
        }
    };

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Setters chain and return the builder. A second call for the same column overwrites the
     * first.
     */
    public static class ContentValuesBuilder {
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
        }

        /**
         * Hands back the live instance, not a copy.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder id(String id) {
            contentValues.put("id", id);
            return this;
        }

        /**
         * putNull keeps the key with a NULL value, so an update sets the column to NULL rather
         * than skipping it.
         */
        public ContentValuesBuilder idAsNull() {
            contentValues.putNull("id");
            return this;
        }

        public ContentValuesBuilder totalQuotaAllocation(String totalQuotaAllocation) {
            contentValues.put("totalQuotaAllocation", totalQuotaAllocation);
            return this;
        }

        public ContentValuesBuilder totalQuotaAllocationAsNull() {
            contentValues.putNull("totalQuotaAllocation");
            return this;
        }

        public ContentValuesBuilder totalQuotaBalance(String totalQuotaBalance) {
            contentValues.put("totalQuotaBalance", totalQuotaBalance);
            return this;
        }

        public ContentValuesBuilder totalQuotaBalanceAsNull() {
            contentValues.putNull("totalQuotaBalance");
            return this;
        }

        public ContentValuesBuilder totalQuotaUsage(String totalQuotaUsage) {
            contentValues.put("totalQuotaUsage", totalQuotaUsage);
            return this;
        }

        public ContentValuesBuilder totalQuotaUsageAsNull() {
            contentValues.putNull("totalQuotaUsage");
            return this;
        }

    }

}
