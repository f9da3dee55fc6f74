/*
 * Represents a merchant with an id, a name and a list of locations, filled from JSON by Jackson
 * and passed between Android components as a Parcelable. The locations are parcelled as a typed
 * list using LocationObject's CREATOR, so each location is written and read by its own parcel
 * methods.
 */
package com.selmezo.mymaxis.lib.data.model.api.Deals.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Id",
        "Name",
        "Locations"
})
public class MerchantObject implements Parcelable{

    @JsonProperty("Id")
    private String id;
    @JsonProperty("Name")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String name;
    // Stays null until JSON or setLocations supplies a list.
    @JsonProperty("Locations")
    private ArrayList<LocationObject> locations = null;

    // Reads id and name, then the typed list. createTypedArrayList gives null when a null list was
    // written and an empty list for an empty one.
    protected MerchantObject(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        locations = in.createTypedArrayList(LocationObject.CREATOR);
    }

    public static final Creator<MerchantObject> CREATOR = new Creator<MerchantObject>() {
        @Override
        public MerchantObject createFromParcel(Parcel in) {
            return new MerchantObject(in);
        }

        @Override
        public MerchantObject[] newArray(int size) {
            return new MerchantObject[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<LocationObject> getLocations() {
        return locations;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLocations(ArrayList<LocationObject> locations) {
        this.locations = locations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // writeTypedList stores a length and then each LocationObject's fields without class names,
    // which is why the reader must use LocationObject.CREATOR.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeTypedList(locations);
    }

    public MerchantObject() {
    }
}
