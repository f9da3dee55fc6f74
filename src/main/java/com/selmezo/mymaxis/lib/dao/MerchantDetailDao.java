package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.reward.MerchantDetails;
import com.selmezo.mymaxis.lib.data.model.reward.MerchantDetailsMapper;

import g.c.a.a.a;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import r.d_2;

/**
 * Stores merchant id and name pairs. merchantid is not unique, so repeated inserts add duplicates.
 */
public class MerchantDetailDao extends a {

    private final String TABLE = "merchantDetails";
    private static final Logger LOG = LoggerFactory.getLogger(MerchantDetailDao.class);

    @Override
    public void createTable(SQLiteDatabase db) {
        CREATE_TABLE("merchantDetails",
                "id integer primary key,"
                        + "merchantid text, "
                        + "name text ")
                .f(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    public d_2<Integer> deleteAll() {
        return delete(TABLE);
    }


    public d_2<Long> insert(MerchantDetails merchantDetails) {
        return insert(TABLE, MerchantDetailsMapper.contentValues()
                .merchantId(merchantDetails.getMerchantId())
                .name(merchantDetails.getName())
                .build());
    }

    /**
     * All rows go through one transaction. An exception on any row skips the remaining rows and
     * the step after the loop; it is logged and not rethrown.
     */
    public void insertList(List<MerchantDetails> merchantDetails) {
        g.i.c.a.h_2 transaction = db.N();
        try {
            for (MerchantDetails bean : merchantDetails) {
                ContentValues values = MerchantDetailsMapper.contentValues()
                        .merchantId(bean.getMerchantId())
                        .name(bean.getName())
                        .build();
                db.A(TABLE, values);
            }

            transaction.x0();
        } catch (Exception e) {
            LOG.error("error insertAll MerchantDetails " + e.toString());
        } finally {
            // Runs on both the normal and the exception path, so the transaction is always ended.
            transaction.end();
        }
    }

}
