/*
 * Caches each subscriber line (msisdn) in the msisdnDetails table with its account number, plan,
 * status, billing and SIM fields. insert combines the account number from a CustomerDetails with
 * the line's own fields. Reads map rows through MSISDNDetailsMapper into single or list
 * observables, filtered by number or by account, and updateNicknameByMsisdn edits one field in
 * place. onUpgrade adds the columns that later schema versions introduced.
 */
package com.selmezo.mymaxis.lib.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.CustomerDetails;
import com.selmezo.mymaxis.lib.data.model.api.MSISDNDetails;
import com.selmezo.mymaxis.lib.data.model.api.MSISDNDetailsMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import java.util.List;

import rx.Observable;

public class MSISDNDetailsDao extends Dao {

    private final String TABLE = "msisdnDetails";

    @Override
    public void createTable(SQLiteDatabase db) {
        CREATE_TABLE(
                TABLE,
                "id integer primary key,"
                        + "accountno text, "
                        + "deviceexpireddate text, "
                        + "displayname text, "
                        + "isgprs boolean, "
                        + "ispreferredno boolean, "
                        + "isprincipal boolean, "
                        + "lob text, "
                        + "msisdn text, "
                        + "nickname text, "
                        + "pukcode text, "
                        + "rateplanname text, "
                        + "servicestatus text, "
                        + "unbilledamount double, "
                        + "unbilledamountasof text, "
                        + "ismsim boolean, "
                        + "sim text, "
                        + "msimprimarymsisdn text, "
                        + "jwtToken text "
        )
                .execute(db);
    }

    /**
     * Each step applies to every older version. A database at version 3 gets displayname and then
     * jwtToken, one at 5 or 6 gets only jwtToken, and one at 7 or later gets nothing.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 4) {
            addColumn(db, "displayname", " text");
        }

        if (oldVersion < 7) {
            addColumn(db, "jwtToken", " text");
        }
    }

    /**
     * The type is appended directly to the name, so callers pass it with a leading space.
     */
    private void addColumn(SQLiteDatabase db, String name, String type) {
        ALTER_TABLE(TABLE)
                .ADD_COLUMN(name + type)
                .execute(db);
    }

    public Observable<Integer> deleteAll() {
        return delete(TABLE);
    }

    /**
     * Only the account number comes from customerDetails, and displayname is not among the written
     * fields, so new rows leave it NULL. Each call adds a row even if the number is already
     * stored, which is why reads by number can return several rows.
     */
    public Observable<Long> insert(CustomerDetails customerDetails, MSISDNDetails msisdnDetails) {
        return insert(TABLE, MSISDNDetailsMapper.contentValues()
                .accountNo(customerDetails.getAccountNo())
                .deviceExpiredDate(msisdnDetails.getDeviceExpiredDate())
                .lob(msisdnDetails.getLob())
                .msisdn(msisdnDetails.getMsisdn())
                .nickName(msisdnDetails.getNickName())
                .pukCode(msisdnDetails.getPukCode())
                .ratePlanName(msisdnDetails.getRatePlanName())
                .serviceStatus(msisdnDetails.getServiceStatus())
                .unbilledAmountasOf(msisdnDetails.getUnbilledAmountasOf())
                .unbilledAmount(msisdnDetails.getUnbilledAmount())
                .preferredNo(msisdnDetails.getPreferredNo())
                .principal(msisdnDetails.getPrincipal())
                .gprs(msisdnDetails.getGprs())
                .isMsim(msisdnDetails.getIsMsim())
                .sim(msisdnDetails.getSim())
                .msimPrimaryMsisdn(msisdnDetails.getMsimPrimaryMsisdn())
                .jwtToken(msisdnDetails.getJwtToken())
                .build());
    }

    /**
     * The LIMIT 1 appended to the WHERE text ends the statement, so mapToOne sees at most one row
     * even when the number is stored more than once.
     */
    public Observable<MSISDNDetails> selectMsisdnDetails(String msisdn) {
        QueryBuilder statement = query(
                SELECT("*")
                        .FROM(TABLE)
                        .WHERE("msisdn = ? LIMIT 1")
        );
        statement.args(msisdn);

        return statement.run().mapToOne(MSISDNDetailsMapper.MAPPER);
    }

    public Observable<List<MSISDNDetails>> selectAllMsisdn() {
        return query(SELECT("*")
                .FROM(TABLE))
                .run()
                .mapToList(MSISDNDetailsMapper.MAPPER);
    }

    /**
     * Renames every row for the number and emits the count of rows changed. Other columns are
     * untouched, since the values hold only the nickname.
     */
    public Observable<Integer> updateNicknameByMsisdn(String nickname, String msisdn) {
        return update(TABLE, MSISDNDetailsMapper.contentValues()
                    .nickName(nickname)
                    .build(),
                "msisdn = ?",
                new String[] {msisdn});
    }
    
    /**
     * Unlike selectMsisdnDetails, this returns every row stored for the number, as an observable
     * list.
     */
    public Observable<List<MSISDNDetails>> getListMSISDN(String msisdn) {
        QueryBuilder statement = query(
                SELECT("*")
                        .FROM(TABLE)
                        .WHERE("msisdn = ? ")
        );

        statement.args(msisdn);
        return statement.run().mapToList(MSISDNDetailsMapper.MAPPER);
    }

    /**
     * Lists all lines under one account, using the account number that insert takes from
     * CustomerDetails.
     */
    public Observable<List<MSISDNDetails>> getListMSISDNByAccountNo(String accountNo) {
        QueryBuilder statement = query(
                SELECT("*")
                        .FROM(TABLE)
                        .WHERE("accountno = ? ")
        );

        statement.args(accountNo);
        return statement.run().mapToList(MSISDNDetailsMapper.MAPPER);
    }
}
