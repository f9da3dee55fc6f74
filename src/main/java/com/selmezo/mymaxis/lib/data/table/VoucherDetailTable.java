/*
 * Maps one row of the vouchers table onto a VoucherDetail: VOUCHERDETAIL_TABLE_SELECT reads every
 * column, and parseCursor copies the current row's columns into a new object through its setters.
 */
package com.selmezo.mymaxis.lib.data.table;

import android.database.Cursor;

import com.selmezo.mymaxis.lib.data.model.api.VoucherDetail;

public abstract class VoucherDetailTable {
    /**
     * Selects all columns, so a cursor from this query carries every column that parseCursor reads
     * by name.
     */
    public static final String VOUCHERDETAIL_TABLE_SELECT = "SELECT * FROM vouchers";

    /**
     * Reads only the row the cursor is already on and never moves it, so the caller must position
     * the cursor, for example with moveToNext, and close it.
     */
    public static VoucherDetail parseCursor(Cursor cursor){
        VoucherDetail voucherDetail = new VoucherDetail();

        // Columns are found by name, and getColumnIndex gives -1 for a name missing from the
        // result, so each name here must match a selected column; id is read as an int and the
        // rest as strings.
        voucherDetail.setVoucherDetailId(cursor.getInt(cursor.getColumnIndex("id")));
        voucherDetail.setClaimedDate(cursor.getString(cursor.getColumnIndex("claimeddate")));
        voucherDetail.setOfferDescription(cursor.getString(cursor.getColumnIndex("offerdescription")));
        voucherDetail.setOfferId(cursor.getString(cursor.getColumnIndex("offerid")));
        voucherDetail.setOfferName(cursor.getString(cursor.getColumnIndex("offername")));
        voucherDetail.setOfferSummary(cursor.getString(cursor.getColumnIndex("offerSummary")));
        voucherDetail.setProfileImage(cursor.getString(cursor.getColumnIndex("profileimage")));
        voucherDetail.setTicketId(cursor.getString(cursor.getColumnIndex("ticketid")));
        voucherDetail.setVoucherCode(cursor.getString(cursor.getColumnIndex("vouchercode")));
        voucherDetail.setValidity(cursor.getString(cursor.getColumnIndex("vouchervalidity")));
        voucherDetail.setUserType(cursor.getString(cursor.getColumnIndex("usertype")));
        voucherDetail.setVoucherStatus(cursor.getString(cursor.getColumnIndex("voucherstatus")));
        voucherDetail.setStartDate(cursor.getString(cursor.getColumnIndex("startdate")));
        voucherDetail.setBarcodeFormat(cursor.getString(cursor.getColumnIndex("barcodeformat")));

        return voucherDetail;
    }
}
