/*
 * Converts catalogue entries between SQLite rows and CatalogueList objects. MAPPER looks up
 * sixteen column indexes on a Cursor, then copies each column's string into a new CatalogueList
 * through its setters. Fifteen columns mirror the JSON-backed fields, and msisdn goes to the
 * setter inherited from GetQuotaCatalogueModel. ContentValuesBuilder writes the same sixteen keys,
 * one chained call per column, with an AsNull twin for explicit SQL NULL. Keys come from Columns,
 * except producttype and msisdn, which MAPPER and the builder both write as literals.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class CatalogueListMapper {
    /**
     * Keeps no state between calls. It reads only the cursor's current row and never moves the
     * cursor, so the caller positions it first, for example inside a loop over moveToNext.
     */
    public static final Func1<Cursor, CatalogueList> MAPPER = new Func1<Cursor, CatalogueList>() {
        public CatalogueList call(Cursor cursor) {
            // Each getColumnIndexOrThrow throws IllegalArgumentException when the projection lacks
            // that column. All sixteen lookups run before the object is created, so a query
            // missing even one column fails before any value is copied.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow(Columns.COMPONENTSUBTYPEDESC);
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow(Columns.COMPONENTID);
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow(Columns.PROFILE);
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow(Columns.PACKAGENAME);
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow(Columns.COMPONENTNAME);
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow(Columns.INTERNETQUOTA);
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow(Columns.COMPONENTSUBTYPE);
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow(Columns.PLANTYPE);
            // Same text as Columns.PRODUCTTYPE, but written as a literal here and in the builder,
            // so editing the constant alone would not change these reads or writes.
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("producttype");
            int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow(Columns.PRICEINCENT);
            int columnIndexOrThrow11 = cursor.getColumnIndexOrThrow(Columns.COMPONENTDESC);
            int columnIndexOrThrow12 = cursor.getColumnIndexOrThrow(Columns.COMPONENTTYPE);
            int columnIndexOrThrow13 = cursor.getColumnIndexOrThrow(Columns.SUBCLASS);
            int columnIndexOrThrow14 = cursor.getColumnIndexOrThrow(Columns.PURCHASEMODE);
            int columnIndexOrThrow15 = cursor.getColumnIndexOrThrow(Columns.PACKAGETYPE);
            // Same text as Columns.MSISDN, and likewise a literal both here and in the builder.
            int columnIndexOrThrow16 = cursor.getColumnIndexOrThrow("msisdn");
            // A new object per call, so rows never share state through it.
            CatalogueList catalogueList = new CatalogueList();
            if (columnIndexOrThrow >= 0) {
                // Every column is read with getString and stored as text, so prices and quotas
                // come back exactly as they were saved, without conversion.
                catalogueList.setComponentSubtypeDesc(cursor.getString(columnIndexOrThrow));
            }
            if (columnIndexOrThrow2 >= 0) {
                catalogueList.setComponentId(cursor.getString(columnIndexOrThrow2));
            }
            if (columnIndexOrThrow3 >= 0) {
                catalogueList.setProfile(cursor.getString(columnIndexOrThrow3));
            }
            if (columnIndexOrThrow4 >= 0) {
                catalogueList.setPackageName(cursor.getString(columnIndexOrThrow4));
            }
            if (columnIndexOrThrow5 >= 0) {
                catalogueList.setComponentName(cursor.getString(columnIndexOrThrow5));
            }
            if (columnIndexOrThrow6 >= 0) {
                catalogueList.setInternetQuota(cursor.getString(columnIndexOrThrow6));
            }
            if (columnIndexOrThrow7 >= 0) {
                catalogueList.setComponentSubtype(cursor.getString(columnIndexOrThrow7));
            }
            if (columnIndexOrThrow8 >= 0) {
                catalogueList.setPlanType(cursor.getString(columnIndexOrThrow8));
            }
            if (columnIndexOrThrow9 >= 0) {
                // Uses the index from the producttype literal lookup above.
                catalogueList.setProductType(cursor.getString(columnIndexOrThrow9));
            }
            if (columnIndexOrThrow10 >= 0) {
                catalogueList.setPriceIncent(cursor.getString(columnIndexOrThrow10));
            }
            if (columnIndexOrThrow11 >= 0) {
                catalogueList.setComponentDesc(cursor.getString(columnIndexOrThrow11));
            }
            if (columnIndexOrThrow12 >= 0) {
                catalogueList.setComponentType(cursor.getString(columnIndexOrThrow12));
            }
            if (columnIndexOrThrow13 >= 0) {
                catalogueList.setSubClass(cursor.getString(columnIndexOrThrow13));
            }
            if (columnIndexOrThrow14 >= 0) {
                catalogueList.setPurchaseMode(cursor.getString(columnIndexOrThrow14));
            }
            if (columnIndexOrThrow15 >= 0) {
                catalogueList.setPackageType(cursor.getString(columnIndexOrThrow15));
            }
            if (columnIndexOrThrow16 >= 0) {
                // setMsisdn comes from GetQuotaCatalogueModel, since CatalogueList declares no
                // msisdn field.
                catalogueList.setMsisdn(cursor.getString(columnIndexOrThrow16));
            }
            // The object is fully filled here, because every lookup either succeeded or had
            // already thrown.
            return catalogueList;
        }
    };

    /**
     * Sixteen column names. Fifteen match the JSON keys on CatalogueList's fields, and msisdn is
     * the sixteenth.
     */
    public static class Columns {
        public static final String COMPONENTDESC = "componentdesc";
        public static final String COMPONENTID = "componentid";
        public static final String COMPONENTNAME = "componentname";
        public static final String COMPONENTSUBTYPE = "componentsubtype";
        public static final String COMPONENTSUBTYPEDESC = "componentsubtypedesc";
        public static final String COMPONENTTYPE = "componenttype";
        public static final String INTERNETQUOTA = "internetquota";
        public static final String MSISDN = "msisdn";
        public static final String PACKAGENAME = "packagename";
        public static final String PACKAGETYPE = "packagetype";
        public static final String PLANTYPE = "plantype";
        public static final String PRICEINCENT = "priceincent";
        public static final String PRODUCTTYPE = "producttype";
        public static final String PROFILE = "profile";
        public static final String PURCHASEMODE = "purchasemode";
        public static final String SUBCLASS = "subclass";
    }

    private CatalogueListMapper() {
    }

    /**
     * Each call returns a new builder with its own empty ContentValues, so separate rows never
     * share values.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {
        private ContentValues contentValues = new ContentValues();

        /**
         * Private, so contentValues() is the only way to get a builder.
         */
        private ContentValuesBuilder() {
        }

        /**
         * Returns the builder's own instance, not a copy, so calls made on the builder after build
         * still change what was returned.
         */
        public ContentValues build() {
            return this.contentValues;
        }

        /**
         * Returns this for chaining. A later put on the same key replaces this value, so the last
         * call for a column wins.
         */
        public ContentValuesBuilder componentDesc(String componentDesc) {
            this.contentValues.put(Columns.COMPONENTDESC, componentDesc);
            return this;
        }

        /**
         * Puts an explicit SQL NULL. Leaving the column out instead lets an insert use its default
         * and an update keep the old value.
         */
        public ContentValuesBuilder componentDescAsNull() {
            this.contentValues.putNull(Columns.COMPONENTDESC);
            return this;
        }

        public ContentValuesBuilder componentId(String componentId) {
            this.contentValues.put(Columns.COMPONENTID, componentId);
            return this;
        }

        public ContentValuesBuilder componentIdAsNull() {
            this.contentValues.putNull(Columns.COMPONENTID);
            return this;
        }

        public ContentValuesBuilder componentName(String componentName) {
            this.contentValues.put(Columns.COMPONENTNAME, componentName);
            return this;
        }

        public ContentValuesBuilder componentNameAsNull() {
            this.contentValues.putNull(Columns.COMPONENTNAME);
            return this;
        }

        public ContentValuesBuilder componentSubtype(String componentSubtype) {
            this.contentValues.put(Columns.COMPONENTSUBTYPE, componentSubtype);
            return this;
        }

        public ContentValuesBuilder componentSubtypeAsNull() {
            this.contentValues.putNull(Columns.COMPONENTSUBTYPE);
            return this;
        }

        public ContentValuesBuilder componentSubtypeDesc(String componentSubtypeDesc) {
            this.contentValues.put(Columns.COMPONENTSUBTYPEDESC, componentSubtypeDesc);
            return this;
        }

        public ContentValuesBuilder componentSubtypeDescAsNull() {
            this.contentValues.putNull(Columns.COMPONENTSUBTYPEDESC);
            return this;
        }

        public ContentValuesBuilder componentType(String componentType) {
            this.contentValues.put(Columns.COMPONENTTYPE, componentType);
            return this;
        }

        public ContentValuesBuilder componentTypeAsNull() {
            this.contentValues.putNull(Columns.COMPONENTTYPE);
            return this;
        }

        /**
         * Stored as the same string MAPPER later reads back with getString.
         */
        public ContentValuesBuilder internetQuota(String internetQuota) {
            this.contentValues.put(Columns.INTERNETQUOTA, internetQuota);
            return this;
        }

        public ContentValuesBuilder internetQuotaAsNull() {
            this.contentValues.putNull(Columns.INTERNETQUOTA);
            return this;
        }

        /**
         * Uses the literal key that MAPPER also reads. For example,
         * msisdn(a).msisdnAsNull().build() leaves msisdn as NULL, because the second put replaces
         * the first.
         */
        public ContentValuesBuilder msisdn(String msisdn) {
            this.contentValues.put("msisdn", msisdn);
            return this;
        }

        public ContentValuesBuilder msisdnAsNull() {
            this.contentValues.putNull("msisdn");
            return this;
        }

        public ContentValuesBuilder packageName(String packageName) {
            this.contentValues.put(Columns.PACKAGENAME, packageName);
            return this;
        }

        public ContentValuesBuilder packageNameAsNull() {
            this.contentValues.putNull(Columns.PACKAGENAME);
            return this;
        }

        public ContentValuesBuilder packageType(String packageType) {
            this.contentValues.put(Columns.PACKAGETYPE, packageType);
            return this;
        }

        public ContentValuesBuilder packageTypeAsNull() {
            this.contentValues.putNull(Columns.PACKAGETYPE);
            return this;
        }

        public ContentValuesBuilder planType(String planType) {
            this.contentValues.put(Columns.PLANTYPE, planType);
            return this;
        }

        public ContentValuesBuilder planTypeAsNull() {
            this.contentValues.putNull(Columns.PLANTYPE);
            return this;
        }

        /**
         * Stored as a string, so its text round-trips unchanged through MAPPER.
         */
        public ContentValuesBuilder priceIncent(String priceIncent) {
            this.contentValues.put(Columns.PRICEINCENT, priceIncent);
            return this;
        }

        public ContentValuesBuilder priceIncentAsNull() {
            this.contentValues.putNull(Columns.PRICEINCENT);
            return this;
        }

        /**
         * Literal key, matching the one MAPPER reads for producttype.
         */
        public ContentValuesBuilder productType(String productType) {
            this.contentValues.put("producttype", productType);
            return this;
        }

        public ContentValuesBuilder productTypeAsNull() {
            this.contentValues.putNull("producttype");
            return this;
        }

        public ContentValuesBuilder profile(String profile) {
            this.contentValues.put(Columns.PROFILE, profile);
            return this;
        }

        public ContentValuesBuilder profileAsNull() {
            this.contentValues.putNull(Columns.PROFILE);
            return this;
        }

        public ContentValuesBuilder purchaseMode(String purchaseMode) {
            this.contentValues.put(Columns.PURCHASEMODE, purchaseMode);
            return this;
        }

        public ContentValuesBuilder purchaseModeAsNull() {
            this.contentValues.putNull(Columns.PURCHASEMODE);
            return this;
        }

        /**
         * Fills the subclass column that MAPPER copies into setSubClass.
         */
        public ContentValuesBuilder subClass(String subClass) {
            this.contentValues.put(Columns.SUBCLASS, subClass);
            return this;
        }

        public ContentValuesBuilder subClassAsNull() {
            this.contentValues.putNull(Columns.SUBCLASS);
            return this;
        }
    }
}
