/*
 * Maps rows of a shared-quota product table to QuotaSharingProduct objects and back. MAPPER reads
 * eight columns from the cursor's current row: the bill-cycle start and end, effective and expiry
 * dates as strings, a product id and status, an integer id, and the quotaSharingDetailId key that
 * ties a product to its parent sharing detail. The builder writes the same eight columns. Its
 * parentID setters use quotaSharingDetailId as the column name, matching the setParentID call in
 * MAPPER, so both sides must be changed together.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class QuotaSharingProductMapper {

    private QuotaSharingProductMapper() {
    }

    /**
     * Each call allocates a new QuotaSharingProduct from the row the cursor is on, without moving
     * the cursor.
     */
    public static final Func1<Cursor, QuotaSharingProduct> MAPPER = new Func1<Cursor, QuotaSharingProduct>() {
        @Override
        public QuotaSharingProduct call(Cursor cursor) {
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing, so the
            // query must list all eight columns with these camel-case spellings.
            int index_billCycleStartDate = cursor.getColumnIndexOrThrow("billCycleStartDate");
            int index_expiryDate = cursor.getColumnIndexOrThrow("expiryDate");
            int index_productId = cursor.getColumnIndexOrThrow("productId");
            // The id is looked up here and read with getInt below, matching the int that the
            // builder's id setter writes.
            int index_id = cursor.getColumnIndexOrThrow("id");
            int index_billCycleEndDate = cursor.getColumnIndexOrThrow("billCycleEndDate");
            int index_effectiveDate = cursor.getColumnIndexOrThrow("effectiveDate");
            // The parent key is kept as a string, the same type QuotaSharingDetailMapper uses for
            // the sharing detail's id column.
            int index_quotaSharingDetailId = cursor.getColumnIndexOrThrow("quotaSharingDetailId");
            int index_status = cursor.getColumnIndexOrThrow("status");
            QuotaSharingProduct quotaSharingProduct = new QuotaSharingProduct();
            // Dates stay as strings with no parsing, so they come back in whatever format the
            // writer stored.
            if (index_billCycleStartDate >= 0)
                quotaSharingProduct.setBillCycleStartDate(cursor.getString(index_billCycleStartDate));
            if (index_expiryDate >= 0)
                quotaSharingProduct.setExpiryDate(cursor.getString(index_expiryDate));
            if (index_productId >= 0)
                quotaSharingProduct.setProductId(cursor.getString(index_productId));
            if (index_id >= 0)
                quotaSharingProduct.setId(cursor.getInt(index_id));
            if (index_billCycleEndDate >= 0)
                quotaSharingProduct.setBillCycleEndDate(cursor.getString(index_billCycleEndDate));
            if (index_effectiveDate >= 0)
                quotaSharingProduct.setEffectiveDate(cursor.getString(index_effectiveDate));
            // The quotaSharingDetailId column lands in the object's parent ID, not in a field of
            // the same name.
            if (index_quotaSharingDetailId >= 0)
                quotaSharingProduct.setParentID(cursor.getString(index_quotaSharingDetailId));
            if (index_status >= 0)
                quotaSharingProduct.setStatus(cursor.getString(index_status));
            return quotaSharingProduct;
        }
    };

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Each setter adds one column and returns the builder for chaining. A repeated call for the
     * same column overwrites the earlier value.
     */
    public static class ContentValuesBuilder {
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
        }

        /**
         * Returns the builder's own ContentValues, so later setter calls still change it.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder billCycleEndDate(String billCycleEndDate) {
            contentValues.put("billCycleEndDate", billCycleEndDate);
            return this;
        }

        public ContentValuesBuilder billCycleEndDateAsNull() {
            contentValues.putNull("billCycleEndDate");
            return this;
        }

        public ContentValuesBuilder billCycleStartDate(String billCycleStartDate) {
            contentValues.put("billCycleStartDate", billCycleStartDate);
            return this;
        }

        public ContentValuesBuilder billCycleStartDateAsNull() {
            contentValues.putNull("billCycleStartDate");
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

        public ContentValuesBuilder expiryDate(String expiryDate) {
            contentValues.put("expiryDate", expiryDate);
            return this;
        }

        public ContentValuesBuilder expiryDateAsNull() {
            contentValues.putNull("expiryDate");
            return this;
        }

        /**
         * Takes an int so the column holds an integer, which MAPPER reads back with getInt.
         */
        public ContentValuesBuilder id(int id) {
            contentValues.put("id", id);
            return this;
        }

        public ContentValuesBuilder idAsNull() {
            contentValues.putNull("id");
            return this;
        }

        /**
         * Writes to quotaSharingDetailId, the column whose value MAPPER passes to setParentID.
         */
        public ContentValuesBuilder parentID(String parentID) {
            contentValues.put("quotaSharingDetailId", parentID);
            return this;
        }

        /**
         * Stores an explicit NULL, so an update clears the parent link rather than leaving it
         * unchanged.
         */
        public ContentValuesBuilder parentIDAsNull() {
            contentValues.putNull("quotaSharingDetailId");
            return this;
        }

        public ContentValuesBuilder productId(String productId) {
            contentValues.put("productId", productId);
            return this;
        }

        public ContentValuesBuilder productIdAsNull() {
            contentValues.putNull("productId");
            return this;
        }

        public ContentValuesBuilder status(String status) {
            contentValues.put("status", status);
            return this;
        }

        public ContentValuesBuilder statusAsNull() {
            contentValues.putNull("status");
            return this;
        }

    }

}
