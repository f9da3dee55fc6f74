/*
 * Carries the display data for one bill: a BillingInfoType category, the BillingInfo it came from,
 * and the account number, amount due, due date, bill date and credit limit as strings, plus a
 * migrated flag. It is filled through setters and moved between Android components as a Parcel.
 * writeToParcel and the protected Parcel constructor must keep the same field order.
 */
package com.selmezo.mymaxis.lib.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.selmezo.mymaxis.lib.data.model.api.BillingInfo;

/**
 * Consist of information pertaining to Billing Info
 */

public class BillingInfoAdapterObject implements Parcelable {

    /**
     * The Parcel stores a constant's ordinal, not its name, so whatever writes and reads a parcel
     * must use the same constant order. Reordering or inserting constants changes which category
     * an ordinal maps to.
     */
    public enum BillingInfoType {
        UNBILLED, DUE_BILL, OVER_DUE_BILL;
    }

    private BillingInfoType billingInfoType;
    private BillingInfo billingInfo;
    private String accountNo;
    private String amountDue;
    private String dueDate;
    private String billDate;
    private String billCreditLimit;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean isMigrated;

    public BillingInfoAdapterObject() {
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAmountDue() {
        return amountDue;
    }

    public String getBillCreditLimit() {
        return billCreditLimit;
    }

    public String getBillDate() {
        return billDate;
    }

    public BillingInfo getBillingInfo() {
        return billingInfo;
    }

    public BillingInfoType getBillingInfoType() {
        return billingInfoType;
    }

    public String getDueDate() {
        return dueDate;
    }

    public boolean isMigrated() {
        return isMigrated;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAmountDue(String amountDue) {
        this.amountDue = amountDue;
    }

    public void setBillCreditLimit(String billCreditLimit) {
        this.billCreditLimit = billCreditLimit;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setBillingInfo(BillingInfo billingInfo) {
        this.billingInfo = billingInfo;
    }

    public void setBillingInfoType(BillingInfoType billingInfoType) {
        this.billingInfoType = billingInfoType;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setMigrated(boolean migrated) {
        isMigrated = migrated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ordinals start at 0, so -1 marks a null type. For example, DUE_BILL writes 1 and null
        // writes -1.
        dest.writeInt(this.billingInfoType == null ? -1 : this.billingInfoType.ordinal());
        dest.writeParcelable(this.billingInfo, flags);
        dest.writeString(this.accountNo);
        dest.writeString(this.amountDue);
        dest.writeString(this.dueDate);
        dest.writeString(this.billDate);
        dest.writeString(this.billCreditLimit);
        dest.writeByte(this.isMigrated ? (byte) 1 : (byte) 0);
    }

    protected BillingInfoAdapterObject(Parcel in) {
        int tmpBillingInfoType = in.readInt();
        // Reverses the encoding above: -1 becomes null, and any other value indexes values(), so 2
        // gives OVER_DUE_BILL.
        this.billingInfoType = tmpBillingInfoType == -1 ? null : BillingInfoType.values()[tmpBillingInfoType];
        // The BillingInfo class loader is needed to rebuild the nested Parcelable, which is read
        // right after the type int, matching the write order.
        this.billingInfo = in.readParcelable(BillingInfo.class.getClassLoader());
        this.accountNo = in.readString();
        this.amountDue = in.readString();
        this.dueDate = in.readString();
        this.billDate = in.readString();
        this.billCreditLimit = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written by writeToParcel.
        this.isMigrated = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BillingInfoAdapterObject> CREATOR = new Parcelable.Creator<BillingInfoAdapterObject>() {
        @Override
        public BillingInfoAdapterObject createFromParcel(Parcel source) {
            return new BillingInfoAdapterObject(source);
        }

        @Override
        public BillingInfoAdapterObject[] newArray(int size) {
            return new BillingInfoAdapterObject[size];
        }
    };
}
