/*
 * Holds an account number, an MSISDN and a CustomerDetails object in one mutable holder that
 * Android can pass between components as a Parcel. Callers fill it through the setters after using
 * the no-argument constructor. writeToParcel and the protected Parcel constructor handle the same
 * fields, and CREATOR calls that constructor when the Parcel is read back.
 */
package com.selmezo.mymaxis.lib.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.selmezo.mymaxis.lib.data.model.api.CustomerDetails;

/**
 * Account Information Adapter Object holding account, MSISDN and customer details
 */

public class AccountInfoAdapterObject implements Parcelable {
    private String account;
    private String msisdn;
    private CustomerDetails customerDetails;

    public AccountInfoAdapterObject() {
    }

    public String getAccount() {
        return account;
    }

    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCustomerDetails(CustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as account, msisdn, customerDetails. The Parcel constructor must read
        // them in exactly this order, so add or move fields in both places together.
        dest.writeString(this.account);
        dest.writeString(this.msisdn);
        dest.writeParcelable(this.customerDetails, flags);
    }

    protected AccountInfoAdapterObject(Parcel in) {
        this.account = in.readString();
        this.msisdn = in.readString();
        // The CustomerDetails class loader is passed so the nested Parcelable can be rebuilt. A
        // null customerDetails written by writeParcelable reads back as null.
        this.customerDetails = in.readParcelable(CustomerDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<AccountInfoAdapterObject> CREATOR = new Parcelable.Creator<AccountInfoAdapterObject>() {
        @Override
        public AccountInfoAdapterObject createFromParcel(Parcel source) {
            return new AccountInfoAdapterObject(source);
        }

        @Override
        public AccountInfoAdapterObject[] newArray(int size) {
            return new AccountInfoAdapterObject[size];
        }
    };
}
