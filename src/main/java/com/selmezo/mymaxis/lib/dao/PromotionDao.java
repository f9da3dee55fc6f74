/*
 * Caches promotions in a table with no primary key and serves them either by promotion id or as
 * the set active on a given date. Rows are only appended or wiped all together by deleteAll, so
 * inserting the same promotion twice stores two rows unless deleteAll runs in between.
 */
package com.selmezo.mymaxis.lib.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.Promotion;
import com.selmezo.mymaxis.lib.data.model.api.PromotionMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import java.util.List;

import rx.Observable;

public class PromotionDao extends Dao {

    @Override
    public void createTable(SQLiteDatabase db) {
        // promotionid is plain text with no key or unique constraint.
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
                        .execute(db);
    }

    public Observable<Long> insert(Promotion promotion) {
        // Each Promotion getter fills its matching column; the description goes through
        // promotionDescription and the merchant fields through their lower-case setters.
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

    public Observable<Promotion> getPromotionById(String promotionId) {
        QueryBuilder query = query(SELECT("*")
                .FROM("promotion")
                .WHERE("promotionid = ?"));
        query.args(promotionId);
        // mapToOne emits nothing when no row matches and errors when several rows share the id,
        // which repeated inserts make possible.
        return query.run()
                .mapToOne(PromotionMapper.MAPPER);
    }

    public Observable<List<Promotion>> selectListWithValidDateByOrder(String date) {
        // Both bounds are inclusive and compared as text, so date must use the same format as the
        // stored columns for string order to follow date order. A promotion whose startDate and
        // enddate both equal date is included. Results are sorted ascending by startDate.
        QueryBuilder query = query(SELECT("*")
                .FROM("promotion").WHERE("startDate <= ? AND enddate >= ?").ORDER_BY("startDate"));
        query.args(date, date);
        return query.run()
                .mapToList(PromotionMapper.MAPPER);
    }

    public Observable<Integer> deleteAll() {
        // Removes every promotion row; the emitted Integer is the number deleted.
        return delete("promotion");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
