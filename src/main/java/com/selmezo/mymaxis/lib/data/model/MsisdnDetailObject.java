/*
 * Couples an Integer position with an MSISDNDetails object so the two travel together in a Parcel.
 * It can be built with both values at once, or empty and then filled through the setters.
 * writeToParcel and the protected Parcel constructor handle the same two fields in the same order.
 */
package com.selmezo.mymaxis.lib.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.selmezo.mymaxis.lib.data.model.api.MSISDNDetails;

/**
 * Consist of position and Msisdn Details for parcelable manipulation
 */

public class MsisdnDetailObject implements Parcelable {
    
    public MsisdnDetailObject(Integer mPosition, MSISDNDetails mMsisdnDetail) {
        this.mPosition = mPosition;
        this.mMsisdnDetail = mMsisdnDetail;
    }

    private Integer mPosition;
    private MSISDNDetails mMsisdnDetail;

    public MSISDNDetails getmMsisdnDetail() {
        return mMsisdnDetail;
    }

    public Integer getmPosition() {
        return mPosition;
    }

    public void setmMsisdnDetail(MSISDNDetails mMsisdnDetail) {
        this.mMsisdnDetail = mMsisdnDetail;
    }

    public void setmPosition(Integer mPosition) {
        this.mPosition = mPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeInt because mPosition is a boxed Integer that may be
        // null. writeValue tags the value with its type, so a null position survives the round
        // trip.
        dest.writeValue(this.mPosition);
        dest.writeParcelable(this.mMsisdnDetail, flags);
    }

    public MsisdnDetailObject() {
    }

    protected MsisdnDetailObject(Parcel in) {
        // readValue returns Object, hence the cast. A null position written above comes back as
        // null, and the MSISDNDetails is then read second, as it was written.
        this.mPosition = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mMsisdnDetail = in.readParcelable(MSISDNDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<MsisdnDetailObject> CREATOR = new Parcelable.Creator<MsisdnDetailObject>() {
        @Override
        public MsisdnDetailObject createFromParcel(Parcel source) {
            return new MsisdnDetailObject(source);
        }

        @Override
        public MsisdnDetailObject[] newArray(int size) {
            return new MsisdnDetailObject[size];
        }
    };
}
