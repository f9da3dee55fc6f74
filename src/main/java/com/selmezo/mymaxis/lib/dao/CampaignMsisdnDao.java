/*
 * Records which numbers belong to each campaign in the campaignmsisdn table, one row per campaign
 * code, number and user email. Rows are written through CampaignMsisdnMapper. They are read back
 * as a list for one campaign and user, as an observable that re-emits when the table changes.
 * delete clears the rows of all users, deleteAllByEmail those of one.
 */
package com.selmezo.mymaxis.lib.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.notification.CampaignMsisdn;
import com.selmezo.mymaxis.lib.data.model.notification.CampaignMsisdnMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import java.util.List;

import rx.Observable;

public class CampaignMsisdnDao extends Dao {

    private final String TABLE = "campaignmsisdn";

    @Override
    public void createTable(SQLiteDatabase db) {
        CREATE_TABLE(TABLE,
                "id integer primary key,"
                        + "campaigncode text, "
                        + "msisdn text, "
                        + "email text")
                .execute(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    public Observable<Integer> delete() {
        return delete(TABLE);
    }

    public Observable<Integer> deleteAllByEmail(String email) {
        return delete(
                TABLE,
                "email = ? ",
                email);
    }

    /**
     * Each call adds a separate row, so a campaign with three numbers takes three calls and holds
     * three rows.
     */
    public Observable<Long> insert(CampaignMsisdn campaignMsisdn, String email) {
        return insert(TABLE,
                CampaignMsisdnMapper.contentValues()
                        .campaignCode(campaignMsisdn.getCampaignCode())
                        .msisdn(campaignMsisdn.getMsisdn())
                        .email(email)
                        .build());
    }

    /**
     * Both values are bound in order to the two placeholders: code first, then email.
     */
    public Observable<List<CampaignMsisdn>> selectListCampaignMsisdnByCampaignCode(String campaignCode, String email) {
        String[] cc = {campaignCode, email};

        QueryBuilder statement = query(
                SELECT("*")
                        .FROM(TABLE)
                        .WHERE("campaigncode = ? AND email = ?")
        );
        statement.args(cc);

        return statement.run().mapToList(CampaignMsisdnMapper.MAPPER);
    }

}
