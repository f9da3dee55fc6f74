/*
 * Holds one quota entry: the allocated, consumed and left amounts as strings, a rollover flag, and
 * identifying strings. Jackson fills it from JSON through the annotated keys, QuotaDetailMapper
 * fills it from a database cursor, and Android passes it between components as a Parcelable.
 * Flattening through writeToParcel and rebuilding through CREATOR only work if both sides handle
 * the fields in the same order.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullBooleanDeserializer;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

/**
 * ignoreUnknown drops extra keys in the response rather than failing the whole deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuotaDetail implements Parcelable{

    /**
     * The only primitive field, so it has no constructor default and starts as false.
     */
    @JsonProperty("isrollover") @JsonDeserialize(using = NullBooleanDeserializer.class) private boolean isrollover;
    @JsonProperty("consumed") @JsonDeserialize(using = NullStringDeserializer.class) private String consumed;
    @JsonProperty("left") @JsonDeserialize(using = NullStringDeserializer.class) private String left;
    @JsonProperty("quotaSubscriptionDetailId") @JsonDeserialize(using = NullStringDeserializer.class) private String quotaSubscriptionDetailId;
    @JsonProperty("msisdn") @JsonDeserialize(using = NullStringDeserializer.class) private String msisdn;
    @JsonProperty("quotaname") @JsonDeserialize(using = NullStringDeserializer.class) private String quotaName;
    @JsonProperty("allocated") @JsonDeserialize(using = NullStringDeserializer.class) private String allocated;

    /**
     * Jackson and the cursor mapper both start from this constructor. A field that the JSON body
     * or the row does not supply keeps "0" for the amounts or "" for the text fields instead of
     * null.
     */
    public QuotaDetail() {
        allocated = "0";
        consumed = "0";
        left = "0";
        msisdn = "";
        quotaName = "";
        quotaSubscriptionDetailId = "";
    }

    public String getAllocated() {
        return allocated;
    }

    public String getConsumed() {
        return consumed;
    }

    public String getLeft() {
        return left;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getQuotaName() {
        return quotaName;
    }

    public String getQuotaSubscriptionDetailId() {
        return quotaSubscriptionDetailId;
    }

    public boolean isrollover() {
        return isrollover;
    }

    public void setAllocated(String allocated) {
        this.allocated = allocated;
    }

    public void setConsumed(String consumed) {
        this.consumed = consumed;
    }

    public void setIsrollover(boolean isrollover) {
        this.isrollover = isrollover;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setQuotaName(String quotaName) {
        this.quotaName = quotaName;
    }

    public void setQuotaSubscriptionDetailId(String quotaSubscriptionDetailId) {
        this.quotaSubscriptionDetailId = quotaSubscriptionDetailId;
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six strings first and then the flag as a single byte, 1 for true and 0 for false.
     * Any reordering here needs the same change in the Parcel constructor below, or values land in
     * the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.allocated);
        dest.writeString(this.consumed);
        dest.writeString(this.left);
        dest.writeString(this.msisdn);
        dest.writeString(this.quotaName);
        dest.writeString(this.quotaSubscriptionDetailId);
        dest.writeByte(this.isrollover ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the six strings and the rollover flag back in the exact order writeToParcel wrote them.
     */
    protected QuotaDetail(Parcel in) {
        this.allocated = in.readString();
        this.consumed = in.readString();
        this.left = in.readString();
        this.msisdn = in.readString();
        this.quotaName = in.readString();
        this.quotaSubscriptionDetailId = in.readString();
        this.isrollover = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild QuotaDetail objects, and arrays of
     * them, from a Parcel.
     */
    public static final Creator<QuotaDetail> CREATOR = new Creator<QuotaDetail>() {
        @Override
        public QuotaDetail createFromParcel(Parcel in) {
            return new QuotaDetail(in);
        }

        @Override
        public QuotaDetail[] newArray(int size) {
            // The returned array holds only nulls; the framework fills each slot through
            // createFromParcel.
            return new QuotaDetail[size];
        }
    };
}
