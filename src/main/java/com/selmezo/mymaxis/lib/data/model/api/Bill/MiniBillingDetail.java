/*
 * Holds one bill summary and carries it between Android components as a Parcelable. The summary is
 * an amount, an integer amount type, a date kept as text and an account number. The public
 * constructor and the setters fill the four fields, and writeToParcel and the Parcel constructor
 * move them through a Parcel in one fixed order. CREATOR is the hook Android uses to rebuild
 * instances from a Parcel.
 */
package com.selmezo.mymaxis.lib.data.model.api.Bill;

import android.os.Parcel;
import android.os.Parcelable;

public class MiniBillingDetail implements Parcelable{
    
    private double mBillAmount;
    private int mAmountType;
    /**
     * The date stays a raw string; nothing here parses or checks its format.
     */
    private String mBillDateString;
    private String mAccountNumber;

    public MiniBillingDetail(double mBillAmount, int mAmountType, String mBillDateString, String mAccountNumber) {
        this.mBillAmount = mBillAmount;
        this.mAmountType = mAmountType;
        this.mBillDateString = mBillDateString;
        this.mAccountNumber = mAccountNumber;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: double, int, String,
     * String. A Parcel stores no field names, so reordering one side without the other shifts
     * every value. For example, the int would then be read from bytes that belong to the double.
     */
    protected MiniBillingDetail(Parcel in) {
        mBillAmount = in.readDouble();
        mAmountType = in.readInt();
        mBillDateString = in.readString();
        mAccountNumber = in.readString();
    }

    /**
     * Android finds this static field by its exact name when unparcelling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<MiniBillingDetail> CREATOR = new Creator<MiniBillingDetail>() {
        @Override
        public MiniBillingDetail createFromParcel(Parcel in) {
            return new MiniBillingDetail(in);
        }

        @Override
        public MiniBillingDetail[] newArray(int size) {
            return new MiniBillingDetail[size];
        }
    };

    public String getmAccountNumber() {
        return mAccountNumber;
    }

    public int getmAmountType() {
        return mAmountType;
    }

    public double getmBillAmount() {
        return mBillAmount;
    }

    public String getmBillDateString() {
        return mBillDateString;
    }

    public void setmAccountNumber(String mAccountNumber) {
        this.mAccountNumber = mAccountNumber;
    }

    public void setmAmountType(int mAmountType) {
        this.mAmountType = mAmountType;
    }

    public void setmBillAmount(double mBillAmount) {
        this.mBillAmount = mBillAmount;
    }

    public void setmBillDateString(String mBillDateString) {
        this.mBillDateString = mBillDateString;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mBillAmount);
        dest.writeInt(mAmountType);
        dest.writeString(mBillDateString);
        dest.writeString(mAccountNumber);
    }
}
