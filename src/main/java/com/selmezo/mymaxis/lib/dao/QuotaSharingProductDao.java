/*
 * Stores quota sharing products, each alongside the sharing detail id the caller passes, and
 * empties the table through deleteTable. Rows get an SQLite-assigned integer id, so repeated
 * inserts of one product produce separate rows.
 */
package com.selmezo.mymaxis.lib.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.QuotaSharingProduct;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSharingProductMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import rx.Observable;

public class QuotaSharingProductDao extends Dao {

    @Override
    public void createTable(SQLiteDatabase db) {
        CREATE_TABLE("QuotaSharingProduct",
                "id integer primary key,"
                        + "quotaSharingDetailId text, "
                        + "billCycleStartDate text, "
                        + "billCycleEndDate text, "
                        + "effectiveDate text, "
                        + "expiryDate text, "
                        + "productId text, "
                        + "status text ")
                .execute(db);
    }

    public Observable<Long> insert(QuotaSharingProduct quotaSharingProduct, String quotaSharingDetailID) {
        // parentID receives the detail id argument rather than a value from the product object, so
        // the caller decides which detail the product belongs to. Dates and status are stored as
        // text.
        return insert("QuotaSharingProduct", QuotaSharingProductMapper.contentValues()
                .parentID(quotaSharingDetailID)
                .billCycleStartDate(quotaSharingProduct.getBillCycleStartDate())
                .billCycleEndDate(quotaSharingProduct.getBillCycleEndDate())
                .effectiveDate(quotaSharingProduct.getEffectiveDate())
                .expiryDate(quotaSharingProduct.getExpiryDate())
                .productId(quotaSharingProduct.getProductId())
                .status(quotaSharingProduct.getStatus())
                .build());
    }

    public Observable<Integer> deleteTable() {
        // Removes the products of every detail at once; there is no per-detail delete here.
        return delete("QuotaSharingProduct");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {

    }
}
