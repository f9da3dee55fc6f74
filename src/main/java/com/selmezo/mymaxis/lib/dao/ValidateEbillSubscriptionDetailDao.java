/*
 * Caches e-bill subscription details in an ebillsubscriptiondetail SQLite table. insert copies the
 * ten fields of a ValidateEbillSubscriptionDetail through its mapper.
 * updateEBillSubscriptionStatusWithEmail later rewrites only the status column for the rows
 * holding a given email. Both methods return Observables carrying either the new row id or the
 * number of rows changed.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.ValidateEbillSubscriptionDetail;
import com.selmezo.mymaxis.lib.data.model.api.ValidateEbillSubscriptionDetailMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import rx.Observable;

public class ValidateEbillSubscriptionDetailDao extends Dao {
    @Override
    public void createTable(SQLiteDatabase database) {
        // SQLite column names are case-insensitive, so the upper-case EBILLSUBSCRIPTIONSTATUS
        // column can be addressed in any case; the status update below uses this same spelling.
        CREATE_TABLE("ebillsubscriptiondetail",
                "id integer primary key," +
                        "ebillsubscription text, " +
                        "EBILLSUBSCRIPTIONSTATUS text, " +
                        "email text, " +
                        "hardcopysuppresssubscription text, " +
                        "smsalertflag text, " +
                        "smsno text, " +
                        "updatedby text, " +
                        "updatedchannel text, " +
                        "updateddate text, " +
                        "updatedtime text "
        ).execute(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }

    public Observable<Long> insert(ValidateEbillSubscriptionDetail validateEbillSubscriptionDetail) {

        // Ten values are set, one per column after id. id is left to SQLite as the integer primary
        // key, so each call adds a new row.
        ContentValues values = ValidateEbillSubscriptionDetailMapper.contentValues().ebillSubscription(validateEbillSubscriptionDetail.getEbillSubscription())
                .ebillSubscriptionStatus(validateEbillSubscriptionDetail.getEbillSubscriptionStatus())
                .email(validateEbillSubscriptionDetail.getEmail())
                .hardCopySuppressSubscription(validateEbillSubscriptionDetail.getHardCopySuppressSubscription())
                .smsalertFlag(validateEbillSubscriptionDetail.getSmsalertFlag())
                .smsno(validateEbillSubscriptionDetail.getSmsno())
                .updatedBy(validateEbillSubscriptionDetail.getUpdatedBy())
                .updatedChannel(validateEbillSubscriptionDetail.getUpdatedChannel())
                .updatedDate(validateEbillSubscriptionDetail.getUpdatedDate())
                .updatedTime(validateEbillSubscriptionDetail.getUpdatedTime())
                .build();

        return insert("ebillsubscriptiondetail", values);
    }

    /**
     * Every row whose email equals the argument gets the new status, so several stored details
     * sharing one email all change together. The count in the Observable is 0 when no row has that
     * email, and no row is inserted in that case.
     */
    public Observable<Integer> updateEBillSubscriptionStatusWithEmail(String email, String status){
        // Holds only the status key, so the update leaves every other column of the matched rows
        // as it was.
        ContentValues values = new ContentValues();
        values.put("EBILLSUBSCRIPTIONSTATUS", status);

        return update("ebillsubscriptiondetail", values, "email = ?", new String[]{email});
    }
}
