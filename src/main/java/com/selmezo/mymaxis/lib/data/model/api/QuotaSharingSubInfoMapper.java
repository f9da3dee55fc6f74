/*
 * Maps rows of a table of quota-sharing members to QuotaSharingSubInfo objects and back. MAPPER
 * reads eight columns from the cursor's current row into a new object: the mobile number, current
 * usage, soft limit and its last update as strings, an integer id, the effective date, a principal
 * flag, and the quotaSharingDetailId key that links the row to its parent sharing detail. The
 * builder writes the same eight column names, so a name changed in one half must be changed in the
 * other.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class QuotaSharingSubInfoMapper {

    private QuotaSharingSubInfoMapper() {
    }

    /**
     * Reads only the row the cursor is on. Advancing it is the caller's job.
     */
    public static final Func1<Cursor, QuotaSharingSubInfo> MAPPER = new Func1<Cursor, QuotaSharingSubInfo>() {
        @Override
        public QuotaSharingSubInfo call(Cursor cursor) {
            // Each lookup throws IllegalArgumentException if its column is absent, so all eight
            // must be in the query.
            int index_mobileNumber = cursor.getColumnIndexOrThrow("mobileNumber");
            int index_currentUsage = cursor.getColumnIndexOrThrow("currentUsage");
            int index_id = cursor.getColumnIndexOrThrow("id");
            int index_effectiveDate = cursor.getColumnIndexOrThrow("effectiveDate");
            int index_quotaSharingDetailId = cursor.getColumnIndexOrThrow("quotaSharingDetailId");
            int index_isPrincipal = cursor.getColumnIndexOrThrow("isPrincipal");
            int index_softLimit = cursor.getColumnIndexOrThrow("softLimit");
            int index_softLimitLastUpdate = cursor.getColumnIndexOrThrow("softLimitLastUpdate");
            QuotaSharingSubInfo quotaSharingSubInfo = new QuotaSharingSubInfo();
            if (index_mobileNumber >= 0)
                quotaSharingSubInfo.setMobileNumber(cursor.getString(index_mobileNumber));
            if (index_currentUsage >= 0)
                quotaSharingSubInfo.setCurrentUsage(cursor.getString(index_currentUsage));
            // Read with getInt to match the int that the builder's id setter stores.
            if (index_id >= 0)
                quotaSharingSubInfo.setId(cursor.getInt(index_id));
            if (index_effectiveDate >= 0)
                quotaSharingSubInfo.setEffectiveDate(cursor.getString(index_effectiveDate));
            // The parent key is read as a string into the object's parent ID, as in the product
            // mapper.
            if (index_quotaSharingDetailId >= 0)
                quotaSharingSubInfo.setParentID(cursor.getString(index_quotaSharingDetailId));
            // Example: a row written with principal(true) holds 1 and reads back true. A 0, or any
            // integer other than 1, reads back false.
            if (index_isPrincipal >= 0)
                quotaSharingSubInfo.setPrincipal(cursor.getInt(index_isPrincipal) == 1);
            if (index_softLimit >= 0)
                quotaSharingSubInfo.setSoftLimit(cursor.getString(index_softLimit));
            if (index_softLimitLastUpdate >= 0)
                quotaSharingSubInfo.setSoftLimitLastUpdate(cursor.getString(index_softLimitLastUpdate));
            return quotaSharingSubInfo;
        }
    };

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Setters chain and return the builder. A later call for the same column replaces the earlier
     * value, and each AsNull variant stores an explicit NULL.
     */
    public static class ContentValuesBuilder {
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
        }

        /**
         * Hands back the live ContentValues rather than a copy, so setters used afterwards still
         * affect it.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder currentUsage(String currentUsage) {
            contentValues.put("currentUsage", currentUsage);
            return this;
        }

        public ContentValuesBuilder currentUsageAsNull() {
            contentValues.putNull("currentUsage");
            return this;
        }

        public ContentValuesBuilder effectiveDate(String effectiveDate) {
            contentValues.put("effectiveDate", effectiveDate);
            return this;
        }

        public ContentValuesBuilder effectiveDateAsNull() {
            contentValues.putNull("effectiveDate");
            return this;
        }

        public ContentValuesBuilder id(int id) {
            contentValues.put("id", id);
            return this;
        }

        public ContentValuesBuilder idAsNull() {
            contentValues.putNull("id");
            return this;
        }

        public ContentValuesBuilder mobileNumber(String mobileNumber) {
            contentValues.put("mobileNumber", mobileNumber);
            return this;
        }

        public ContentValuesBuilder mobileNumberAsNull() {
            contentValues.putNull("mobileNumber");
            return this;
        }

        /**
         * Writes the parent key under quotaSharingDetailId, the column MAPPER passes to
         * setParentID.
         */
        public ContentValuesBuilder parentID(String parentID) {
            contentValues.put("quotaSharingDetailId", parentID);
            return this;
        }

        public ContentValuesBuilder parentIDAsNull() {
            contentValues.putNull("quotaSharingDetailId");
            return this;
        }

        /**
         * The column is named isPrincipal, not principal. The Boolean is stored as 1 or 0, which
         * MAPPER compares with 1.
         */
        public ContentValuesBuilder principal(boolean principal) {
            contentValues.put("isPrincipal", principal);
            return this;
        }

        public ContentValuesBuilder principalAsNull() {
            contentValues.putNull("isPrincipal");
            return this;
        }

        public ContentValuesBuilder softLimit(String softLimit) {
            contentValues.put("softLimit", softLimit);
            return this;
        }

        public ContentValuesBuilder softLimitAsNull() {
            contentValues.putNull("softLimit");
            return this;
        }

        /**
         * The last-update value stays a string, with no date parsing on write or read.
         */
        public ContentValuesBuilder softLimitLastUpdate(String softLimitLastUpdate) {
            contentValues.put("softLimitLastUpdate", softLimitLastUpdate);
            return this;
        }

        public ContentValuesBuilder softLimitLastUpdateAsNull() {
            contentValues.putNull("softLimitLastUpdate");
            return this;
        }

    }

}
