/*
 * Holds the SQL for the billingdetail table and converts between its rows and BillingDetail. The
 * stored row takes its account number from BillingInfo and the other columns from its nested
 * BillingDetail. The statement list isn't stored in this table; the caller passes it into
 * parseCursor to attach.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.api.BillingDetail;
import com.selmezo.mymaxis.lib.data.model.api.BillingInfo;
import com.selmezo.mymaxis.lib.data.model.api.StatementList;

import java.util.List;

public abstract class BillingDetailTable {


    /**
     * isstatementrelease is declared boolean, which SQLite keeps as an integer; the amounts and
     * dates are kept as text.
     */
    public static final String BILLINGDETAIL_TABLE_QUERY = "create table IF NOT EXISTS billingdetail( id integer primary key autoincrement," +
            "accountno text, accountunbilledamount text, accountunbilledamountasof text, billdate text, billduedate text, credit text, " +
            "isstatementrelease boolean, totalamountdue text, totalcurrentbill text  )";
    /**
     * Takes one bound argument, the account number.
     */
    public static final String BILLINGDETAILS_TABLE_SELECT_BY_ACCOUNTNO = "SELECT * FROM billingdetail" +
            " WHERE accountno =? ";

    /**
     * The list argument is attached as is, not read from the cursor. accountno is not copied back
     * into BillingDetail, so the caller keeps track of which account the row belongs to.
     */
    public static BillingDetail parseCursor(Cursor cursor, List<StatementList> list) {
        BillingDetail billingDetail = new BillingDetail();
        billingDetail.setAccountUnbilledAmount(cursor.getString(cursor.getColumnIndex("accountunbilledamount")));
        billingDetail.setAccountUnbilledAmountasOf(cursor.getString(cursor.getColumnIndex("accountunbilledamountasof")));
        billingDetail.setBillDate(cursor.getString(cursor.getColumnIndex("billdate")));
        billingDetail.setBillDueDate(cursor.getString(cursor.getColumnIndex("billduedate")));
        billingDetail.setCredit(cursor.getString(cursor.getColumnIndex("credit")));
        // booleans are stored by SQLite as 1/0
        billingDetail.setStatementRelease(cursor.getInt(cursor.getColumnIndex("isstatementrelease")) > 0);
        billingDetail.setStatementlist(list);
        billingDetail.setTotalAmountDue(cursor.getString(cursor.getColumnIndex("totalamountdue")));
        billingDetail.setTotalCurrentBill(cursor.getString(cursor.getColumnIndex("totalcurrentbill")));

        return billingDetail;
    }

    public static ContentValues toContentValues(BillingInfo billingInfo) {
        // getBillingDetail must be non-null, or the reads below throw NullPointerException.
        BillingDetail billingDetail = billingInfo.getBillingDetail();
        ContentValues contentValues = new ContentValues();
        contentValues.put("accountno", billingInfo.getAccountNo());
        contentValues.put("accountunbilledamount", billingDetail.getAccountUnbilledAmount());
        contentValues.put("accountunbilledamountasof", billingDetail.getAccountUnbilledAmountasOf());
        contentValues.put("billdate", billingDetail.getBillDate());
        contentValues.put("billduedate", billingDetail.getBillDueDate());
        contentValues.put("credit", billingDetail.getCredit());
        // The Boolean overload of put stores true as 1, which parseCursor turns back into true
        // through its greater-than-zero check.
        contentValues.put("isstatementrelease", billingDetail.isStatementRelease());
        contentValues.put("totalamountdue", billingDetail.getTotalAmountDue());
        contentValues.put("totalcurrentbill", billingDetail.getTotalCurrentBill());

        return contentValues;
    }
}
