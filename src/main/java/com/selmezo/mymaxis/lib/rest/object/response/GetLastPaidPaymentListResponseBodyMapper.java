/*
 * Converts between database rows and GetLastPaidPaymentListResponseBody for the accountno column
 * alone. MAPPER builds a body from the cursor's current row, and contentValues() starts a builder
 * that writes under the same column name. msisdn and paymentList are neither read nor written, so
 * they stay null on mapped bodies. The column name matches the body's JSON key.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class GetLastPaidPaymentListResponseBodyMapper {
    private GetLastPaidPaymentListResponseBodyMapper() {
        // No instances
    }

    private static final String ACCOUNT_NO = "accountno";

    public static final Func1<Cursor, GetLastPaidPaymentListResponseBody> MAPPER = new Func1<Cursor, GetLastPaidPaymentListResponseBody>() {
        @Override
        public GetLastPaidPaymentListResponseBody call(Cursor cursor) {
            // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no
            // accountno column, so any cursor passed in must include it. The cursor must already
            // be positioned on a row.
            int idx_accountNo = cursor.getColumnIndexOrThrow(ACCOUNT_NO);

            GetLastPaidPaymentListResponseBody content = new GetLastPaidPaymentListResponseBody();

            if (idx_accountNo >= 0) {
                content.accountNo = cursor.getString(idx_accountNo);
            }

            return content;
        }
    };

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {
        private ContentValues contentValues;

        private ContentValuesBuilder() {
            this.contentValues = new ContentValues();
        }

        public ContentValuesBuilder accountNo(String accountNo) {
            contentValues.put(ACCOUNT_NO, accountNo);
            return this;
        }

        /**
         * Stores an explicit SQL null under accountno, rather than leaving the column out of the
         * values.
         */
        public ContentValuesBuilder accountNoAsNull() {
            contentValues.putNull(ACCOUNT_NO);
            return this;
        }

        /**
         * Returns the builder's own ContentValues, not a copy, so later builder calls still change
         * the returned object.
         */
        public ContentValues build() {
            return contentValues;
        }
    }
}
