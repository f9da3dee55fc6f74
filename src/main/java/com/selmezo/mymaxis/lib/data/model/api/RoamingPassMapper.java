/*
 * Converts between database rows and RoamingPass objects. MAPPER reads one cursor row into a new
 * RoamingPass through its setters. ContentValuesBuilder goes the other way and collects column
 * values for an insert or update. Both use the same seventeen lowercase names that RoamingPass
 * uses as JSON keys. The class keeps no state of its own; each MAPPER call and each builder works
 * only on what it is given.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Final with a private constructor, so it is used only through its static members.
 */
public final class RoamingPassMapper {

    private RoamingPassMapper() { }

    /**
     * Typed as an RxJava 1 Func1 so it can be handed straight to an operator such as map. It reads
     * only the row the cursor is on and never moves the cursor, so the caller must position the
     * cursor before each call.
     */
    public static final Func1<Cursor, RoamingPass> MAPPER = new Func1<Cursor, RoamingPass>() {
        @Override
        public RoamingPass call(Cursor cursor) {

            // Cache the column indexes before-hand
            final int componentsubtypedescIndex = cursor.getColumnIndexOrThrow("componentsubtypedesc");
            // This lookup and the others use getColumnIndexOrThrow, which throws
            // IllegalArgumentException for a missing name. The query behind the cursor must
            // therefore select all seventeen columns; a narrower projection fails during these
            // lookups, before any value is read.
            final int countryIndex = cursor.getColumnIndexOrThrow("country");
            final int componentIdIndex = cursor.getColumnIndexOrThrow("componentid");
            final int profileIndex = cursor.getColumnIndexOrThrow("profile");
            final int componentDesc3Index = cursor.getColumnIndexOrThrow("componentdesc3");
            final int packageNameIndex = cursor.getColumnIndexOrThrow("packagename");
            final int componentDesc2Index = cursor.getColumnIndexOrThrow("componentdesc2");
            final int componentNameIndex = cursor.getColumnIndexOrThrow("componentname");
            final int internetQuotaIndex = cursor.getColumnIndexOrThrow("internetquota");
            final int componentSubTypeIndex = cursor.getColumnIndexOrThrow("componentsubtype");
            final int planTypeIndex = cursor.getColumnIndexOrThrow("plantype");
            final int productTypeIndex = cursor.getColumnIndexOrThrow("producttype");
            final int priceInCentIndex = cursor.getColumnIndexOrThrow("priceincent");
            final int componentDescIndex = cursor.getColumnIndexOrThrow("componentdesc");
            final int componentTypeIndex = cursor.getColumnIndexOrThrow("componenttype");
            final int subClassIndex = cursor.getColumnIndexOrThrow("subclass");
            final int packageTypeIndex = cursor.getColumnIndexOrThrow("packagetype");
            // A fresh model is built for each call, so two rows never share an instance. Columns
            // are read in an order different from the field order in RoamingPass, which is
            // harmless because each value goes to its own setter by its looked-up index.
            final RoamingPass model = new RoamingPass();

            if (componentsubtypedescIndex >= 0) {
                model.setComponentSubTypeDesc(cursor.getString(componentsubtypedescIndex));
            }

            if (countryIndex >= 0) {
                model.setCountry(cursor.getString(countryIndex));
            }

            if (componentIdIndex >= 0) {
                model.setComponentId(cursor.getString(componentIdIndex));
            }

            if (profileIndex >= 0) {
                model.setProfile(cursor.getString(profileIndex));
            }

            if (componentDesc3Index >= 0) {
                model.setComponentDesc3(cursor.getString(componentDesc3Index));
            }

            if (packageNameIndex >= 0) {
                model.setPackageName(cursor.getString(packageNameIndex));
            }

            if (componentDesc2Index >= 0) {
                model.setComponentDesc2(cursor.getString(componentDesc2Index));
            }

            if (componentNameIndex >= 0) {
                model.setComponentName(cursor.getString(componentNameIndex));
            }

            if (internetQuotaIndex >= 0) {
                model.setInternetQuota(cursor.getString(internetQuotaIndex));
            }

            if (componentSubTypeIndex >= 0) {
                model.setComponentSubType(cursor.getString(componentSubTypeIndex));
            }

            if (planTypeIndex >= 0) {
                model.setPlanType(cursor.getString(planTypeIndex));
            }

            if (productTypeIndex >= 0) {
                model.setProductType(cursor.getString(productTypeIndex));
            }

            if (priceInCentIndex >= 0) {
                model.setPriceInCent(cursor.getString(priceInCentIndex));
            }

            if (componentDescIndex >= 0) {
                model.setComponentDesc(cursor.getString(componentDescIndex));
            }

            if (componentTypeIndex >= 0) {
                model.setComponentType(cursor.getString(componentTypeIndex));
            }

            if (subClassIndex >= 0) {
                model.setSubClass(cursor.getString(subClassIndex));
            }

            if (packageTypeIndex >= 0) {
                model.setPackageType(cursor.getString(packageTypeIndex));
            }

            // The new model belongs to the caller, and the cursor is left open on the same row.
            return model;
        }
    };

    /**
     * Each call starts a new builder over an empty ContentValues, so values set for one row never
     * leak into another.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Methods chain by returning this. Setting the same column twice keeps the last value. Columns
     * that are never set are left out of the ContentValues entirely, so an update through
     * SQLiteDatabase leaves those columns as they were.
     */
    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * Each plain method stores its value under the column key that matches the JSON key in
         * RoamingPass. The paired AsNull method writes an explicit NULL, which differs from never
         * setting the key when the values are used for an update.
         */
        public ContentValuesBuilder componentDesc(String componentDesc) {
            contentValues.put("componentdesc", componentDesc);
            return this;
        }

        public ContentValuesBuilder componentDescAsNull() {
            contentValues.putNull("componentdesc");
            return this;
        }

        public ContentValuesBuilder componentDesc2(String componentDesc2) {
            contentValues.put("componentdesc2", componentDesc2);
            return this;
        }

        public ContentValuesBuilder componentDesc2AsNull() {
            contentValues.putNull("componentdesc2");
            return this;
        }

        public ContentValuesBuilder componentDesc3(String componentDesc3) {
            contentValues.put("componentdesc3", componentDesc3);
            return this;
        }

        public ContentValuesBuilder componentDesc3AsNull() {
            contentValues.putNull("componentdesc3");
            return this;
        }

        public ContentValuesBuilder componentId(String componentId) {
            contentValues.put("componentid", componentId);
            return this;
        }

        public ContentValuesBuilder componentIdAsNull() {
            contentValues.putNull("componentid");
            return this;
        }

        public ContentValuesBuilder componentName(String componentName) {
            contentValues.put("componentname", componentName);
            return this;
        }

        public ContentValuesBuilder componentNameAsNull() {
            contentValues.putNull("componentname");
            return this;
        }

        public ContentValuesBuilder componentSubType(String componentSubType) {
            contentValues.put("componentsubtype", componentSubType);
            return this;
        }

        public ContentValuesBuilder componentSubTypeAsNull() {
            contentValues.putNull("componentsubtype");
            return this;
        }

        public ContentValuesBuilder componentSubTypeDesc(String componentSubTypeDesc) {
            contentValues.put("componentsubtypedesc", componentSubTypeDesc);
            return this;
        }

        public ContentValuesBuilder componentSubTypeDescAsNull() {
            contentValues.putNull("componentsubtypedesc");
            return this;
        }

        public ContentValuesBuilder componentType(String componentType) {
            contentValues.put("componenttype", componentType);
            return this;
        }

        public ContentValuesBuilder componentTypeAsNull() {
            contentValues.putNull("componenttype");
            return this;
        }

        public ContentValuesBuilder country(String country) {
            contentValues.put("country", country);
            return this;
        }

        public ContentValuesBuilder countryAsNull() {
            contentValues.putNull("country");
            return this;
        }

        public ContentValuesBuilder internetQuota(String internetQuota) {
            contentValues.put("internetquota", internetQuota);
            return this;
        }

        public ContentValuesBuilder internetQuotaAsNull() {
            contentValues.putNull("internetquota");
            return this;
        }

        public ContentValuesBuilder packageName(String packageName) {
            contentValues.put("packagename", packageName);
            return this;
        }

        public ContentValuesBuilder packageNameAsNull() {
            contentValues.putNull("packagename");
            return this;
        }

        public ContentValuesBuilder packageType(String packageType) {
            contentValues.put("packagetype", packageType);
            return this;
        }

        public ContentValuesBuilder packageTypeAsNull() {
            contentValues.putNull("packagetype");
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

        /**
         * The price goes in as text, the same String the model holds, so nothing converts it on
         * the way into the database.
         */
        public ContentValuesBuilder priceInCent(String priceInCent) {
            contentValues.put("priceincent", priceInCent);
            return this;
        }

        public ContentValuesBuilder priceInCentAsNull() {
            contentValues.putNull("priceincent");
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

        public ContentValuesBuilder profile(String profile) {
            contentValues.put("profile", profile);
            return this;
        }

        public ContentValuesBuilder profileAsNull() {
            contentValues.putNull("profile");
            return this;
        }

        public ContentValuesBuilder subClass(String subClass) {
            contentValues.put("subclass", subClass);
            return this;
        }

        public ContentValuesBuilder subClassAsNull() {
            contentValues.putNull("subclass");
            return this;
        }

        /**
         * Returns the builder's own ContentValues rather than a copy, so calling more builder
         * methods after build changes the object already handed out.
         */
        public ContentValues build() {
            return contentValues;
        }
    }
}
