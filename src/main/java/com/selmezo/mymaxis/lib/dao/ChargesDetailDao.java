/*
 * Stores per-number charge lines in the ChargesDetail table, one row per insert. Each row is
 * tagged with an account number passed by the caller rather than read from the ChargesDetail. The
 * table name is written out in both createTable and insert, so the two must change together.
 */
package com.selmezo.mymaxis.lib.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.ChargesDetail;
import com.selmezo.mymaxis.lib.data.model.api.ChargesDetailMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import rx.Observable;

public class ChargesDetailDao extends Dao {

    @Override
    public void createTable(SQLiteDatabase db) {
        CREATE_TABLE("ChargesDetail",
                "id integer primary key,"
                        + "accountno text, "
                        + "msisdn text, "
                        + "totalamount text, "
                        + "simnumber text ")
                .execute(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    public Observable<Long> insert(ChargesDetail chargesDetail, String accountNo) {
        return insert("ChargesDetail", ChargesDetailMapper.contentValues()
                .accountNo(accountNo)
                .msisdn(chargesDetail.getMsisdn())
                .totalAmount(chargesDetail.getTotalAmount())
                .simNumber(chargesDetail.getSimNumber())
                .build());
    }
}
