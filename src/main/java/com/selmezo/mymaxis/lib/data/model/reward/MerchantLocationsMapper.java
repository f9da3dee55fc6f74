/*
 * Converts between MerchantLocations and database rows. MAPPER is an RxJava Func1 that builds one
 * object from the cursor's current row, and ContentValuesBuilder gathers values under the same
 * column names for writes. Several column names differ from the JSON keys: "lat" and "long" hold
 * the coordinates, "name" holds the location name and "merchantname" holds the merchant's name. A
 * rename must therefore change MAPPER and the builder together.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

@SuppressWarnings("EmptyMethod")
public final class MerchantLocationsMapper {

    /**
     * Has no fields, so one shared instance can map any number of rows wherever a Func1<Cursor,
     * MerchantLocations> is expected.
     */
    public static final Func1<Cursor, MerchantLocations> MAPPER = new Func1<Cursor, MerchantLocations>() {
        @Override
        public MerchantLocations call(Cursor cursor) {
            // Each lookup throws IllegalArgumentException if the column is absent, so the query
            // must select all eleven columns, not only the ones a caller needs.
            int rewardId = cursor.getColumnIndexOrThrow("rewardid");
            int address = cursor.getColumnIndexOrThrow("address");
            int merchantLocationId = cursor.getColumnIndexOrThrow("merchantlocationid");
            int merchantId = cursor.getColumnIndexOrThrow("merchantid");
            int merchantName = cursor.getColumnIndexOrThrow("merchantname");
            // The "name" column holds the location name; the merchant's name has its own
            // "merchantname" column.
            int locationName = cursor.getColumnIndexOrThrow("name");
            int id = cursor.getColumnIndexOrThrow("id");
            int state = cursor.getColumnIndexOrThrow("state");
            int latitude = cursor.getColumnIndexOrThrow("lat");
            int longitude = cursor.getColumnIndexOrThrow("long");
            int contactNo = cursor.getColumnIndexOrThrow("contactno");
            // City, postcode and distance have no column here, so a mapped object keeps null, null
            // and 0 for them.
            MerchantLocations value = new MerchantLocations();
            if (rewardId >= 0) {
                value.setRewardId(cursor.getString(rewardId));
            }
            if (address >= 0) {
                value.setAddress(cursor.getString(address));
            }
            if (merchantLocationId >= 0) {
                value.setMerchantLocationId(cursor.getString(merchantLocationId));
            }
            if (merchantId >= 0) {
                value.setMerchantId(cursor.getString(merchantId));
            }
            if (merchantName >= 0) {
                value.setMerchantName(cursor.getString(merchantName));
            }
            if (locationName >= 0) {
                value.setLocationName(cursor.getString(locationName));
            }
            // Read as an int to match the int field; the builder's id(int) writes the same type
            // back.
            if (id >= 0) {
                value.setId(cursor.getInt(id));
            }
            if (state >= 0) {
                value.setState(cursor.getString(state));
            }
            if (latitude >= 0) {
                value.setLatitude(cursor.getDouble(latitude));
            }
            if (longitude >= 0) {
                value.setLongitude(cursor.getDouble(longitude));
            }
            if (contactNo >= 0) {
                value.setContactNo(cursor.getString(contactNo));
            }
            return value;
        }
    };

    private MerchantLocationsMapper() {
    }

    public static ContentValuesBuilder contentValues() { return new ContentValuesBuilder(); }

    /**
     * Each setter puts into one shared ContentValues map and returns the builder for chaining.
     * Setting the same column twice keeps only the last value, and an AsNull call after a value
     * call replaces that value with NULL.
     */
    public static class ContentValuesBuilder {
        private ContentValues contentValues;

        private ContentValuesBuilder() { contentValues = new ContentValues(); }

        /**
         * Hands out the builder's own map, so using the builder after build also changes the
         * returned values.
         */
        public ContentValues build() { return contentValues; }

        public ContentValuesBuilder rewardId(String value) {
            contentValues.put("rewardid", value);
            return this;
        }
        /**
         * Each AsNull variant stores an explicit NULL for its column. This differs from never
         * calling the setter: the key is then absent, and an update leaves that column as it was.
         */
        public ContentValuesBuilder rewardIdAsNull() {
            contentValues.putNull("rewardid");
            return this;
        }
        public ContentValuesBuilder address(String value) {
            contentValues.put("address", value);
            return this;
        }
        public ContentValuesBuilder addressAsNull() {
            contentValues.putNull("address");
            return this;
        }
        public ContentValuesBuilder merchantLocationId(String value) {
            contentValues.put("merchantlocationid", value);
            return this;
        }
        public ContentValuesBuilder merchantLocationIdAsNull() {
            contentValues.putNull("merchantlocationid");
            return this;
        }
        public ContentValuesBuilder merchantId(String value) {
            contentValues.put("merchantid", value);
            return this;
        }
        public ContentValuesBuilder merchantIdAsNull() {
            contentValues.putNull("merchantid");
            return this;
        }
        public ContentValuesBuilder merchantName(String value) {
            contentValues.put("merchantname", value);
            return this;
        }
        public ContentValuesBuilder merchantNameAsNull() {
            contentValues.putNull("merchantname");
            return this;
        }
        public ContentValuesBuilder locationName(String value) {
            contentValues.put("name", value);
            return this;
        }
        public ContentValuesBuilder locationNameAsNull() {
            contentValues.putNull("name");
            return this;
        }
        /**
         * Writes the "id" key that MAPPER reads back with getInt; id(0) stores 0, not NULL.
         */
        public ContentValuesBuilder id(int value) {
            contentValues.put("id", value);
            return this;
        }
        public ContentValuesBuilder idAsNull() {
            contentValues.putNull("id");
            return this;
        }
        public ContentValuesBuilder state(String value) {
            contentValues.put("state", value);
            return this;
        }
        public ContentValuesBuilder stateAsNull() {
            contentValues.putNull("state");
            return this;
        }
        /**
         * Stores the coordinate under "lat"; the longitude setter uses "long", the same names
         * MAPPER reads.
         */
        public ContentValuesBuilder latitude(double value) {
            contentValues.put("lat", value);
            return this;
        }
        public ContentValuesBuilder latitudeAsNull() {
            contentValues.putNull("lat");
            return this;
        }
        public ContentValuesBuilder longitude(double value) {
            contentValues.put("long", value);
            return this;
        }
        public ContentValuesBuilder longitudeAsNull() {
            contentValues.putNull("long");
            return this;
        }
        public ContentValuesBuilder contactNo(String value) {
            contentValues.put("contactno", value);
            return this;
        }
        public ContentValuesBuilder contactNoAsNull() {
            contentValues.putNull("contactno");
            return this;
        }
    }
}
