package com.selmezo.mymaxis.lib.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.AccountInfo;
import com.selmezo.mymaxis.lib.data.model.api.CustomerDetails;
import com.selmezo.mymaxis.lib.data.model.api.CustomerDetailsMapper;

import g.c.a.a.a;

import java.util.List;

import r.d_2;

/**
 * One row per customer detail entry. The email column comes from the account, not the entry, so
 * every row inserted from one AccountInfo carries the same email.
 */
public class AccountDao extends a {

    private final String TABLE = "customerDetail";

    @Override
    public void createTable(SQLiteDatabase db) {
        CREATE_TABLE(TABLE,
                "id integer primary key,"
                        + "accountno text, "
                        + "address text, "
                        + "customername text, "
                        + "email text, "
                        + "mocstatus text, "
                        + "title text")
                .f(db);
    }

    /**
     * Upgrades leave this table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    public d_2<Integer> deleteAll() {
        return delete(TABLE);
    }

    /**
     * position indexes getCustomerdetails() and must be within that list's range. Call once per
     * entry to store them all.
     */
    public d_2<Long> insert(AccountInfo accountInfo, int position) {
        return insert(TABLE, CustomerDetailsMapper.contentValues()
                .accountNo(accountInfo.getCustomerdetails().get(position).getAccountNo())
                .address(accountInfo.getCustomerdetails().get(position).getAddress())
                .customerName(accountInfo.getCustomerdetails().get(position).getCustomerName())
                .email(accountInfo.getEmail())
                .mocStatus(accountInfo.getCustomerdetails().get(position).getMocStatus())
                .title(accountInfo.getCustomerdetails().get(position).getTitle())
                .build());
    }

    /**
     * The account number is bound as a parameter rather than spliced into the SQL text.
     */
    public d_2<CustomerDetails> getCustomers(String accountNo) {
        a.f_2 statement = query(
                SELECT("*")
                        .f(TABLE)
                        .g("accountno = ? ")
                        .f("1")
        );
        statement.a(accountNo);

        return statement.b().S(CustomerDetailsMapper.MAPPER);
    }

    public d_2<List<CustomerDetails>> getListCustomers() {
        return query(SELECT("*")
                .f(TABLE))
                .b()
                .R(CustomerDetailsMapper.MAPPER);
    }
}
