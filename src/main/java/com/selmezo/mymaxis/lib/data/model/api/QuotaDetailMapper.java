/*
 * Converts between QuotaDetail objects and rows of a database table. MAPPER reads the cursor's
 * current row into a new QuotaDetail, and ContentValuesBuilder collects column values for an
 * insert or update. Both halves use the same column names, written all in lowercase, so a row
 * written with the builder can be read back by MAPPER. The rollover flag is written as a boolean
 * and read back as an integer compared with 1. Neither half moves the cursor or runs a query
 * itself.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Final with a private constructor, so it only serves as a holder for the static mapper and
 * builder factory.
 */
public final class QuotaDetailMapper {

    private QuotaDetailMapper() {
    }

    /**
     * As an RxJava Func1 it can be handed straight to a map step over query results. Each call
     * builds one object from the row the cursor currently points at.
     */
    public static final Func1<Cursor, QuotaDetail> MAPPER = new Func1<Cursor, QuotaDetail>() {
        @Override
        public QuotaDetail call(Cursor cursor) {
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing, so the
            // query must select all seven columns.
            int index_consumed = cursor.getColumnIndexOrThrow("consumed");
            int index_isrollover = cursor.getColumnIndexOrThrow("isrollover");
            int index_left = cursor.getColumnIndexOrThrow("left");
            // The column name is all lowercase, unlike the camel-case JSON key. The builder's
            // quotaSubscriptionDetailId setters write this same lowercase name.
            int index_quotaSubscriptionDetailId = cursor.getColumnIndexOrThrow("quotasubscriptiondetailid");
            int index_msisdn = cursor.getColumnIndexOrThrow("msisdn");
            int index_quotaName = cursor.getColumnIndexOrThrow("quotaname");
            int index_allocated = cursor.getColumnIndexOrThrow("allocated");
            // Starting from the no-argument constructor sets the "0" and "" defaults before each
            // column value replaces them.
            QuotaDetail quotaDetail = new QuotaDetail();
            if (index_consumed >= 0)
                quotaDetail.setConsumed(cursor.getString(index_consumed));
            // Example: a stored 1 gives true and a stored 0 gives false. Any other integer also
            // gives false.
            if (index_isrollover >= 0)
                quotaDetail.setIsrollover(cursor.getInt(index_isrollover) == 1);
            if (index_left >= 0)
                quotaDetail.setLeft(cursor.getString(index_left));
            if (index_quotaSubscriptionDetailId >= 0)
                quotaDetail.setQuotaSubscriptionDetailId(cursor.getString(index_quotaSubscriptionDetailId));
            if (index_msisdn >= 0)
                quotaDetail.setMsisdn(cursor.getString(index_msisdn));
            if (index_quotaName >= 0)
                quotaDetail.setQuotaName(cursor.getString(index_quotaName));
            if (index_allocated >= 0)
                quotaDetail.setAllocated(cursor.getString(index_allocated));
            return quotaDetail;
        }
    };

    /**
     * Each call returns a new, empty builder, so values from one row never leak into the next.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Only columns set through chained calls end up in the result. A later call for the same
     * column replaces the earlier value. Each AsNull variant stores an explicit SQL NULL rather
     * than leaving the column out, so an update clears that column instead of leaving it
     * unchanged.
     */
    public static class ContentValuesBuilder {
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
        }

        /**
         * Returns the builder's own ContentValues instance rather than a copy, so setters called
         * after build still change it.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder allocated(String allocated) {
            contentValues.put("allocated", allocated);
            return this;
        }

        public ContentValuesBuilder allocatedAsNull() {
            contentValues.putNull("allocated");
            return this;
        }

        public ContentValuesBuilder consumed(String consumed) {
            contentValues.put("consumed", consumed);
            return this;
        }

        public ContentValuesBuilder consumedAsNull() {
            contentValues.putNull("consumed");
            return this;
        }

        public ContentValuesBuilder isrollover(boolean isrollover) {
            // ContentValues keeps this as a Boolean, which SQLite stores as 1 or 0. That is the
            // integer MAPPER compares with 1.
            contentValues.put("isrollover", isrollover);
            return this;
        }

        public ContentValuesBuilder isrolloverAsNull() {
            contentValues.putNull("isrollover");
            return this;
        }

        public ContentValuesBuilder left(String left) {
            contentValues.put("left", left);
            return this;
        }

        public ContentValuesBuilder leftAsNull() {
            contentValues.putNull("left");
            return this;
        }

        public ContentValuesBuilder msisdn(String msisdn) {
            contentValues.put("msisdn", msisdn);
            return this;
        }

        public ContentValuesBuilder msisdnAsNull() {
            contentValues.putNull("msisdn");
            return this;
        }

        public ContentValuesBuilder quotaName(String quotaName) {
            // Uses the same lowercase quotaname column that MAPPER reads.
            contentValues.put("quotaname", quotaName);
            return this;
        }

        public ContentValuesBuilder quotaNameAsNull() {
            contentValues.putNull("quotaname");
            return this;
        }

        public ContentValuesBuilder quotaSubscriptionDetailId(String quotaSubscriptionDetailId) {
            contentValues.put("quotasubscriptiondetailid", quotaSubscriptionDetailId);
            return this;
        }

        public ContentValuesBuilder quotaSubscriptionDetailIdAsNull() {
            contentValues.putNull("quotasubscriptiondetailid");
            return this;
        }

    }

}
