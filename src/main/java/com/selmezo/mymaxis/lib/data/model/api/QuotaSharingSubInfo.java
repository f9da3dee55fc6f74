/*
 * Represents one subscriber line in a quota-sharing group: its mobile number, current usage, soft
 * limit and the time of its last update, effective date, and whether the line is the principal.
 * JSON fills every field except id and parentID, which come only from setters or a Parcel. The
 * principal flag goes through NullBooleanDeserializer and is written to a Parcel as one byte.
 * QuotaSharingDetail keeps a typed list of these objects and rebuilds them through CREATOR.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullBooleanDeserializer;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QuotaSharingSubInfo implements Parcelable {

    @JsonIgnore
    private int id;

    /**
     * Not read from JSON, so it is null until setParentID is called or a Parcel restores it.
     */
    @JsonIgnore
    private String parentID;

    @JsonProperty("currentusage")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String currentUsage;

    @JsonProperty("effectivedate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String effectiveDate;

    /**
     * This is a primitive boolean, so it stays false when the key is absent from the response.
     */
    @JsonProperty("isprincipal")
    @JsonDeserialize(using = NullBooleanDeserializer.class)
    private boolean isPrincipal;

    @JsonProperty("mobilenumber")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String mobileNumber;

    /**
     * The soft limit and usage are kept as strings. Any arithmetic or comparison on them needs the
     * caller to parse them first.
     */
    @JsonProperty("softlimit")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String softLimit;

    @JsonProperty("softlimitlastupdate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String softLimitLastUpdate;

    public QuotaSharingSubInfo() {

    }

    public String getCurrentUsage() {
        return currentUsage;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public int getId() {
        return id;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getParentID() {
        return parentID;
    }

    public String getSoftLimit() {
        return softLimit;
    }

    public String getSoftLimitLastUpdate() {
        return softLimitLastUpdate;
    }

    public boolean isPrincipal() {
        return isPrincipal;
    }

    public void setCurrentUsage(String currentUsage) {
        this.currentUsage = currentUsage;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public void setPrincipal(boolean principal) {
        isPrincipal = principal;
    }

    public void setSoftLimit(String softLimit) {
        this.softLimit = softLimit;
    }

    public void setSoftLimitLastUpdate(String softLimitLastUpdate) {
        this.softLimitLastUpdate = softLimitLastUpdate;
    }

    @Override
    public String toString() {
        return "QuotaSharingSubInfo{" +
                "id='" + id + '\'' +
                ", currentUsage='" + currentUsage + '\'' +
                ", effectiveDate='" + effectiveDate + '\'' +
                ", isPrincipal=" + isPrincipal +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", softLimit='" + softLimit + '\'' +
                ", softLimitLastUpdate='" + softLimitLastUpdate + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.parentID);
        dest.writeString(this.currentUsage);
        dest.writeString(this.effectiveDate);
        // A Parcel is written here as a byte, 1 for true and 0 for false.
        dest.writeByte(this.isPrincipal ? (byte) 1 : (byte) 0);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.softLimit);
        dest.writeString(this.softLimitLastUpdate);
    }

    protected QuotaSharingSubInfo(Parcel in) {
        this.id = in.readInt();
        this.parentID = in.readString();
        this.currentUsage = in.readString();
        this.effectiveDate = in.readString();
        // Any non-zero byte reads back as true, so the 1 or 0 written above round-trips.
        this.isPrincipal = in.readByte() != 0;
        this.mobileNumber = in.readString();
        this.softLimit = in.readString();
        this.softLimitLastUpdate = in.readString();
    }

    /**
     * QuotaSharingDetail passes this to createTypedArrayList to rebuild its sub info list.
     */
    public static final Parcelable.Creator<QuotaSharingSubInfo> CREATOR = new Parcelable.Creator<QuotaSharingSubInfo>() {
        @Override
        public QuotaSharingSubInfo createFromParcel(Parcel source) {
            return new QuotaSharingSubInfo(source);
        }

        @Override
        public QuotaSharingSubInfo[] newArray(int size) {
            return new QuotaSharingSubInfo[size];
        }
    };
}
