/*
 * Holds a last-paid-payments reply (account number, error code, reference number, result flag and
 * payment list) and lets Android pass it between components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and Android rebuilds instances
 * through CREATOR.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GetLastPaidPaymentListModel extends ModelParent implements Parcelable {
    private String accountNo;
    private String errorCode;
    private String referenceNo;
    private boolean result;
    /**
     * Null until set, but after unparcelling it is a new ArrayList filled from the parcel.
     */
    private List<PaymentList> paymentList = null;

    public String getAccountNo() {
        return accountNo;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public List<PaymentList> getPaymentList() {
        return paymentList;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public boolean isResult() {
        return result;
    }

    public void setAccountno(String accountno) {
        this.accountNo = accountno;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setPaymentList(List<PaymentList> paymentList) {
        this.paymentList = paymentList;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setResult(boolean result) {
        this.result = result;
    }


    public GetLastPaidPaymentListModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes errorCode, referenceNo, result, accountNo and paymentList, and the Parcel constructor
     * reads them back in exactly that order. A new field must go into the same position in both
     * places, or every later value shifts. Nothing from ModelParent is written here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.errorCode);
        dest.writeString(this.referenceNo);
        // true is written as byte 1 and false as 0; on reading, any non-zero byte counts as true.
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
        dest.writeString(this.accountNo);
        dest.writeList(this.paymentList);
    }

    protected GetLastPaidPaymentListModel(Parcel in) {
        this.errorCode = in.readString();
        this.referenceNo = in.readString();
        this.result = in.readByte() != 0;
        this.accountNo = in.readString();
        this.paymentList = new ArrayList<PaymentList>();
        // Fills the fresh list, using PaymentList's class loader to resolve the written elements.
        in.readList(this.paymentList, PaymentList.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetLastPaidPaymentListModel> CREATOR = new Parcelable.Creator<GetLastPaidPaymentListModel>() {
        @Override
        public GetLastPaidPaymentListModel createFromParcel(Parcel source) {
            return new GetLastPaidPaymentListModel(source);
        }

        @Override
        public GetLastPaidPaymentListModel[] newArray(int size) {
            return new GetLastPaidPaymentListModel[size];
        }
    };
}
