/*
 * Holds the SQL for the customerDetail table and converts its rows. parseCursor reads the current
 * row into CustomerDetails, and toContentValues builds a row from a TokenResult, taking the user's
 * email and name and one chosen account's number.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.api.CustomerDetails;

import my.com.selmezo.digitalid.model.AccountModel;
import my.com.selmezo.digitalid.model.TokenResult;

public abstract class AccountInfoTable {

    /**
     * IF NOT EXISTS lets this run on every database open without failing once the table exists; id
     * is filled by SQLite.
     */
    public static final String CUSTOMERDETAIL_TABLE_QUERY = "create table IF NOT EXISTS customerDetail( id integer primary key autoincrement," +
            "accountno text, address text, customername text, email text, mocstatus text, title text )";
    public static final String CUSTOMERDETAIL_TABLE_SELECT = "SELECT * FROM customerDetail";
    /**
     * Takes one bound argument, the account number.
     */
    public static final String CUSTOMERDETAIL_TABLE_SELECT_BY_ACCOUNTNO = "SELECT * FROM customerDetail WHERE accountno =?";

    /**
     * Reads the cursor's current row; the email column is not copied into CustomerDetails.
     */
    public static CustomerDetails parseCursor(Cursor cursor) {
        CustomerDetails customerDetails = new CustomerDetails();
        customerDetails.setAccountNo(cursor.getString(cursor.getColumnIndex("accountno")));
        customerDetails.setAddress(cursor.getString(cursor.getColumnIndex("address")));
        customerDetails.setCustomerName(cursor.getString(cursor.getColumnIndex("customername")));
        customerDetails.setMocStatus(cursor.getString(cursor.getColumnIndex("mocstatus")));
        customerDetails.setTitle(cursor.getString(cursor.getColumnIndex("title")));

        return customerDetails;
    }


    /**
     * Writes only email, accountno and customername. accountInfoIndex must be a valid position in
     * result.getAccounts().
     */
    public static ContentValues toContentValues(TokenResult result, int accountInfoIndex) {
        ContentValues contentValues = new ContentValues();
        // Email and name come from the single user while accountno comes from the indexed account,
        // so a user with several accounts gets one row per index written.
        contentValues.put("email", result.getUser().getEmail());
        contentValues.put("accountno", result.getAccounts().get(accountInfoIndex).getAccountNo());
        contentValues.put("customername", result.getUser().getName());
        return contentValues;
    }


}
