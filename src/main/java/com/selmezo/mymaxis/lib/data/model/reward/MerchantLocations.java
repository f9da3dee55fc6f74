/*
 * Models one merchant location: coordinates, address parts, contact number and names, filled
 * partly by Jackson from JSON and partly by code or a database cursor. Fields marked JsonIgnore
 * (id, rewardId, merchantId, distance, merchantName) never come from JSON and must be set through
 * setters, the full constructor or MerchantLocationsMapper. writeToParcel and the Parcel
 * constructor must list the fourteen fields in the same order and types, or every later value is
 * read from the wrong position.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.data.model.AbstractModel;
import com.selmezo.mymaxis.lib.rest.NullDoubleDeserializer;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

/**
 * Unknown JSON keys are ignored, so extra keys in the object do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MerchantLocations extends AbstractModel{
    @SuppressWarnings("UnusedDeclaration")
    private static final long serialVersionUID = 1L;

    /**
     * Local row id, read from the "id" column by the mapper; the JSON "locationid" key goes to
     * merchantLocationId instead.
     */
    @JsonIgnore
    private int id;

    /**
     * Filled from the JSON "locationid" key and stored in the "merchantlocationid" column.
     */
    @JsonProperty("locationid")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String merchantLocationId;

    /**
     * Not read from JSON; the mapper fills it from the "rewardid" column, and the Parcel keeps it.
     */
    @JsonIgnore
    private String rewardId;

    @JsonIgnore
    private String merchantId;

    /**
     * A primitive, so when the JSON object has no "latitude" key the value stays 0.0; the matching
     * database column is "lat".
     */
    @JsonProperty("latitude")
    @JsonDeserialize(using = NullDoubleDeserializer.class)
    private double latitude;

    @JsonProperty("longitude")
    @JsonDeserialize(using = NullDoubleDeserializer.class)
    private double longitude;

    @JsonProperty("contactno")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String contactNo;

    @JsonProperty("state")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String state;
    @JsonProperty("address")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String address;
    @JsonProperty("city")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String city;
    @JsonProperty("postcode")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String postcode;

    /**
     * Filled neither by JSON nor by the cursor mapper; it is set only through setDistance or
     * restored from a Parcel.
     */
    @JsonIgnore
    private long distance;

    /**
     * Kept apart from locationName: the JSON "name" key fills locationName, while this is set only
     * by code, the full constructor or the "merchantname" column.
     */
    @JsonIgnore
    private String merchantName;

    @JsonProperty("name")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String locationName;

    public MerchantLocations() {
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getContactNo() {
        return contactNo;
    }

    public long getDistance() {
        return distance;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantLocationId() {
        return merchantLocationId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getState() {
        return state;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantLocationId(String merchantLocationId) {
        this.merchantLocationId = merchantLocationId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the id-related strings first rather than following declaration order; a new field
        // must be appended here and read at the same position in the Parcel constructor.
        dest.writeInt(this.id);
        dest.writeString(this.rewardId);
        dest.writeString(this.merchantId);
        dest.writeString(this.merchantLocationId);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.contactNo);
        dest.writeString(this.state);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeString(this.postcode);
        dest.writeLong(this.distance);
        dest.writeString(this.merchantName);
        dest.writeString(this.locationName);
    }

    /**
     * Sets eleven fields. City, postcode and distance are not parameters, so they keep null, null
     * and 0 until set separately.
     */
    public MerchantLocations(int id, String merchantLocationId, String rewardId, String merchantId, double latitude, double longitude, String contactNo, String state, String address, String merchantName, String locationName) {
        this.id = id;
        this.merchantLocationId = merchantLocationId;
        this.rewardId = rewardId;
        this.merchantId = merchantId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.contactNo = contactNo;
        this.state = state;
        this.address = address;
        this.merchantName = merchantName;
        this.locationName = locationName;
    }

    /**
     * Reads in the order writeToParcel wrote, so city and postcode survive a Parcel round trip
     * even though the full constructor does not take them.
     */
    protected MerchantLocations(Parcel in) {
        this.id = in.readInt();
        this.rewardId = in.readString();
        this.merchantId = in.readString();
        this.merchantLocationId = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.contactNo = in.readString();
        this.state = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.postcode = in.readString();
        this.distance = in.readLong();
        this.merchantName = in.readString();
        this.locationName = in.readString();
    }

    /**
     * Used by createTypedArrayList in MerchantDetails and by Android generally to rebuild
     * instances; newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<MerchantLocations> CREATOR = new Parcelable.Creator<MerchantLocations>() {
        @Override
        public MerchantLocations createFromParcel(Parcel source) {
            return new MerchantLocations(source);
        }

        @Override
        public MerchantLocations[] newArray(int size) {
            return new MerchantLocations[size];
        }
    };
}
