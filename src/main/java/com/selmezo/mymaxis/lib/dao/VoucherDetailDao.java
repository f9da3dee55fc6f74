/*
 * Stores claimed reward vouchers in a vouchers SQLite table and returns them as RxJava
 * Observables. One private helper turns a VoucherDetail into ContentValues, so insert and update
 * write the same set of columns. The select methods map rows back through
 * VoucherDetailMapper.MAPPER. A row is found in three ways: by its auto-numbered id in selectById,
 * by offer id plus ticket id in update, and by ticket id alone in deleteByTicketId.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.api.VoucherDetail;
import com.selmezo.mymaxis.lib.data.model.api.VoucherDetailMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import java.util.List;

import rx.Observable;

public class VoucherDetailDao extends Dao {

    /**
     * The single table name that every statement in this class uses.
     */
    private final String TABLE = "vouchers";

    /**
     * Shared by insert and update. To store a new VoucherDetail field, add a builder call here and
     * a matching column in createTable; both write paths then pick it up. No id is set, so each
     * insert gets a new SQLite-assigned id.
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
        ).execute(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }

    public Observable<Long> insert(VoucherDetail voucherDetail) {

        ContentValues values = getVoucherContentValues(voucherDetail);

        // Yields the id SQLite gave the new row, which is the value selectById expects.
        return insert(TABLE, values);
    }

    public Observable<List<VoucherDetail>> selectAll() {
        // Emits the whole table as a list; an empty table gives an empty list.
        return query(SELECT("*").FROM(TABLE))
                .run()
                .mapToList(VoucherDetailMapper.MAPPER);
    }

    public Observable<VoucherDetail> selectById(String id) {
        // The text id is compared with the integer primary key, and SQLite converts numeric text
        // for that comparison, so "5" matches row 5. LIMIT 1 keeps at most one row for mapToOne.
        QueryBuilder select = query(SELECT("*").FROM(TABLE).WHERE("id = ? ").LIMIT("1"));
        select.args(id);

        return select.run()
                .mapToOne(VoucherDetailMapper.MAPPER);
    }

    /**
     * Every row with this offer id and ticket id is overwritten with all mapped fields. Other
     * vouchers that only share the offer id are left untouched.
     */
    public Observable<Integer> update(VoucherDetail voucherDetail){
        // Returns the number of matched rows. A result of 0 means no voucher with this offer and
        // ticket pair exists, and nothing is inserted in that case.
        ContentValues contentValues = getVoucherContentValues(voucherDetail);
        return update(TABLE, contentValues, "offerid = ? AND ticketid = ?",
                new String[]{voucherDetail.getOfferId(), voucherDetail.getTicketId()});
    }

    public Observable<Integer> deleteAll(){
        // With no where clause, every voucher row is removed.
        return delete(TABLE);
    }

    public Observable<Integer> deleteByTicketId(String ticketId) {
        // Removes every voucher with this ticket id whatever its offer id, whereas update needs
        // both ids to match.
        return delete(TABLE, "ticketid = ?", ticketId);
    }

}
