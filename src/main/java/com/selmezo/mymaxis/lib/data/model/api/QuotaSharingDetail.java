/*
 * Holds one quota-sharing response: the member lines (sub info), the shared products and three
 * total figures, all read by Jackson from lowercase JSON keys. The id field is not mapped from
 * JSON. It is set only through setId or restored from a Parcel. writeToParcel and the protected
 * Parcel constructor must handle the fields in the same order. The nested lists rely on
 * QuotaSharingSubInfo and QuotaSharingProduct being Parcelable themselves.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON keys are skipped, so extra fields in a response do not make deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuotaSharingDetail implements Parcelable {
    /**
     * Jackson ignores this field, so it stays null after JSON parsing and is carried only by setId
     * and the Parcel.
     */
    @JsonIgnore
    private String id;

    @JsonProperty("quotasharingsubinfo")
    private List<QuotaSharingSubInfo> quotaSharingSubInfoList;

    @JsonProperty("quotasharingproductlist")
    private List<QuotaSharingProduct> quotaSharingProductList;

    /**
     * The three totals are kept as the strings the response sends. Nothing here parses them into
     * numbers, so callers must do that.
     */
    @JsonProperty("totalquotaallocation")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String totalQuotaAllocation;

    @JsonProperty("totalquotabalance")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String totalQuotaBalance;

    @JsonProperty("totalquotausage")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String totalQuotaUsage;

    public QuotaSharingDetail() {

    }

    public String getId() {
        return id;
    }

    public List<QuotaSharingProduct> getQuotaSharingProductList() {
        return quotaSharingProductList;
    }

    public List<QuotaSharingSubInfo> getQuotaSharingSubInfoList() {
        return quotaSharingSubInfoList;
    }

    public String getTotalQuotaAllocation() {
        return totalQuotaAllocation;
    }

    public String getTotalQuotaBalance() {
        return totalQuotaBalance;
    }

    public String getTotalQuotaUsage() {
        return totalQuotaUsage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuotaSharingProductList(List<QuotaSharingProduct> quotaSharingProductList) {
        this.quotaSharingProductList = quotaSharingProductList;
    }

    public void setQuotaSharingSubInfoList(List<QuotaSharingSubInfo> quotaSharingSubInfoList) {
        this.quotaSharingSubInfoList = quotaSharingSubInfoList;
    }

    public void setTotalQuotaAllocation(String totalQuotaAllocation) {
        this.totalQuotaAllocation = totalQuotaAllocation;
    }

    public void setTotalQuotaBalance(String totalQuotaBalance) {
        this.totalQuotaBalance = totalQuotaBalance;
    }

    public void setTotalQuotaUsage(String totalQuotaUsage) {
        this.totalQuotaUsage = totalQuotaUsage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // Sub info uses the typed form, which writes each element through its own writeToParcel
        // without class names. It is paired with createTypedArrayList on read.
        dest.writeTypedList(this.quotaSharingSubInfoList);
        // Products go through writeList, which tags each element so that readList can rebuild it
        // with the class loader passed in the constructor.
        dest.writeList(this.quotaSharingProductList);
        dest.writeString(this.totalQuotaAllocation);
        dest.writeString(this.totalQuotaBalance);
        dest.writeString(this.totalQuotaUsage);
    }

    protected QuotaSharingDetail(Parcel in) {
        this.id = in.readString();
        this.quotaSharingSubInfoList = in.createTypedArrayList(QuotaSharingSubInfo.CREATOR);
        // A fresh list is created before readList fills it, so this field is never null after
        // unparceling.
        this.quotaSharingProductList = new ArrayList<QuotaSharingProduct>();
        in.readList(this.quotaSharingProductList, QuotaSharingProduct.class.getClassLoader());
        this.totalQuotaAllocation = in.readString();
        this.totalQuotaBalance = in.readString();
        this.totalQuotaUsage = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray only allocates the array and
     * leaves every slot null.
     */
    public static final Parcelable.Creator<QuotaSharingDetail> CREATOR = new Parcelable.Creator<QuotaSharingDetail>() {
        @Override
        public QuotaSharingDetail createFromParcel(Parcel source) {
            return new QuotaSharingDetail(source);
        }

        @Override
        public QuotaSharingDetail[] newArray(int size) {
            return new QuotaSharingDetail[size];
        }
    };
}
