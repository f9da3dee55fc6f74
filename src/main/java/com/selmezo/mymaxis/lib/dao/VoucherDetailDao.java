package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.VoucherDetail;
import com.selmezo.mymaxis.lib.data.model.api.VoucherDetailMapper;

import g.c.a.a.a;

import java.util.List;

import r.d_2;

/**
 * One row per stored voucher, keyed by an auto-assigned integer id. Lookups and updates also go by
 * offerid and ticketid, which carry no uniqueness constraint.
 */
public class VoucherDetailDao extends a {

    private final String TABLE = "vouchers";

    /**
     * This is shared by insert and update, so both always write the same full set of columns. The
     * id primary key is never part of it.
     */
    private ContentValues getVoucherContentValues(VoucherDetail voucherDetail){
        return VoucherDetailMapper.contentValues()
                .claimedDate(voucherDetail.getClaimedDate())
                .offerDescription(voucherDetail.getOfferDescription())
                .offerId(voucherDetail.getOfferId())
                .offerName(voucherDetail.getOfferName())
                .offerSummary(voucherDetail.getOfferSummary())
                .profileImage(voucherDetail.getProfileImage())
                .ticketId(voucherDetail.getTicketId())
                .voucherCode(voucherDetail.getVoucherCode())
                .validity(voucherDetail.getValidity())
                .userType(voucherDetail.getUserType())
                .voucherStatus(voucherDetail.getVoucherStatus())
                .startDate(voucherDetail.getStartDate())
                .barcodeFormat(voucherDetail.getBarcodeFormat())
                .build();
    }

    @Override
    public void createTable(SQLiteDatabase database) {
        CREATE_TABLE(TABLE,
                "id integer primary key," +
                        "claimeddate text, " +
                        "offerdescription text, " +
                        "offerid text, " +
                        "offername text, " +
                        "offerSummary text, " +
                        "profileimage text, " +
                        "ticketid text, " +
                        "vouchercode text, " +
                        "vouchervalidity text, " +
                        "usertype text, " +
                        "voucherstatus text, " +
                        "startdate text, " +
                        "barcodeformat text "
        ).f(database);
    }

    /**
     * Left empty: an upgrade does not add or alter voucher columns.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }

    public d_2<Long> insert(VoucherDetail voucherDetail) {

        ContentValues values = getVoucherContentValues(voucherDetail);

        return insert(TABLE, values);
    }

    public d_2<List<VoucherDetail>> selectAll() {
        return query(SELECT("*").f(TABLE))
                .b()
                .R(VoucherDetailMapper.MAPPER);
    }

    /**
     * The id matched here is the SQLite-assigned primary key, not the offer id or the ticket id.
     */
    public d_2<VoucherDetail> selectById(String id) {
        a.f_2 select = query(SELECT("*").f(TABLE).g("id = ? ").f("1"));
        select.a(id);

        return select.b()
                .S(VoucherDetailMapper.MAPPER);
    }

    /**
     * Every row with this offer id is overwritten with all mapped fields. Two vouchers that share
     * an offer id end up identical except for their primary key.
     */
    public d_2<Integer> update(VoucherDetail voucherDetail){
        ContentValues contentValues = getVoucherContentValues(voucherDetail);
        return update(TABLE, contentValues, "offerid = ?", new String[]{voucherDetail.getOfferId()});
    }

    public d_2<Integer> deleteAll(){
        return delete(TABLE);
    }

    /**
     * This removes every row carrying the ticket id. An unknown id removes nothing.
     */
    public d_2<Integer> deleteByTicketId(String ticketId) {
        return delete(TABLE, "ticketid = ?", ticketId);
    }

}
