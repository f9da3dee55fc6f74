/*
 * Converts billing details between SQLite rows and BillingDetail objects. MAPPER first resolves
 * all nine column indexes from the Cursor, then copies each value into a fresh BillingDetail. It
 * reads the statement-release flag as an integer and everything else as a string.
 * ContentValuesBuilder works the other way: each chained call puts one column, or SQL NULL through
 * its AsNull twin, and build hands back the collected ContentValues. Keys come from Columns,
 * except the account-number key, which both MAPPER and the builder write as a literal string.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class BillingDetailMapper {
    /**
     * Keeps nothing between calls. Each call reads only the cursor's current row, so the caller
     * must position the cursor first.
     */
    public static final Func1<Cursor, BillingDetail> MAPPER = new Func1<Cursor, BillingDetail>() {
        public BillingDetail call(Cursor cursor) {
            // Each lookup throws IllegalArgumentException if the cursor's projection lacks that
            // column. A query feeding this mapper must therefore select all nine columns, and no
            // partially filled BillingDetail is ever returned.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow(Columns.ISSTATEMENTRELEASE);
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow(Columns.TOTALCURRENTBILL);
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow(Columns.BILLDUEDATE);
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow(Columns.TOTALAMOUNTDUE);
            // Same text as Columns.ACCOUNTNO. This read and the accountNo builder methods both use
            // the literal, so changing the constant alone would not move them.
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("accountno");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow(Columns.BILLDATE);
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow(Columns.ACCOUNTUNBILLEDAMOUNT);
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow(Columns.CREDIT);
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow(Columns.ACCOUNTUNBILLEDAMOUNTASOF);
            BillingDetail billingDetail = new BillingDetail();
            if (columnIndexOrThrow >= 0) {
                // Exactly 1 means released. Because statementRelease(true) is bound as 1, it reads
                // back true, while 0 or any other integer reads back false.
                boolean statementRelease = true;
                if (cursor.getInt(columnIndexOrThrow) != 1) {
                    statementRelease = false;
                }
                billingDetail.setStatementRelease(statementRelease);
            }
            if (columnIndexOrThrow2 >= 0) {
                // Amounts and dates are copied as unparsed strings, so their format is whatever
                // was stored.
                billingDetail.setTotalCurrentBill(cursor.getString(columnIndexOrThrow2));
            }
            if (columnIndexOrThrow3 >= 0) {
                billingDetail.setBillDueDate(cursor.getString(columnIndexOrThrow3));
            }
            if (columnIndexOrThrow4 >= 0) {
                billingDetail.setTotalAmountDue(cursor.getString(columnIndexOrThrow4));
            }
            if (columnIndexOrThrow5 >= 0) {
                // Written straight to the field rather than through a setter, which requires
                // accountNo to stay accessible from this package.
                billingDetail.accountNo = cursor.getString(columnIndexOrThrow5);
            }
            if (columnIndexOrThrow6 >= 0) {
                billingDetail.setBillDate(cursor.getString(columnIndexOrThrow6));
            }
            if (columnIndexOrThrow7 >= 0) {
                billingDetail.setAccountUnbilledAmount(cursor.getString(columnIndexOrThrow7));
            }
            if (columnIndexOrThrow8 >= 0) {
                billingDetail.setCredit(cursor.getString(columnIndexOrThrow8));
            }
            if (columnIndexOrThrow9 >= 0) {
                billingDetail.setAccountUnbilledAmountasOf(cursor.getString(columnIndexOrThrow9));
            }
            return billingDetail;
        }
    };

    /**
     * Column names for the billing row, shared by MAPPER and the builder.
     */
    public static class Columns {
        public static final String ACCOUNTNO = "accountno";
        public static final String ACCOUNTUNBILLEDAMOUNT = "accountunbilledamount";
        public static final String ACCOUNTUNBILLEDAMOUNTASOF = "accountunbilledamountasof";
        public static final String BILLDATE = "billdate";
        public static final String BILLDUEDATE = "billduedate";
        public static final String CREDIT = "credit";
        public static final String ISSTATEMENTRELEASE = "isstatementrelease";
        public static final String TOTALAMOUNTDUE = "totalamountdue";
        public static final String TOTALCURRENTBILL = "totalcurrentbill";
    }

    private BillingDetailMapper() {
    }

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {
        private ContentValues contentValues = new ContentValues();

        /**
         * Private, so a builder comes only from contentValues(), and each call starts with an
         * empty ContentValues.
         */
        private ContentValuesBuilder() {
        }

        /**
         * Returns this for chaining. A later put on the same key overwrites this one:
         * accountNo(a).accountNoAsNull() leaves NULL.
         */
        public ContentValuesBuilder accountNo(String accountNo) {
            this.contentValues.put("accountno", accountNo);
            return this;
        }

        /**
         * Stores SQL NULL explicitly. Omitting the column instead lets an insert use its default
         * and an update keep the old value.
         */
        public ContentValuesBuilder accountNoAsNull() {
            this.contentValues.putNull("accountno");
            return this;
        }

        public ContentValuesBuilder accountUnbilledAmount(String accountUnbilledAmount) {
            this.contentValues.put(Columns.ACCOUNTUNBILLEDAMOUNT, accountUnbilledAmount);
            return this;
        }

        public ContentValuesBuilder accountUnbilledAmountAsNull() {
            this.contentValues.putNull(Columns.ACCOUNTUNBILLEDAMOUNT);
            return this;
        }

        public ContentValuesBuilder accountUnbilledAmountasOf(String accountUnbilledAmountasOf) {
            this.contentValues.put(Columns.ACCOUNTUNBILLEDAMOUNTASOF, accountUnbilledAmountasOf);
            return this;
        }

        public ContentValuesBuilder accountUnbilledAmountasOfAsNull() {
            this.contentValues.putNull(Columns.ACCOUNTUNBILLEDAMOUNTASOF);
            return this;
        }

        public ContentValuesBuilder billDate(String billDate) {
            this.contentValues.put(Columns.BILLDATE, billDate);
            return this;
        }

        public ContentValuesBuilder billDateAsNull() {
            this.contentValues.putNull(Columns.BILLDATE);
            return this;
        }

        public ContentValuesBuilder billDueDate(String billDueDate) {
            this.contentValues.put(Columns.BILLDUEDATE, billDueDate);
            return this;
        }

        public ContentValuesBuilder billDueDateAsNull() {
            this.contentValues.putNull(Columns.BILLDUEDATE);
            return this;
        }

        /**
         * Hands back the builder's own instance, so further builder calls after build still alter
         * it.
         */
        public ContentValues build() {
            return this.contentValues;
        }

        public ContentValuesBuilder credit(String credit) {
            this.contentValues.put(Columns.CREDIT, credit);
            return this;
        }

        public ContentValuesBuilder creditAsNull() {
            this.contentValues.putNull(Columns.CREDIT);
            return this;
        }

        /**
         * Bound by SQLite as 1 or 0, which MAPPER reads back through its exactly-1 test.
         */
        public ContentValuesBuilder statementRelease(boolean statementRelease) {
            this.contentValues.put(Columns.ISSTATEMENTRELEASE, Boolean.valueOf(statementRelease));
            return this;
        }

        public ContentValuesBuilder statementReleaseAsNull() {
            this.contentValues.putNull(Columns.ISSTATEMENTRELEASE);
            return this;
        }

        public ContentValuesBuilder totalAmountDue(String totalAmountDue) {
            this.contentValues.put(Columns.TOTALAMOUNTDUE, totalAmountDue);
            return this;
        }

        public ContentValuesBuilder totalAmountDueAsNull() {
            this.contentValues.putNull(Columns.TOTALAMOUNTDUE);
            return this;
        }

        public ContentValuesBuilder totalCurrentBill(String totalCurrentBill) {
            this.contentValues.put(Columns.TOTALCURRENTBILL, totalCurrentBill);
            return this;
        }

        public ContentValuesBuilder totalCurrentBillAsNull() {
            this.contentValues.putNull(Columns.TOTALCURRENTBILL);
            return this;
        }
    }
}
