/*
 * Converts ChargesDetail between database rows and objects: MAPPER reads one cursor row into a new
 * instance, and the builder from contentValues() collects column values for an insert or update.
 * Both sides use the same lowercase column names, totalamount, accountno, simnumber and msisdn, so
 * renaming a column means changing it in both places. The class only holds static members and
 * cannot be instantiated.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class ChargesDetailMapper {

    private ChargesDetailMapper() {
    }

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static final Func1<Cursor, ChargesDetail> MAPPER = new Func1<Cursor, ChargesDetail>() {
        @Override
        public ChargesDetail call(Cursor cursor) {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so
            // the >= 0 checks below never skip a field; every one of the four columns must be in
            // the query's projection.
            int _totalAmountIndex = cursor.getColumnIndexOrThrow("totalamount");
            int _accountNoIndex = cursor.getColumnIndexOrThrow("accountno");
            int _simNumberIndex = cursor.getColumnIndexOrThrow("simnumber");
            int _msisdnIndex = cursor.getColumnIndexOrThrow("msisdn");

            // Reads only the row the cursor currently points at; the caller positions the cursor
            // and keeps ownership, since the mapper neither moves nor closes it.
            ChargesDetail value_ = new ChargesDetail();
            if (_totalAmountIndex >= 0) {
                final String _value_totalAmount;
                _value_totalAmount = cursor.getString(_totalAmountIndex);
                value_.setTotalAmount(_value_totalAmount);
            }
            if (_accountNoIndex >= 0) {
                final String _value_accountNo;
                _value_accountNo = cursor.getString(_accountNoIndex);
                value_.setAccountNo(_value_accountNo);
            }
            if (_simNumberIndex >= 0) {
                final String _value_simNumber;
                _value_simNumber = cursor.getString(_simNumberIndex);
                value_.setSimNumber(_value_simNumber);
            }
            if (_msisdnIndex >= 0) {
                final String _value_msisdn;
                _value_msisdn = cursor.getString(_msisdnIndex);
                value_.setMsisdn(_value_msisdn);
            }
            return value_;
        }
    };

    public static class ContentValuesBuilder {
        /**
         * Each builder owns one ContentValues; putting a key a second time replaces the earlier
         * value, so the last call for a column wins.
         */
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
        }

        /**
         * Stores an explicit SQL NULL for the column, which differs from never calling a method
         * for it, where the column is simply absent from the values.
         */
        public ContentValuesBuilder totalAmountAsNull() {
            contentValues.putNull("totalamount");
            return this;
        }

        public ContentValuesBuilder totalAmount(String totalAmount) {
            contentValues.put("totalamount", totalAmount);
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

        public ContentValuesBuilder simNumberAsNull() {
            contentValues.putNull("simnumber");
            return this;
        }

        public ContentValuesBuilder simNumber(String simNumber) {
            contentValues.put("simnumber", simNumber);
            return this;
        }

        public ContentValuesBuilder msisdnAsNull() {
            contentValues.putNull("msisdn");
            return this;
        }

        public ContentValuesBuilder msisdn(String msisdn) {
            contentValues.put("msisdn", msisdn);
            return this;
        }

        /**
         * Returns the builder's own ContentValues rather than a copy, so later calls on the
         * builder also change a map already handed out.
         */
        public ContentValues build() {
            return contentValues;
        }
    }
}
