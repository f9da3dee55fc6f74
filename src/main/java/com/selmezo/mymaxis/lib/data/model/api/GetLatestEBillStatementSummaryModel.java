/*
 * Holds a latest e-bill statement summary reply (account number, error code, reference number,
 * result flag and one nested summary detail) and makes it Parcelable. writeToParcel and the Parcel
 * constructor keep the same field order. The nested detail travels as its own Parcelable inside
 * this one, and CREATOR is how Android rebuilds instances.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

public class GetLatestEBillStatementSummaryModel implements Parcelable {

    private String accountNo;
    private String errorCode;
    private String referenceNo;
    private boolean result;
    /**
     * Null until set; a null detail is written as null and comes back null after the Parcel round
     * trip.
     */
    private StatementSummaryDetail statementSummaryDetail;


    public String getAccountNo() {
        return accountNo;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public StatementSummaryDetail getStatementSummaryDetail() {
        return statementSummaryDetail;
    }

    public boolean isResult() {
        return result;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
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

    public void setStatementSummaryDetail(StatementSummaryDetail statementSummaryDetail) {
        this.statementSummaryDetail = statementSummaryDetail;
    }

    public GetLatestEBillStatementSummaryModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is errorCode, referenceNo, result, accountNo, then the detail. The constructor
     * below reads in this same order, and any mismatch would shift every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.errorCode);
        dest.writeString(this.referenceNo);
        // true is written as byte 1 and false as 0; on reading, any non-zero byte counts as true.
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
        dest.writeString(this.accountNo);
        // Passes flags on, so the nested detail is written under the same write flags as this
        // object.
        dest.writeParcelable(this.statementSummaryDetail, flags);
    }

    protected GetLatestEBillStatementSummaryModel(Parcel in) {
        this.errorCode = in.readString();
        this.referenceNo = in.readString();
        this.result = in.readByte() != 0;
        this.accountNo = in.readString();
        // Uses StatementSummaryDetail's class loader to find the written type when rebuilding the
        // nested object.
        this.statementSummaryDetail = in.readParcelable(StatementSummaryDetail.class.getClassLoader());
    }

    public static final Creator<GetLatestEBillStatementSummaryModel> CREATOR = new Creator<GetLatestEBillStatementSummaryModel>() {
        @Override
        public GetLatestEBillStatementSummaryModel createFromParcel(Parcel source) {
            return new GetLatestEBillStatementSummaryModel(source);
        }

        @Override
        public GetLatestEBillStatementSummaryModel[] newArray(int size) {
            return new GetLatestEBillStatementSummaryModel[size];
        }
    };
}
