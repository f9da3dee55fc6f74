/*
 * Defines the StatementSummaryDetail table and maps StatementSummaryDetail objects to and from its
 * rows, which are grouped by an account number given on write and matched by the select query.
 * parseCursor and toContentValues use the same ten column names, so a column added to one must be
 * added to the other and to the create statement.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.api.StatementSummaryDetail;

public abstract class StatementSummaryDetailTable {
    /**
     * Returns every summary row stored for the bound account number, with no ordering.
     */
    public static final String EBILLSTATEMENTSUMMARY_TABLE_SELECT_BY_ACCOUNTNO =
            "SELECT * FROM StatementSummaryDetail WHERE accountno =? ";
    public static final String EBILLSTATEMENTSUMMARYDETAIL_TABLE_QUERY =
            "create table IF NOT EXISTS StatementSummaryDetail( id integer primary key autoincrement,accountno text, overdue text, servicetax text, statementdate boolean, statementid text, totalamountdue boolean, rebatediscount double, othercharges double, linecountindicator text, taxtype text, totallinecharges text )";

    /**
     * Reads each value as a string whatever the declared column type; getString converts numbers
     * stored by SQLite into their text form.
     */
    public static StatementSummaryDetail parseCursor(Cursor cursor) {
        StatementSummaryDetail ssd = new StatementSummaryDetail();
        ssd.setOverDue(cursor.getString(cursor.getColumnIndex("overdue")));
        ssd.setServiceTax(cursor.getString(cursor.getColumnIndex("servicetax")));
        ssd.setStatementDate(cursor.getString(cursor.getColumnIndex("statementdate")));
        ssd.setStatementId(cursor.getString(cursor.getColumnIndex("statementid")));
        ssd.setTotalAmountDue(cursor.getString(cursor.getColumnIndex("totalamountdue")));
        // The totallinecharges column feeds the object's total amount, matching the key
        // toContentValues writes from getTotalAmount.
        ssd.setTotalAmount(cursor.getString(cursor.getColumnIndex("totallinecharges")));
        ssd.setRebateDiscount(cursor.getString(cursor.getColumnIndex("rebatediscount")));
        ssd.setOtherCharge(cursor.getString(cursor.getColumnIndex("othercharges")));
        ssd.setLineCountIndicator(cursor.getString(cursor.getColumnIndex("linecountindicator")));
        ssd.setTaxType(cursor.getString(cursor.getColumnIndex("taxtype")));
        return ssd;
    }

    /**
     * The autoincrement id is not set, so each insert adds a new row even for a statement already
     * stored.
     */
    public static ContentValues toContentValues(StatementSummaryDetail ssd, String accountno) {
        ContentValues values = new ContentValues();
        values.put("accountno", accountno);
        values.put("overdue", ssd.getOverDue());
        values.put("servicetax", ssd.getServiceTax());
        values.put("statementdate", ssd.getStatementDate());
        values.put("statementid", ssd.getStatementId());
        values.put("totalamountdue", ssd.getTotalAmountDue());
        values.put("totallinecharges", ssd.getTotalAmount());
        values.put("rebatediscount", ssd.getRebateDiscount());
        values.put("othercharges", ssd.getOtherCharge());
        values.put("linecountindicator", ssd.getLineCountIndicator());
        values.put("taxtype", ssd.getTaxType());
        return values;
    }

}
