/*
 * Holds one deal's detail record (id, terms text, long description and merchant), mapped from JSON
 * by Jackson and passed between Android components as a Parcelable. Jackson fills it through the
 * no-argument constructor and the annotated setters, while CREATOR rebuilds it from a Parcel in
 * the exact order writeToParcel wrote it. The merchant is nested, so parcelling this object also
 * parcels the MerchantObject and its locations.
 */
package com.selmezo.mymaxis.lib.data.model.api.Deals.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unknown JSON keys are skipped instead of failing, and null fields are left out when serialising.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Id",
        "Tnc",
        "LDesc",
        "merchant"
})
public class DealDetailObject implements Parcelable{

    @JsonProperty("Id")
    private String id;
    @JsonProperty("Tnc")
    private String tnc;
    @JsonProperty("LDesc")
    private String lDesc;
    @JsonProperty("merchant")
    private MerchantObject merchant;

    // Reads the four values in the same order writeToParcel writes them, so reordering either side
    // shifts every later field. The merchant comes back through readValue, which rebuilds it with
    // MerchantObject's CREATOR found through the given class loader.
    protected DealDetailObject(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        tnc = (String) in.readValue(String.class.getClassLoader());
        lDesc = (String) in.readValue(String.class.getClassLoader());
        merchant = (MerchantObject) in.readValue(MerchantObject.class.getClassLoader());
    }

    public static final Creator<DealDetailObject> CREATOR = new Creator<DealDetailObject>() {
        @Override
        public DealDetailObject createFromParcel(Parcel in) {
            return new DealDetailObject(in);
        }

        @Override
        public DealDetailObject[] newArray(int size) {
            return new DealDetailObject[size];
        }
    };

    @JsonProperty("Id")
    public String getId() {
        return id;
    }

    @JsonProperty("Tnc")
    public String getTnc() {
        return tnc;
    }

    @JsonProperty("merchant")
    public MerchantObject getMerchant() {
        return merchant;
    }

    @JsonProperty("LDesc")
    public String getLDesc() {
        return lDesc;
    }

    @JsonProperty("Id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("Tnc")
    public void setTnc(String tnc) {
        this.tnc = tnc;
    }

    @JsonProperty("LDesc")
    public void setLDesc(String lDesc) {
        this.lDesc = lDesc;
    }

    @JsonProperty("merchant")
    public void setMerchant(MerchantObject merchant) {
        this.merchant = merchant;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(tnc);
        dest.writeValue(lDesc);
        dest.writeValue(merchant);
    }

    // Jackson uses this to create the instance before calling the setters.
    public DealDetailObject() {
    }

}
