/*
 * Caches customer records in a local SQLite table through the sqlbrite-dao base class. createTable
 * defines the columns, insert writes one customer entry taken from an AccountInfo, and the query
 * methods read rows back as CustomerDetails through CustomerDetailsMapper. Reads return SqlBrite
 * observables, so subscribers get the current rows and then fresh results whenever the table is
 * written. deleteAll empties the table and emits the number of rows removed.
 */
package com.selmezo.mymaxis.lib.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.AccountInfo;
import com.selmezo.mymaxis.lib.data.model.api.CustomerDetails;
import com.selmezo.mymaxis.lib.data.model.api.CustomerDetailsMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import java.util.List;

import rx.Observable;

public class AccountDao extends Dao {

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
                .execute(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    public Observable<Integer> deleteAll() {
        return delete(TABLE);
    }

    /**
     * Writes the customer at index position of accountInfo's customer list, so a caller stores
     * several customers by calling once per index. The email comes from the account, not from the
     * customer entry. An index outside the list throws from List.get.
     */
    public Observable<Long> insert(AccountInfo accountInfo, int position) {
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
     * LIMIT 1 passes at most one matching row to mapToOne, which accepts no more than one.
     */
    public Observable<CustomerDetails> getCustomers(String accountNo) {
        QueryBuilder statement = query(
                SELECT("*")
                        .FROM(TABLE)
                        .WHERE("accountno = ? ")
                        .LIMIT("1")
        );
        statement.args(accountNo);

        return statement.run().mapToOne(CustomerDetailsMapper.MAPPER);
    }

    public Observable<List<CustomerDetails>> getListCustomers() {
        return query(SELECT("*")
                .FROM(TABLE))
                .run()
                .mapToList(CustomerDetailsMapper.MAPPER);
    }
}
