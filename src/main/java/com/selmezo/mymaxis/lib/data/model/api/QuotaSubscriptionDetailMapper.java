/*
 * Converts between the quota subscription table and QuotaSubscriptionDetail. MAPPER is an RxJava
 * Func1 that turns the cursor's current row into a new object, and ContentValuesBuilder gathers
 * column/value pairs for an insert or update. Column names are all lower case, including
 * startdate, throttlevolume and producttype, whose JSON keys are camelCase. The quota list is not
 * stored in the table: MAPPER leaves it at the object's empty default, and the builder has no
 * method for it.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * The private constructor prevents instances, so callers use only the static members.
 */
public final class QuotaSubscriptionDetailMapper {
    private QuotaSubscriptionDetailMapper() {
    }

    /**
     * Reads only the row the cursor currently points at and never moves the cursor. The caller
     * must position it first.
     */
    public static final Func1<Cursor, QuotaSubscriptionDetail> MAPPER = new Func1<Cursor, QuotaSubscriptionDetail>() {
        @Override
        public QuotaSubscriptionDetail call(Cursor cursor) {
            // Every column index is looked up before any value is read. A missing column makes
            // getColumnIndexOrThrow throw IllegalArgumentException, so the query must select all
            // thirteen columns or no object is built.
            int componentIdColumnIndex = cursor.getColumnIndexOrThrow("componentid");
            int throttleVolumeColumnIndex = cursor.getColumnIndexOrThrow("throttlevolume");
            int hiddenPassColumnIndex = cursor.getColumnIndexOrThrow("ishiddenpass");
            int unlimitedColumnIndex = cursor.getColumnIndexOrThrow("isunlimited");
            int planTypeColumnIndex = cursor.getColumnIndexOrThrow("plantype");
            int startDateColumnIndex = cursor.getColumnIndexOrThrow("startdate");
            int productTypeColumnIndex = cursor.getColumnIndexOrThrow("producttype");
            int expiredDateColumnIndex = cursor.getColumnIndexOrThrow("expireddate");
            int hiddenPassAllColumnIndex = cursor.getColumnIndexOrThrow("ishiddenpassall");
            int ppuColumnIndex = cursor.getColumnIndexOrThrow("isppu");
            int productNameColumnIndex = cursor.getColumnIndexOrThrow("productname");
            int renewalDateColumnIndex = cursor.getColumnIndexOrThrow("renewaldate");
            int idColumnIndex = cursor.getColumnIndexOrThrow("id");

            // Starts from the model's defaults, so fields the table does not cover, such as
            // quotaDetail, keep them.
            final QuotaSubscriptionDetail value = new QuotaSubscriptionDetail();
            if (componentIdColumnIndex >= 0) {
                value.setComponentId(cursor.getString(componentIdColumnIndex));
            }
            if (throttleVolumeColumnIndex >= 0) {
                value.setThrottleVolume(cursor.getString(throttleVolumeColumnIndex));
            }
            if (hiddenPassColumnIndex >= 0) {
                // Flags are stored as integers, and only a stored 1 maps to true. For example, 1
                // gives true, while 0 or 2 gives false; the same rule applies to the other three
                // flags.
                value.setHiddenPass(cursor.getInt(hiddenPassColumnIndex) == 1);
            }
            if (unlimitedColumnIndex >= 0) {
                value.setUnlimited(cursor.getInt(unlimitedColumnIndex) == 1);
            }
            if (planTypeColumnIndex >= 0) {
                value.setPlanType(cursor.getString(planTypeColumnIndex));
            }
            if (startDateColumnIndex >= 0) {
                value.setStartDate(cursor.getString(startDateColumnIndex));
            }
            if (productTypeColumnIndex >= 0) {
                value.setProductType(cursor.getString(productTypeColumnIndex));
            }
            if (expiredDateColumnIndex >= 0) {
                value.setExpiredDate(cursor.getString(expiredDateColumnIndex));
            }
            if (hiddenPassAllColumnIndex >= 0) {
                value.setHiddenPassAll(cursor.getInt(hiddenPassAllColumnIndex) == 1);
            }
            if (ppuColumnIndex >= 0) {
                value.setPpu(cursor.getInt(ppuColumnIndex) == 1);
            }
            if (productNameColumnIndex >= 0) {
                value.setProductName(cursor.getString(productNameColumnIndex));
            }
            if (renewalDateColumnIndex >= 0) {
                value.setRenewalDate(cursor.getString(renewalDateColumnIndex));
            }
            if (idColumnIndex >= 0) {
                // Fills the id field that Jackson ignores, so objects built from rows carry their
                // row id.
                value.setId(cursor.getString(idColumnIndex));
            }

            return value;
        }
    };

    /**
     * Each call returns a new builder with its own empty ContentValues, so building separate rows
     * never shares state.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {
        /**
         * Collects the pairs added so far. A second call for the same column replaces the earlier
         * value.
         */
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
        }

        /**
         * Returns the builder's own ContentValues rather than a copy, so builder calls made after
         * build still change the returned object.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder componentId(String componentId) {
            contentValues.put("componentid", componentId);
            return this;
        }

        /**
         * Writes an explicit SQL NULL. Leaving the column out instead lets an insert use the table
         * default and an update keep the old value.
         */
        public ContentValuesBuilder componentIdAsNull() {
            contentValues.putNull("componentid");
            return this;
        }

        public ContentValuesBuilder expiredDate(String expiredDate) {
            contentValues.put("expireddate", expiredDate);
            return this;
        }

        public ContentValuesBuilder expiredDateAsNull() {
            contentValues.putNull("expireddate");
            return this;
        }

        /**
         * Stores a Boolean, which Android's SQLite layer saves as 1 or 0, the values MAPPER
         * compares against. The other three flag methods work the same way.
         */
        public ContentValuesBuilder hiddenPass(boolean hiddenPass) {
            if (hiddenPass) {
                contentValues.put("ishiddenpass", true);
            } else {
                contentValues.put("ishiddenpass", false);
            }
            return this;
        }

        public ContentValuesBuilder hiddenPassAll(boolean hiddenPassAll) {
            if (hiddenPassAll) {
                contentValues.put("ishiddenpassall", true);
            } else {
                contentValues.put("ishiddenpassall", false);
            }
            return this;
        }

        public ContentValuesBuilder hiddenPassAllAsNull() {
            contentValues.putNull("ishiddenpassall");
            return this;
        }

        public ContentValuesBuilder hiddenPassAsNull() {
            contentValues.putNull("ishiddenpass");
            return this;
        }

        public ContentValuesBuilder id(String id) {
            contentValues.put("id", id);
            return this;
        }

        public ContentValuesBuilder idAsNull() {
            contentValues.putNull("id");
            return this;
        }

        public ContentValuesBuilder planType(String planType) {
            contentValues.put("plantype", planType);
            return this;
        }

        public ContentValuesBuilder planTypeAsNull() {
            contentValues.putNull("plantype");
            return this;
        }

        public ContentValuesBuilder ppu(boolean ppu) {
            if (ppu) {
                contentValues.put("isppu", true);
            } else {
                contentValues.put("isppu", false);
            }
            return this;
        }

        public ContentValuesBuilder ppuAsNull() {
            contentValues.putNull("isppu");
            return this;
        }

        public ContentValuesBuilder productName(String productName) {
            contentValues.put("productname", productName);
            return this;
        }

        public ContentValuesBuilder productNameAsNull() {
            contentValues.putNull("productname");
            return this;
        }

        public ContentValuesBuilder productType(String productType) {
            contentValues.put("producttype", productType);
            return this;
        }

        public ContentValuesBuilder productTypeAsNull() {
            contentValues.putNull("producttype");
            return this;
        }

        public ContentValuesBuilder renewalDate(String renewalDate) {
            contentValues.put("renewaldate", renewalDate);
            return this;
        }

        public ContentValuesBuilder renewalDateAsNull() {
            contentValues.putNull("renewaldate");
            return this;
        }

        public ContentValuesBuilder startDate(String startDate) {
            contentValues.put("startdate", startDate);
            return this;
        }

        public ContentValuesBuilder startDateAsNull() {
            contentValues.putNull("startdate");
            return this;
        }

        /**
         * The column name is lower case although the JSON key is throttleVolume, and MAPPER reads
         * the same lower-case name.
         */
        public ContentValuesBuilder throttleVolume(String throttleVolume) {
            contentValues.put("throttlevolume", throttleVolume);
            return this;
        }

        public ContentValuesBuilder throttleVolumeAsNull() {
            contentValues.putNull("throttlevolume");
            return this;
        }

        public ContentValuesBuilder unlimited(boolean unlimited) {
            if (unlimited) {
                contentValues.put("isunlimited", true);
            } else {
                contentValues.put("isunlimited", false);
            }
            return this;
        }

        public ContentValuesBuilder unlimitedAsNull() {
            contentValues.putNull("isunlimited");
            return this;
        }
    }
}
