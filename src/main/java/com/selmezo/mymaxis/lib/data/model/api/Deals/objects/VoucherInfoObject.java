/*
 * Carries a voucher's id, code, status, batch dates, barcode format and claim date, mapped from
 * JSON by Jackson and parcelled for passing between Android components. JSON keys without a
 * declared field are caught by the any-setter into a map, and the any-getter writes that map back
 * out flat when serialising. Both the fixed fields and the map go into the Parcel, so the map's
 * values must be types Parcel.writeValue can marshal.
 */
package com.selmezo.mymaxis.lib.data.model.api.Deals.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Jackson sends undeclared keys to the any-setter before the ignoreUnknown rule applies, so with
 * an any-setter present they are collected rather than dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "VoucherId",
        "VoucherCode",
        "Status",
        "BatchStartDate",
        "BatchExpiryDate",
        "BarcodeFormat",
        "ClaimDate"
})
public class VoucherInfoObject implements Parcelable{

    @JsonProperty("VoucherId")
    private String voucherId;
    @JsonProperty("VoucherCode")
    private String voucherCode;
    // A boxed Integer, so a missing or null Status stays null instead of becoming 0, and callers
    // that unbox it must check first.
    @JsonProperty("Status")
    private Integer status;
    @JsonProperty("BatchStartDate")
    private String batchStartDate;
    @JsonProperty("BatchExpiryDate")
    private String batchExpiryDate;
    @JsonProperty("BarcodeFormat")
    private String barcodeFormat;
    // Excluded as a normal property so it isn't written as a nested object; the any-getter emits
    // its entries as top-level keys instead. It starts empty so setAdditionalProperty can put into
    // it straight away.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("ClaimDate")
    private String claimDate;

    protected VoucherInfoObject(Parcel in) {
        voucherId = (String) in.readValue(String.class.getClassLoader());
        voucherCode = (String) in.readValue(String.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        batchStartDate = (String) in.readValue(String.class.getClassLoader());
        batchExpiryDate = (String) in.readValue(String.class.getClassLoader());
        barcodeFormat = (String) in.readValue(String.class.getClassLoader());
        // Replaces the initial empty map with the map read back, which readValue returns as a
        // HashMap. This read sits between barcodeFormat and claimDate to mirror writeToParcel.
        additionalProperties = (Map<String, Object>) in.readValue(Map.class.getClassLoader());
        claimDate = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<VoucherInfoObject> CREATOR = new Creator<VoucherInfoObject>() {
        @Override
        public VoucherInfoObject createFromParcel(Parcel in) {
            return new VoucherInfoObject(in);
        }

        @Override
        public VoucherInfoObject[] newArray(int size) {
            return new VoucherInfoObject[size];
        }
    };

    @JsonProperty("VoucherId")
    public String getVoucherId() {
        return voucherId;
    }

    @JsonProperty("VoucherCode")
    public String getVoucherCode() {
        return voucherCode;
    }

    @JsonProperty("Status")
    public Integer getStatus() {
        return status;
    }

    @JsonProperty("BatchStartDate")
    public String getBatchStartDate() {
        return batchStartDate;
    }

    @JsonProperty("BatchExpiryDate")
    public String getBatchExpiryDate() {
        return batchExpiryDate;
    }

    @JsonProperty("BarcodeFormat")
    public String getBarcodeFormat() {
        return barcodeFormat;
    }

    // Returns the live map, so changes made through it show up in later serialisation and
    // parcelling.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("ClaimDate")
    public String getClaimDate() {
        return claimDate;
    }

    @JsonProperty("VoucherId")
    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    @JsonProperty("VoucherCode")
    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    @JsonProperty("Status")
    public void setStatus(Integer status) {
        this.status = status;
    }

    @JsonProperty("BatchStartDate")
    public void setBatchStartDate(String batchStartDate) {
        this.batchStartDate = batchStartDate;
    }

    @JsonProperty("BatchExpiryDate")
    public void setBatchExpiryDate(String batchExpiryDate) {
        this.batchExpiryDate = batchExpiryDate;
    }

    @JsonProperty("BarcodeFormat")
    public void setBarcodeFormat(String barcodeFormat) {
        this.barcodeFormat = barcodeFormat;
    }

    // A repeated key overwrites the earlier value, as HashMap.put does.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("ClaimDate")
    public void setClaimDate(String claimDate) {
        this.claimDate = claimDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Writes the fields in the same order the Parcel constructor reads them, including the
    // additional-properties map. A map value that writeValue can't handle makes this method throw
    // at runtime.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(voucherId);
        dest.writeValue(voucherCode);
        dest.writeValue(status);
        dest.writeValue(batchStartDate);
        dest.writeValue(batchExpiryDate);
        dest.writeValue(barcodeFormat);
        dest.writeValue(additionalProperties);
        dest.writeValue(claimDate);
    }

    public VoucherInfoObject() {
    }
}
