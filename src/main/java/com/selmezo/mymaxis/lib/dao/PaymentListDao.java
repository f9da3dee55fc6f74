/*
 * Creates the paymentList table and appends one payment row per insert. Each row is tagged with
 * the account number the caller passes, not with a value taken from the PaymentList object.
 */
package com.selmezo.mymaxis.lib.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.PaymentList;
import com.selmezo.mymaxis.lib.data.model.api.PaymentListMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import rx.Observable;

public class PaymentListDao extends Dao {
    public PaymentListDao() {
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        // Amount and date are both stored as text; id is an integer primary key that SQLite
        // assigns when it is not supplied.
        CREATE_TABLE("paymentList",
                "id integer primary key,"
                        + "accountno text, "
                        + "paymentAmount text, "
                        + "paymentDate text ")
                .execute(db);
    }

    public Observable<Long> insert(PaymentList paymentList, String accountNo) {
        return insert("paymentList", PaymentListMapper.contentValues()
                .accountNo(accountNo)
                .paymentAmount(paymentList.getPaymentAmount())
                .paymentDate(paymentList.getPaymentDate())
                .build());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
