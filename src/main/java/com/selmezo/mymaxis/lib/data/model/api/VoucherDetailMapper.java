/*
 * Converts between a database row and a VoucherDetail. MAPPER reads fourteen named columns from
 * the cursor's current row into a new VoucherDetail. The nested builder collects values under the
 * same column names into a ContentValues for inserts or updates. Several column names differ from
 * VoucherDetail's JSON keys: validity is stored as "vouchervalidity", the summary as camel-case
 * "offerSummary", the image as "profileimage", and voucherDetailId as "id". These strings appear
 * in both MAPPER and the builder, so a column rename must touch both.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class VoucherDetailMapper {

    /**
     * Reads the row the cursor currently points at without moving it, so the caller positions the
     * cursor first. Each call creates a new VoucherDetail, so mapping ten rows yields ten separate
     * objects.
     */
    public static final Func1<Cursor, VoucherDetail> MAPPER = new Func1<Cursor, VoucherDetail>() {
        @Override
        public VoucherDetail call(Cursor cursor) {

            // getColumnIndexOrThrow throws IllegalArgumentException for any name missing from the
            // cursor. The query must therefore select all fourteen columns, even when the caller
            // needs only a few of them.
            int offerSummaryIdx = cursor.getColumnIndexOrThrow("offerSummary");
            int validityIdx = cursor.getColumnIndexOrThrow("vouchervalidity");
            int userTypeIdx = cursor.getColumnIndexOrThrow("usertype");
            int offerDescriptionIdx = cursor.getColumnIndexOrThrow("offerdescription");
            int startDateIdx = cursor.getColumnIndexOrThrow("startdate");
            int claimedDateIdx = cursor.getColumnIndexOrThrow("claimeddate");
            int profileImageIdx = cursor.getColumnIndexOrThrow("profileimage");
            int voucherCodeIdx = cursor.getColumnIndexOrThrow("vouchercode");
            int voucherStatusIdx = cursor.getColumnIndexOrThrow("voucherstatus");
            int offerNameIdx = cursor.getColumnIndexOrThrow("offername");
            int offerIdIdx = cursor.getColumnIndexOrThrow("offerid");
            int barcodeFormatIdx = cursor.getColumnIndexOrThrow("barcodeformat");
            // The row id lives in column "id" and is the only value read as an int. It fills
            // voucherDetailId, which VoucherDetail keeps out of JSON.
            int voucherDetailIdIdx = cursor.getColumnIndexOrThrow("id");
            int ticketIdIdx = cursor.getColumnIndexOrThrow("ticketid");

            // Starts with every string null and the id 0; each guarded block below overwrites one
            // field. For a row with id 7 and vouchercode "A1", the result has voucherDetailId 7
            // and voucherCode "A1", plus whatever the other columns hold.
            com.selmezo.mymaxis.lib.data.model.api.VoucherDetail object = new VoucherDetail();

            if (offerSummaryIdx >= 0) {
                object.setOfferSummary(cursor.getString(offerSummaryIdx));
            }
            if (validityIdx >= 0) {
                object.setValidity(cursor.getString(validityIdx));
            }
            if (userTypeIdx >= 0) {
                object.setUserType(cursor.getString(userTypeIdx));
            }
            if (offerDescriptionIdx >= 0) {
                object.setOfferDescription(cursor.getString(offerDescriptionIdx));
            }
            if (startDateIdx >= 0) {
                object.setStartDate(cursor.getString(startDateIdx));
            }
            if (claimedDateIdx >= 0) {
                object.setClaimedDate(cursor.getString(claimedDateIdx));
            }
            if (profileImageIdx >= 0) {
                object.setProfileImage(cursor.getString(profileImageIdx));
            }
            if (voucherCodeIdx >= 0) {
                object.setVoucherCode(cursor.getString(voucherCodeIdx));
            }
            if (voucherStatusIdx >= 0) {
                object.setVoucherStatus(cursor.getString(voucherStatusIdx));
            }
            if (offerNameIdx >= 0) {
                object.setOfferName(cursor.getString(offerNameIdx));
            }
            if (offerIdIdx >= 0) {
                object.setOfferId(cursor.getString(offerIdIdx));
            }
            if (barcodeFormatIdx >= 0) {
                object.setBarcodeFormat(cursor.getString(barcodeFormatIdx));
            }
            if (voucherDetailIdIdx >= 0) {
                object.setVoucherDetailId(cursor.getInt(voucherDetailIdIdx));
            }
            if (ticketIdIdx >= 0) {
                object.setTicketId(cursor.getString(ticketIdIdx));
            }

            return object;
        }
    };

    /**
     * Private so no instances exist; only the static members are used.
     */
    private VoucherDetailMapper() {
    }

    /**
     * Returns a new, empty builder on each call. For example,
     * contentValues().voucherCode("A1").offerIdAsNull().build() yields exactly two entries:
     * vouchercode = "A1" and offerid = null, with the other twelve columns absent.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Each setter puts one column and returns the builder for chaining. The AsNull forms store an
     * explicit null, which is not the same as leaving a column out. Setting the same column twice
     * keeps the last value.
     */
    public static class ContentValuesBuilder {
        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        public ContentValuesBuilder offerSummary(String value) {
            // The key is camel-case "offerSummary", matching the name MAPPER looks up; keep the
            // two identical.
            contentValues.put("offerSummary", value);
            return this;
        }

        public ContentValuesBuilder offerSummaryAsNull() {
            contentValues.putNull("offerSummary");
            return this;
        }

        public ContentValuesBuilder validity(String value) {
            // Written under "vouchervalidity", not "validity", because that is the column MAPPER
            // reads into setValidity.
            contentValues.put("vouchervalidity", value);
            return this;
        }

        public ContentValuesBuilder validityAsNull() {
            contentValues.putNull("vouchervalidity");
            return this;
        }

        public ContentValuesBuilder userType(String value) {
            contentValues.put("usertype", value);
            return this;
        }

        public ContentValuesBuilder userTypeAsNull() {
            contentValues.putNull("usertype");
            return this;
        }

        public ContentValuesBuilder offerDescription(String value) {
            contentValues.put("offerdescription", value);
            return this;
        }

        public ContentValuesBuilder offerDescriptionAsNull() {
            contentValues.putNull("offerdescription");
            return this;
        }

        public ContentValuesBuilder startDate(String value) {
            contentValues.put("startdate", value);
            return this;
        }

        public ContentValuesBuilder startDateAsNull() {
            contentValues.putNull("startdate");
            return this;
        }

        public ContentValuesBuilder claimedDate(String value) {
            contentValues.put("claimeddate", value);
            return this;
        }

        public ContentValuesBuilder claimedDateAsNull() {
            contentValues.putNull("claimeddate");
            return this;
        }

        public ContentValuesBuilder profileImage(String value) {
            contentValues.put("profileimage", value);
            return this;
        }

        public ContentValuesBuilder profileImageAsNull() {
            contentValues.putNull("profileimage");
            return this;
        }

        public ContentValuesBuilder voucherCode(String value) {
            contentValues.put("vouchercode", value);
            return this;
        }

        public ContentValuesBuilder voucherCodeAsNull() {
            contentValues.putNull("vouchercode");
            return this;
        }

        public ContentValuesBuilder voucherStatus(String value) {
            contentValues.put("voucherstatus", value);
            return this;
        }

        public ContentValuesBuilder voucherStatusAsNull() {
            contentValues.putNull("voucherstatus");
            return this;
        }

        public ContentValuesBuilder offerName(String value) {
            contentValues.put("offername", value);
            return this;
        }

        public ContentValuesBuilder offerNameAsNull() {
            contentValues.putNull("offername");
            return this;
        }

        public ContentValuesBuilder offerId(String value) {
            contentValues.put("offerid", value);
            return this;
        }

        public ContentValuesBuilder offerIdAsNull() {
            contentValues.putNull("offerid");
            return this;
        }

        public ContentValuesBuilder barcodeFormat(String value) {
            contentValues.put("barcodeformat", value);
            return this;
        }

        public ContentValuesBuilder barcodeFormatAsNull() {
            contentValues.putNull("barcodeformat");
            return this;
        }

        public ContentValuesBuilder voucherDetailId(int value) {
            // Stores the int under "id", the column MAPPER reads back with getInt into
            // voucherDetailId.
            contentValues.put("id", value);
            return this;
        }

        public ContentValuesBuilder voucherDetailIdAsNull() {
            contentValues.putNull("id");
            return this;
        }

        public ContentValuesBuilder ticketId(String value) {
            contentValues.put("ticketid", value);
            return this;
        }

        public ContentValuesBuilder ticketIdAsNull() {
            contentValues.putNull("ticketid");
            return this;
        }

        /**
         * Hands back the builder's own ContentValues, not a copy, so further setter calls on this
         * builder also change the returned object.
         */
        public ContentValues build() {
            return contentValues;
        }

    }

}
