/*
 * Describes one row of an account-switch list, either an account row or a number row as given by
 * RowType. It implements Parcelable so rows can be passed between Android components.
 * writeToParcel and the Parcel constructor are a pair, and the constructor must read the fields in
 * exactly the order they were written. Android uses CREATOR to rebuild single rows and to size
 * arrays of them.
 */
package com.selmezo.mymaxis.lib.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.selmezo.mymaxis.lib.data.model.api.MSISDNDetails;

public class SwitchAccountAdapterObject implements Parcelable {
    public enum RowType {
        ACCOUNT, MSISDN
    }

    private RowType rowType;
    private String accountNo;
    private String msisdnNo;
    private int position;
    private MSISDNDetails msisdnDetails;

    public SwitchAccountAdapterObject() {

    }

    public String getAccountNo() {
        return accountNo;
    }

    public MSISDNDetails getMsisdnDetails() {
        return msisdnDetails;
    }

    public String getMsisdnNo() {
        return msisdnNo;
    }

    public int getPosition() {
        return position;
    }

    public RowType getRowType() {
        return rowType;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setMsisdnDetails(MSISDNDetails msisdnDetails) {
        this.msisdnDetails = msisdnDetails;
    }

    public void setMsisdnNo(String msisdnNo) {
        this.msisdnNo = msisdnNo;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRowType(RowType rowType) {
        this.rowType = rowType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null rowType is written as -1 and any other value as its ordinal, so ACCOUNT becomes 0
        // and MSISDN becomes 1. Reordering or inserting enum constants changes what already
        // written ordinals decode to.
        dest.writeInt(this.rowType == null ? -1 : this.rowType.ordinal());
        dest.writeString(this.accountNo);
        dest.writeString(this.msisdnNo);
        dest.writeInt(this.position);
        // Written last, so it must also be read last. The same flags are passed on to the nested
        // object.
        dest.writeParcelable(this.msisdnDetails, flags);
    }

    protected SwitchAccountAdapterObject(Parcel in) {
        int tmpRowType = in.readInt();
        // Reverses the encoding: -1 gives null, and 1 gives RowType.values()[1], which is MSISDN.
        // A value outside the array's range throws ArrayIndexOutOfBoundsException.
        this.rowType = tmpRowType == -1 ? null : RowType.values()[tmpRowType];
        this.accountNo = in.readString();
        this.msisdnNo = in.readString();
        this.position = in.readInt();
        // Passing the MSISDNDetails class loader lets Android find that class when it rebuilds the
        // nested object.
        this.msisdnDetails = in.readParcelable(MSISDNDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<SwitchAccountAdapterObject> CREATOR = new Parcelable.Creator<SwitchAccountAdapterObject>() {
        @Override
        public SwitchAccountAdapterObject createFromParcel(Parcel source) {
            return new SwitchAccountAdapterObject(source);
        }

        @Override
        public SwitchAccountAdapterObject[] newArray(int size) {
            return new SwitchAccountAdapterObject[size];
        }
    };
}
