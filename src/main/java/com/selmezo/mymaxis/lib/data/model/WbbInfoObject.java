/*
 * Holds one number together with its total, peak and off-peak quota strings, and makes them
 * Parcelable. The write method and the Parcel constructor must keep the same field order (msisdn,
 * total, peak, off-peak), because a Parcel stores values by position, not by name.
 */
package com.selmezo.mymaxis.lib.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WbbInfoObject implements Parcelable {
    private String msisdn;
    private String totalQuota;
    private String peakQuota;
    private String offPeakQuota;

    public WbbInfoObject() {

    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getOffPeakQuota() {
        return offPeakQuota;
    }

    public String getPeakQuota() {
        return peakQuota;
    }

    public String getTotalQuota() {
        return totalQuota;
    }

    public void setMsisdn(String msisdn    ) {
        this.msisdn = msisdn;
    }

    public void setOffPeakQuota(String offPeakQuota) {
        this.offPeakQuota = offPeakQuota;
    }

    public void setPeakQuota(String peakQuota) {
        this.peakQuota = peakQuota;
    }

    public void setTotalQuota(String totalQuota) {
        this.totalQuota = totalQuota;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here differs from the order of the getters and setters. Reading peak before
        // total would silently swap the two values, since all four are strings and no type check
        // would catch it.
        dest.writeString(this.msisdn);
        dest.writeString(this.totalQuota);
        dest.writeString(this.peakQuota);
        dest.writeString(this.offPeakQuota);
    }

    /**
     * Each readString returns the next string in sequence, so a null written by writeString comes
     * back as null here.
     */
    protected WbbInfoObject(Parcel in) {
        this.msisdn = in.readString();
        this.totalQuota = in.readString();
        this.peakQuota = in.readString();
        this.offPeakQuota = in.readString();
    }

    public static final Parcelable.Creator<WbbInfoObject> CREATOR = new Parcelable.Creator<WbbInfoObject>() {
        @Override
        public WbbInfoObject createFromParcel(Parcel source) {
            return new WbbInfoObject(source);
        }

        @Override
        public WbbInfoObject[] newArray(int size) {
            return new WbbInfoObject[size];
        }
    };
}
