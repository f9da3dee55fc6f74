package com.selmezo.mymaxis.lib.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.Promotion;
import com.selmezo.mymaxis.lib.data.model.api.PromotionMapper;

import g.c.a.a.a;

import java.util.List;

import r.d_2;

/**
 * Cache of promotions, in table promotion.
 */
public class PromotionDao extends a {

    @Override
    public void createTable(SQLiteDatabase db) {
        // No primary key is declared, so promotionid may repeat and inserts never clash on it.
        // Dates are text, so any ordering or range test on them is textual.
        CREATE_TABLE("promotion",
                "promotionid text,"
                        + "description text, "
                        + "thumbnail text, "
                        + "name text, "
                        + "startDate text, "
                        + "enddate text, "
                        + "url text, "
                        + "merchantname text, "
                        + "merchantid text, "
                        + "color text, "
                        + "textalignment text ")
                        .f(db);
    }

    public d_2<Long> insert(Promotion promotion) {
        return insert("promotion", PromotionMapper.contentValues()
                .promotionId(promotion.getPromotionId())
                .name(promotion.getName())
                .promotionDescription(promotion.getPromotionDescription())
                .thumbnail(promotion.getThumbnail())
                .startDate(promotion.getStartDate())
                .endDate(promotion.getEndDate())
                .url(promotion.getUrl())
                .merchantname(promotion.getMerchantname())
                .merchantid(promotion.getMerchantid())
                .color(promotion.getColor())
                .textAlignment(promotion.getTextAlignment())
                .build());
    }

    /**
     * Looks up by bound promotionid. Ids are not unique, so more than one row can match.
     */
    public d_2<Promotion> getPromotionById(String promotionId) {
        a.f_2 query = query(SELECT("*")
                .f("promotion")
                .g("promotionid = ?"));
        query.a(promotionId);
        return query.b()
                .S(PromotionMapper.MAPPER);
    }

    public d_2<List<Promotion>> selectListWithValidDateByOrder(String date) {
        a.f_2 query = query(SELECT("*")
                .f("promotion").g("startDate <= AND enddate =>").g("startDate"));
        query.a(date, date);
        return query.b()
                .R(PromotionMapper.MAPPER);
    }

    /**
     * Removes every promotion row. The table itself stays.
     */
    public d_2<Integer> deleteAll() {
        return delete("promotion");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
