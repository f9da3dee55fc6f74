/*
 * Describes one product in a quota-sharing plan: bill cycle start and end, effective and expiry
 * dates, product id and status, all kept as raw strings from the JSON. The id and parentID fields
 * are not mapped from JSON. They are filled only by their setters or from a Parcel. The object is
 * parcelled field by field, and QuotaSharingDetail carries a list of these through writeList and
 * readList.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QuotaSharingProduct implements Parcelable {
    /**
     * Jackson ignores this field, so it stays 0 after JSON parsing until setId is called.
     */
    @JsonIgnore
    private int id;

    /**
     * Also ignored by Jackson, so it is null after JSON parsing until setParentID or unparceling
     * fills it.
     */
    @JsonIgnore
    private String parentID;

    /**
     * The dates are not parsed into date types. Callers receive the response text unchanged, so
     * any formatting or comparison is their job.
     */
    @JsonProperty("billcycleenddate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String billCycleEndDate;

    @JsonProperty("billcyclestartdate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String billCycleStartDate;

    @JsonProperty("effectivedate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String effectiveDate;

    @JsonProperty("expirydate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String expiryDate;

    @JsonProperty("productid")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String productId;

    /**
     * Status is a free string, and no set of allowed values is checked here.
     */
    @JsonProperty("status")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String status;

    public QuotaSharingProduct() {

    }

    public String getBillCycleEndDate() {
        return billCycleEndDate;
    }

    public String getBillCycleStartDate() {
        return billCycleStartDate;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public int getId() {
        return id;
    }

    public String getParentID() {
        return parentID;
    }

    public String getProductId() {
        return productId;
    }

    public String getStatus() {
        return status;
    }

    public void setBillCycleEndDate(String billCycleEndDate) {
        this.billCycleEndDate = billCycleEndDate;
    }

    public void setBillCycleStartDate(String billCycleStartDate) {
        this.billCycleStartDate = billCycleStartDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.parentID);
        dest.writeString(this.billCycleEndDate);
        dest.writeString(this.billCycleStartDate);
        dest.writeString(this.effectiveDate);
        dest.writeString(this.expiryDate);
        dest.writeString(this.productId);
        dest.writeString(this.status);
    }

    /**
     * This mirrors writeToParcel. A Parcel carries no field names, so the reads must follow the
     * write order exactly.
     */
    protected QuotaSharingProduct(Parcel in) {
        this.id = in.readInt();
        this.parentID = in.readString();
        this.billCycleEndDate = in.readString();
        this.billCycleStartDate = in.readString();
        this.effectiveDate = in.readString();
        this.expiryDate = in.readString();
        this.productId = in.readString();
        this.status = in.readString();
    }

    /**
     * Lets Parcel.readList and other Android APIs recreate products, including the elements of the
     * product list in QuotaSharingDetail.
     */
    public static final Parcelable.Creator<QuotaSharingProduct> CREATOR = new Parcelable.Creator<QuotaSharingProduct>() {
        @Override
        public QuotaSharingProduct createFromParcel(Parcel source) {
            return new QuotaSharingProduct(source);
        }

        @Override
        public QuotaSharingProduct[] newArray(int size) {
            return new QuotaSharingProduct[size];
        }
    };
}
