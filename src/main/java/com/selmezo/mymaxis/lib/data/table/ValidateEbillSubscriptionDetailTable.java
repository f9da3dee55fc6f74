/*
 * Holds the SQL for the ebillsubscriptiondetail table: a create statement with an autoincrement id
 * and ten text columns, and a select that returns every row with no filter or order.
 */
package com.selmezo.mymaxis.lib.data.table;

public abstract class ValidateEbillSubscriptionDetailTable {
    public static final String EBILLSUBSCRIPTIONDETAIL_TABLE_SELECT =
            "SELECT * FROM ebillsubscriptiondetail";

    public static final String EBILLSUBSCRIPTIONDETAIL_TABLE_QUERY =
            "create table IF NOT EXISTS ebillsubscriptiondetail( id integer primary key autoincrement,ebillsubscription text, EBILLSUBSCRIPTIONSTATUS text, email text, hardcopysuppresssubscription text, smsalertflag text, smsno text, updatedby text, updatedchannel text, updateddate text, updatedtime text )";
}
