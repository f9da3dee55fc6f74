/*
 * Moves CustomerDetails between database rows and objects: MAPPER turns the cursor's current row
 * into a new instance, and contentValues() starts a builder for rows to insert or update. Only
 * eight columns are covered: greetingName, address, Email, isOlo, accountno, customername, title
 * and mocstatus. The MSISDN list and the delivery address are not stored here, so an object read
 * back by MAPPER has them unset. Column names mix case, and the builder and MAPPER must spell each
 * one identically.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class CustomerDetailsMapper {

    private CustomerDetailsMapper() {
    }

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static final Func1<Cursor, CustomerDetails> MAPPER = new Func1<Cursor, CustomerDetails>() {
        @Override
        public CustomerDetails call(Cursor cursor) {
            // Each lookup throws IllegalArgumentException if its column is missing from the
            // cursor, so the query must project all eight columns. The >= 0 guards below therefore
            // never skip a field.
            int _greetingNameIndex = cursor.getColumnIndexOrThrow("greetingName");
            int _addressIndex = cursor.getColumnIndexOrThrow("address");
            int _emailIndex = cursor.getColumnIndexOrThrow("Email");

            int _oloIndex = cursor.getColumnIndexOrThrow("isOlo");
            int _accountNoIndex = cursor.getColumnIndexOrThrow("accountno");

            int _customerNameIndex = cursor.getColumnIndexOrThrow("customername");
            int _titleIndex = cursor.getColumnIndexOrThrow("title");
            int _mocStatusIndex = cursor.getColumnIndexOrThrow("mocstatus");

            CustomerDetails value_ = new CustomerDetails();
            // setGreetingName, setEmail and setOlo are inherited from AccountInfo; the other
            // setters are declared in CustomerDetails.
            if (_greetingNameIndex >= 0) {
                final String _value_greetingName;
                _value_greetingName = cursor.getString(_greetingNameIndex);
                value_.setGreetingName(_value_greetingName);
            }
            if (_addressIndex >= 0) {
                final String _value_address;
                _value_address = cursor.getString(_addressIndex);
                value_.setAddress(_value_address);
            }
            if (_emailIndex >= 0) {
                final String _value_email;
                _value_email = cursor.getString(_emailIndex);
                value_.setEmail(_value_email);
            }

            if (_oloIndex >= 0) {
                final boolean _value_olo;
                // Only a stored 1 counts as true. Example: a row holding 1 gives true, while 0, 2
                // or -1 all give false.
                _value_olo = cursor.getInt(_oloIndex) == 1;
                value_.setOlo(_value_olo);
            }
            if (_accountNoIndex >= 0) {
                final String _value_accountNo;
                _value_accountNo = cursor.getString(_accountNoIndex);
                value_.setAccountNo(_value_accountNo);
            }
            if (_customerNameIndex >= 0) {
                final String _value_customerName;
                _value_customerName = cursor.getString(_customerNameIndex);
                value_.setCustomerName(_value_customerName);
            }
            if (_titleIndex >= 0) {
                final String _value_title;
                _value_title = cursor.getString(_titleIndex);
                value_.setTitle(_value_title);
            }
            if (_mocStatusIndex >= 0) {
                final String _value_mocStatus;
                _value_mocStatus = cursor.getString(_mocStatusIndex);
                value_.setMocStatus(_value_mocStatus);
            }
            return value_;
        }
    };

    public static class ContentValuesBuilder {
        /**
         * One mutable map per builder; setting a column again replaces its earlier value.
         */
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
        }

        public ContentValuesBuilder greetingNameAsNull() {
            contentValues.putNull("greetingName");
            return this;
        }

        public ContentValuesBuilder greetingName(String greetingName) {
            contentValues.put("greetingName", greetingName);
            return this;
        }

        public ContentValuesBuilder addressAsNull() {
            contentValues.putNull("address");
            return this;
        }

        public ContentValuesBuilder address(String address) {
            contentValues.put("address", address);
            return this;
        }

        public ContentValuesBuilder emailAsNull() {
            // Uses the capitalized key Email, matching the column MAPPER reads; ContentValues keys
            // are case-sensitive, so email would be a different entry.
            contentValues.putNull("Email");
            return this;
        }

        public ContentValuesBuilder email(String email) {
            contentValues.put("Email", email);
            return this;
        }

        /**
         * Stores SQL NULL in isOlo. MAPPER reads that column with getInt, whose result for NULL is
         * left to the cursor implementation, so olo(false) is the predictable way to record false.
         */
        public ContentValuesBuilder oloAsNull() {
            contentValues.putNull("isOlo");
            return this;
        }

        /**
         * The boolean is stored as a Boolean value under isOlo, the column MAPPER compares against
         * 1.
         */
        public ContentValuesBuilder olo(boolean olo) {
            contentValues.put("isOlo", olo);
            return this;
        }

        public ContentValuesBuilder accountNoAsNull() {
            contentValues.putNull("accountno");
            return this;
        }

        public ContentValuesBuilder accountNo(String accountNo) {
            contentValues.put("accountno", accountNo);
            return this;
        }

        public ContentValuesBuilder customerNameAsNull() {
            contentValues.putNull("customername");
            return this;
        }

        public ContentValuesBuilder customerName(String customerName) {
            contentValues.put("customername", customerName);
            return this;
        }

        public ContentValuesBuilder titleAsNull() {
            contentValues.putNull("title");
            return this;
        }

        public ContentValuesBuilder title(String title) {
            contentValues.put("title", title);
            return this;
        }

        public ContentValuesBuilder mocStatusAsNull() {
            contentValues.putNull("mocstatus");
            return this;
        }

        public ContentValuesBuilder mocStatus(String mocStatus) {
            contentValues.put("mocstatus", mocStatus);
            return this;
        }

        /**
         * Returns the builder's own map rather than a copy, so the builder should not be reused
         * once the values are handed out.
         */
        public ContentValues build() {
            return contentValues;
        }
    }
}
