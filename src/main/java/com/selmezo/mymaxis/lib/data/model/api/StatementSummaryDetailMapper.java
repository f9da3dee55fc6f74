/*
 * Converts statement summaries between SQLite rows and StatementSummaryDetail objects. MAPPER
 * turns the cursor's current row into a new object by looking up twelve named columns and copying
 * each string through the matching setter, which suits an RxJava map over query results.
 * ContentValuesBuilder goes the other way, collecting column and value pairs for an insert or
 * update with one chained call per column. Column names match the JSON keys in
 * StatementSummaryDetail, plus accountno, which exists only here; the charge list has no column
 * and is neither read nor written.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class StatementSummaryDetailMapper {

    /**
     * Reads only the row the cursor is positioned on; moving the cursor is the caller's job, and
     * each call returns a new object.
     */
    public static final Func1<Cursor, StatementSummaryDetail> MAPPER = new Func1<Cursor, StatementSummaryDetail>() {
        @Override
        public StatementSummaryDetail call(Cursor cursor) {
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so the
            // query must select all twelve columns, even those a caller does not need.
            int lineCountIndicatorIndex = cursor.getColumnIndexOrThrow("linecountindicator");
            int overDueIndex = cursor.getColumnIndexOrThrow("overdue");
            int serviceTaxIndex = cursor.getColumnIndexOrThrow("servicetax");
            int totalAmountIndex = cursor.getColumnIndexOrThrow("totalamount");
            int totalAmountDueIndex = cursor.getColumnIndexOrThrow("totalamountdue");
            int accountNoIndex = cursor.getColumnIndexOrThrow("accountno");
            int statementDateIndex = cursor.getColumnIndexOrThrow("statementdate");
            int statementIdIndex = cursor.getColumnIndexOrThrow("statementid");
            int rebateDiscountIndex = cursor.getColumnIndexOrThrow("rebatediscount");
            int totalCurrentChargesIndex = cursor.getColumnIndexOrThrow("totalcurrentcharges");
            int otherChargesIndex = cursor.getColumnIndexOrThrow("othercharges");
            int taxTypeIndex = cursor.getColumnIndexOrThrow("taxtype");
            // Built with the no-argument constructor, so chargesDetails stays null in every mapped
            // result.
            StatementSummaryDetail detail = new StatementSummaryDetail();
            if (lineCountIndicatorIndex >= 0) {
                detail.setLineCountIndicator(cursor.getString(lineCountIndicatorIndex));
            }
            if (overDueIndex >= 0) {
                detail.setOverDue(cursor.getString(overDueIndex));
            }
            if (serviceTaxIndex >= 0) {
                detail.setServiceTax(cursor.getString(serviceTaxIndex));
            }
            if (totalAmountIndex >= 0) {
                detail.setTotalAmount(cursor.getString(totalAmountIndex));
            }
            if (totalAmountDueIndex >= 0) {
                detail.setTotalAmountDue(cursor.getString(totalAmountDueIndex));
            }
            // accountno is the one value that reaches the object here but never from JSON.
            if (accountNoIndex >= 0) {
                detail.setAccountNo(cursor.getString(accountNoIndex));
            }
            if (statementDateIndex >= 0) {
                detail.setStatementDate(cursor.getString(statementDateIndex));
            }
            if (statementIdIndex >= 0) {
                detail.setStatementId(cursor.getString(statementIdIndex));
            }
            if (rebateDiscountIndex >= 0) {
                detail.setRebateDiscount(cursor.getString(rebateDiscountIndex));
            }
            if (totalCurrentChargesIndex >= 0) {
                detail.setTotalCurrentCharges(cursor.getString(totalCurrentChargesIndex));
            }
            // The column is plural, othercharges, while the setter is singular; both refer to the
            // same value.
            if (otherChargesIndex >= 0) {
                detail.setOtherCharge(cursor.getString(otherChargesIndex));
            }
            if (taxTypeIndex >= 0) {
                detail.setTaxType(cursor.getString(taxTypeIndex));
            }
            return detail;
        }
    };

    /**
     * Holds only static members and is never instantiated.
     */
    private StatementSummaryDetailMapper() {
    }

    /**
     * Each call returns a fresh builder with its own empty ContentValues, so builders never share
     * pairs.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Only columns whose method is called appear in the built values, so an update leaves every
     * other column as it is, while the AsNull methods store an explicit NULL.
     */
    public static class ContentValuesBuilder {

        /**
         * Calling the same column method twice keeps only the last value, since ContentValues
         * holds one entry per key.
         */
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {}

        /**
         * Passing null here stores a null entry for the key, the same outcome as accountNoAsNull.
         */
        public ContentValuesBuilder accountNo(String accountNo) {
            this.contentValues.put("accountno", accountNo);
            return this;
        }

        public ContentValuesBuilder accountNoAsNull() {
            this.contentValues.putNull("accountno");
            return this;
        }

        /**
         * Returns the builder's own ContentValues rather than a copy, so later chained calls on
         * this builder change the object already returned.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder lineCountIndicator(String lineCountIndicator) {
            this.contentValues.put("linecountindicator", lineCountIndicator);
            return this;
        }

        public ContentValuesBuilder lineCountIndicatorAsNull() {
            this.contentValues.putNull("linecountindicator");
            return this;
        }

        public ContentValuesBuilder otherCharge(String otherCharge) {
            this.contentValues.put("othercharges", otherCharge);
            return this;
        }

        public ContentValuesBuilder otherChargeAsNull() {
            this.contentValues.putNull("othercharges");
            return this;
        }

        public ContentValuesBuilder overDue(String overDue) {
            this.contentValues.put("overdue", overDue);
            return this;
        }

        public ContentValuesBuilder overDueAsNull() {
            this.contentValues.putNull("overdue");
            return this;
        }

        public ContentValuesBuilder rebateDiscount(String rebateDiscount) {
            this.contentValues.put("rebatediscount", rebateDiscount);
            return this;
        }

        public ContentValuesBuilder rebateDiscountAsNull() {
            this.contentValues.putNull("rebatediscount");
            return this;
        }

        public ContentValuesBuilder serviceTax(String serviceTax) {
            this.contentValues.put("servicetax", serviceTax);
            return this;
        }

        public ContentValuesBuilder serviceTaxAsNull() {
            this.contentValues.putNull("servicetax");
            return this;
        }

        public ContentValuesBuilder statementDate(String statementDate) {
            this.contentValues.put("statementdate", statementDate);
            return this;
        }

        public ContentValuesBuilder statementDateAsNull() {
            this.contentValues.putNull("statementdate");
            return this;
        }

        public ContentValuesBuilder statementId(String statementId) {
            this.contentValues.put("statementid", statementId);
            return this;
        }

        public ContentValuesBuilder statementIdAsNull() {
            this.contentValues.putNull("statementid");
            return this;
        }

        public ContentValuesBuilder taxType(String taxType) {
            this.contentValues.put("taxtype", taxType);
            return this;
        }

        public ContentValuesBuilder taxTypeAsNull() {
            this.contentValues.putNull("taxtype");
            return this;
        }

        public ContentValuesBuilder totalAmount(String totalAmount) {
            this.contentValues.put("totalamount", totalAmount);
            return this;
        }

        public ContentValuesBuilder totalAmountAsNull() {
            this.contentValues.putNull("totalamount");
            return this;
        }

        public ContentValuesBuilder totalAmountDue(String totalAmountDue) {
            this.contentValues.put("totalamountdue", totalAmountDue);
            return this;
        }

        public ContentValuesBuilder totalAmountDueAsNull() {
            this.contentValues.putNull("totalamountdue");
            return this;
        }

        public ContentValuesBuilder totalCurrentCharges(String totalCurrentCharges) {
            this.contentValues.put("totalcurrentcharges", totalCurrentCharges);
            return this;
        }

        public ContentValuesBuilder totalCurrentChargesAsNull() {
            this.contentValues.putNull("totalcurrentcharges");
            return this;
        }
    }
}
