package com.selmezo.mymaxis.lib.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.notification.CampaignMsisdn;
import com.selmezo.mymaxis.lib.data.model.notification.CampaignMsisdnMapper;

import g.c.a.a.a;

import java.util.List;

import r.d_2;

/**
 * Links campaign codes to msisdn values, scoped by email.
 */
public class CampaignMsisdnDao extends a {

    private final String TABLE = "campaignmsisdn";

    @Override
    public void createTable(SQLiteDatabase db) {
        CREATE_TABLE(TABLE,
                "id integer primary key,"
                        + "campaigncode text, "
                        + "msisdn text, "
                        + "email text")
                .f(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    /**
     * Removes every row regardless of email; deleteAllByEmail narrows this to one email.
     */
    public d_2<Integer> delete() {
        return delete(TABLE);
    }

    public d_2<Integer> deleteAllByEmail(String email) {
        return delete(
                TABLE,
                "email = ? ",
                email);
    }

    public d_2<Long> insert(CampaignMsisdn campaignMsisdn, String email) {
        return insert(TABLE,
                CampaignMsisdnMapper.contentValues()
                        .campaignCode(campaignMsisdn.getCampaignCode())
                        .msisdn(campaignMsisdn.getMsisdn())
                        .email(email)
                        .build());
    }

    /**
     * Values are bound in placeholder order: campaign code, then email.
     */
    public d_2<List<CampaignMsisdn>> selectListCampaignMsisdnByCampaignCode(String campaignCode, String email) {
        String[] cc = {campaignCode, email};

        a.f_2 statement = query(
                SELECT("*")
                        .f(TABLE)
                        .g("campaigncode = ? AND email = ?")
        );
        statement.a(cc);

        return statement.b().R(CampaignMsisdnMapper.MAPPER);
    }

}
