/*
 * Wraps a BillingDetail together with an account number, a result flag, an error code and a
 * reference number, so the outcome of a billing lookup can be passed between Android components as
 * a Parcelable. It has no Jackson annotations and is filled through its setters. writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

public class BillingInfo implements Parcelable {

    private String errorCode;
    private String referenceNo;
    private boolean result;
    private String accountNo;
    private BillingDetail billingDetail;

    public BillingInfo()
    {

    }

    public String getAccountNo() {
        return accountNo;
    }

    public BillingDetail getBillingDetail() {
        return billingDetail;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public boolean isResult() {
        return result;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBillingDetail(BillingDetail billingDetail) {
        this.billingDetail = billingDetail;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.errorCode);
        dest.writeString(this.referenceNo);
        // The boolean is stored as one byte, 1 for true and 0 for false; the constructor treats
        // any non-zero byte as true.
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
        dest.writeString(this.accountNo);
        // writeParcelable writes the nested detail's class name followed by its own writeToParcel
        // output, and passes the same flags along.
        dest.writeParcelable(this.billingDetail, flags);
    }

    protected BillingInfo(Parcel in) {
        this.errorCode = in.readString();
        this.referenceNo = in.readString();
        this.result = in.readByte() != 0;
        this.accountNo = in.readString();
        // readParcelable needs BillingDetail's class loader to locate that class's CREATOR.
        this.billingDetail = in.readParcelable(BillingDetail.class.getClassLoader());
    }

    public static final Parcelable.Creator<BillingInfo> CREATOR = new Parcelable.Creator<BillingInfo>() {
        @Override
        public BillingInfo createFromParcel(Parcel source) {
            return new BillingInfo(source);
        }

        @Override
        public BillingInfo[] newArray(int size) {
            return new BillingInfo[size];
        }
    };
}
