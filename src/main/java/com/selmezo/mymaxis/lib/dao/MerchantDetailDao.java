/*
 * Caches reward merchants as id and name pairs in the merchantDetails table. insert adds one row
 * as an observable, while insertList writes a whole list in one transaction on the Dao's shared
 * BriteDatabase. deleteAll empties the table.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.MerchantDetails;
import com.selmezo.mymaxis.lib.data.model.reward.MerchantDetailsMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

public class MerchantDetailDao extends Dao {

    private final String TABLE = "merchantDetails";
    private static final Logger LOG = LoggerFactory.getLogger(MerchantDetailDao.class);

    @Override
    public void createTable(SQLiteDatabase db) {
        CREATE_TABLE("merchantDetails",
                "id integer primary key,"
                        + "merchantid text, "
                        + "name text ")
                .execute(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    public Observable<Integer> deleteAll() {
        return delete(TABLE);
    }


    public Observable<Long> insert(MerchantDetails merchantDetails) {
        return insert(TABLE, MerchantDetailsMapper.contentValues()
                .merchantId(merchantDetails.getMerchantId())
                .name(merchantDetails.getName())
                .build());
    }

    /**
     * Wrapping the loop in one transaction makes the batch all or nothing. markSuccessful runs
     * only after every insert, so an exception skips it and is logged, and end then rolls back the
     * rows already written. SqlBrite sends one change notification at end rather than one per row.
     * An empty list commits an empty transaction.
     */
    public void insertList(List<MerchantDetails> merchantDetails) {
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            for (MerchantDetails bean : merchantDetails) {
                ContentValues values = MerchantDetailsMapper.contentValues()
                        .merchantId(bean.getMerchantId())
                        .name(bean.getName())
                        .build();
                db.insert(TABLE, values);
            }

            transaction.markSuccessful();
        } catch (Exception e) {
            LOG.error("error insertAll MerchantDetails " + e.toString());
        } finally {
            transaction.end();
        }
    }

}
