/*
 * Saves statement summary figures in a StatementSummaryDetail SQLite table through the
 * sqlbrite-dao base class. createTable fixes the columns. insert fills them from a
 * StatementSummaryDetail via StatementSummaryDetailMapper and returns the new row id in an
 * Observable. The class offers no query, update or delete, so rows written here only accumulate.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.StatementSummaryDetail;
import com.selmezo.mymaxis.lib.data.model.api.StatementSummaryDetailMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import rx.Observable;

public class StatementSummaryDetailDao extends Dao {
    @Override
    public void createTable(SQLiteDatabase database) {
        // SQLite treats declared column types as affinity hints, so each column here accepts
        // whatever value type the mapper supplies. The id column is the integer primary key, which
        // SQLite fills in when no id is given.
        CREATE_TABLE("StatementSummaryDetail",
                "id integer primary key," +
                        "accountno text, " +
                        "overdue text, " +
                        "servicetax text, " +
                        "statementdate boolean, " +
                        "statementid text, " +
                        "totalamountdue boolean, " +
                        "rebatediscount double, " +
                        "othercharges double, " +
                        "linecountindicator text, " +
                        "taxtype text, " +
                        "totalcurrentcharges text "
        ).execute(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }

    public Observable<Long> insert(StatementSummaryDetail statementSummaryDetail) {

        // Eleven fields are set, one for each column after id. No id is passed, so every insert
        // creates a new row with a fresh SQLite-assigned id.
        ContentValues values = StatementSummaryDetailMapper.contentValues().accountNo(statementSummaryDetail.getAccountNo())
                .overDue(statementSummaryDetail.getOverDue())
                .serviceTax(statementSummaryDetail.getServiceTax())
                .statementId(statementSummaryDetail.getStatementId())
                .statementDate(statementSummaryDetail.getStatementDate())
                .totalAmountDue(statementSummaryDetail.getTotalAmountDue())
                .rebateDiscount(statementSummaryDetail.getRebateDiscount())
                .otherCharge(statementSummaryDetail.getOtherCharge())
                .lineCountIndicator(statementSummaryDetail.getLineCountIndicator())
                .taxType(statementSummaryDetail.getTaxType())
                .totalCurrentCharges(statementSummaryDetail.getTotalCurrentCharges())
                .build();

        return insert("StatementSummaryDetail", values);
    }
}
