/*
 * Stores billing summaries in the billingdetail SQLite table. createTable defines one column per
 * BillingDetail field, and insert copies each field through BillingDetailMapper's content-values
 * builder. No reads are defined here; deleteAll empties the table and returns the deleted-row
 * count as an observable.
 */
package com.selmezo.mymaxis.lib.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.BillingDetail;
import com.selmezo.mymaxis.lib.data.model.api.BillingDetailMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import rx.Observable;

public class BillingDetailDao extends Dao {

    /**
     * Table name shared by createTable, deleteAll and insert, so a rename only needs to happen
     * here.
     */
    private final String TABLE = "billingdetail";

    @Override
    public void createTable(SQLiteDatabase db) {
        CREATE_TABLE(
                TABLE,
                "id integer primary key,"
                        + "accountno text, "
                        + "accountunbilledamount text, "
                        + "accountunbilledamountasof text, "
                        + "billdate text, "
                        + "billduedate text, "
                        + "credit text,"
                        + "isstatementrelease boolean, "
                        + "totalamountdue text, "
                        + "totalcurrentbill text")
                .execute(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    public Observable<Integer> deleteAll() {
        return delete(TABLE);
    }

    /**
     * The values carry no id, so SQLite assigns a new one on each call and inserting the same bill
     * twice stores two rows. The isstatementrelease column takes its value from
     * isStatementRelease.
     */
    public Observable<Long> insert(BillingDetail billingDetail) {
        return insert(TABLE, BillingDetailMapper.contentValues()
                .accountNo(billingDetail.getAccountNo())
                .accountUnbilledAmount(billingDetail.getAccountUnbilledAmount())
                .accountUnbilledAmountasOf(billingDetail.getAccountUnbilledAmountasOf())
                .billDate(billingDetail.getBillDate())
                .billDueDate(billingDetail.getBillDueDate())
                .credit(billingDetail.getCredit())
                .statementRelease(billingDetail.isStatementRelease())
                .totalAmountDue(billingDetail.getTotalAmountDue())
                .totalCurrentBill(billingDetail.getTotalCurrentBill())
                .build());
    }
}
