/*
 * Describes one merchant location (id, name, address, city, postcode, coordinates and contact
 * number), read from JSON by Jackson and carried between Android components as a Parcelable.
 * Coordinates are kept as strings exactly as received, so any numeric use needs parsing by the
 * caller. A distance value can be set on the instance but belongs to neither the JSON form nor the
 * parcel form. MerchantObject holds these objects in a typed list.
 */
package com.selmezo.mymaxis.lib.data.model.api.Deals.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

/**
 * Skips unknown keys on input and omits nulls on output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Locationid",
        "Name",
        "Address",
        "City",
        "Postcode",
        "Lat",
        "Lon",
        "Contactno"
})
public class LocationObject implements Parcelable{

    @JsonProperty("Locationid")
    private String locationid;
    // Name and the string fields after it are read through NullStringDeserializer, while
    // locationid uses Jackson's default handling.
    @JsonProperty("Name")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String name;
    @JsonProperty("Address")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String address;
    @JsonProperty("City")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String city;
    @JsonProperty("Postcode")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String postcode;
    // Latitude and longitude stay strings, and nothing here checks that they parse as numbers.
    @JsonProperty("Lat")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String lat;
    @JsonProperty("Lon")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String lon;
    @JsonProperty("Contactno")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String contactno;

    // Not mapped to or from JSON and not written by writeToParcel, so it stays at its default of 0
    // in new or unparcelled instances until setDistance is called. Its unit is not fixed by this
    // class.
    @JsonIgnore
    private long distance;

    // Reads the eight mapped strings in writeToParcel's order, and distance is not read, so it
    // stays 0.
    protected LocationObject(Parcel in) {
        locationid = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        address = (String) in.readValue(String.class.getClassLoader());
        city = (String) in.readValue(String.class.getClassLoader());
        postcode = (String) in.readValue(String.class.getClassLoader());
        lat = (String) in.readValue(String.class.getClassLoader());
        lon = (String) in.readValue(String.class.getClassLoader());
        contactno = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<LocationObject> CREATOR = new Creator<LocationObject>() {
        @Override
        public LocationObject createFromParcel(Parcel in) {
            return new LocationObject(in);
        }

        @Override
        public LocationObject[] newArray(int size) {
            return new LocationObject[size];
        }
    };

    public String getLocationid() {
        return locationid;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getContactno() {
        return contactno;
    }


    public long getDistance() {
        return distance;
    }

    public void setLocationid(String locationid) {
        this.locationid = locationid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }



    // Sets only this instance's value, and the number is lost when the object is parcelled or
    // serialised.
    public void setDistance(long distance) {
        this.distance = distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Writes the eight strings in the same order the Parcel constructor reads them, so adding a
    // field means updating both in step.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(locationid);
        dest.writeValue(name);
        dest.writeValue(address);
        dest.writeValue(city);
        dest.writeValue(postcode);
        dest.writeValue(lat);
        dest.writeValue(lon);
        dest.writeValue(contactno);
    }

    public LocationObject() {
    }
}
