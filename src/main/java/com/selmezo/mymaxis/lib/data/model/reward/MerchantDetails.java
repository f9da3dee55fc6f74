/*
 * Describes a merchant by id, name and list of locations, built either by Jackson from JSON or
 * from a Parcel. The JSON "location" array fills the locations list, and each entry is a
 * MerchantLocations parcelled through its own CREATOR. writeToParcel writes the id, then the name,
 * then the list, and the Parcel constructor reads them back in that same order.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MerchantDetails implements Parcelable {

    @JsonProperty("location")
    private List<MerchantLocations> locations;

    @JsonProperty("id")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String merchantId;

    @JsonProperty("name")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String name;

    public MerchantDetails() {
    }

    /**
     * Creates and stores an empty list when the field is null, so callers always get a non-null
     * list and anything they add to it stays on this object.
     */
    public List<MerchantLocations> getLocations() {
        if (locations == null) {
            locations = new ArrayList<>();
        }
        return locations;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public void setLocations(List<MerchantLocations> locations) {
        this.locations = locations;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.merchantId);
        dest.writeString(this.name);
        // Writes the field directly rather than through getLocations, so a null list is written as
        // null and createTypedArrayList gives back null, not an empty list.
        dest.writeTypedList(this.locations);
    }

    public MerchantDetails(String merchantId, String name, List<MerchantLocations> locations) {
        this.merchantId = merchantId;
        this.name = name;
        this.locations = locations;
    }

    protected MerchantDetails(Parcel in) {
        this.merchantId = in.readString();
        this.name = in.readString();
        this.locations = in.createTypedArrayList(MerchantLocations.CREATOR);
    }

    /**
     * Android uses this to rebuild instances from a Parcel, and newArray allocates typed arrays of
     * them.
     */
    public static final Parcelable.Creator<MerchantDetails> CREATOR = new Parcelable.Creator<MerchantDetails>() {
        @Override
        public MerchantDetails createFromParcel(Parcel source) {
            return new MerchantDetails(source);
        }

        @Override
        public MerchantDetails[] newArray(int size) {
            return new MerchantDetails[size];
        }
    };
}
