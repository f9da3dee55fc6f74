/*
 * Wraps the list of RoamingCountry entries that Jackson reads from the JSON key "countrylist",
 * ignoring other keys, and parcels that list for Android. getCountries replaces a null list with
 * an empty one on demand. The Parcel constructor always starts from a fresh ArrayList.
 */
package com.selmezo.mymaxis.lib.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Container class of roaming country list
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RoamingCountryList extends AbstractModel {
    /**
     * Version UID for this class.
     */
    private static final long serialVersionUID = 1L;

    @JsonProperty("countrylist")
    private List<RoamingCountry> countries;

    /**
     * Default constructor
     */
    public RoamingCountryList() {
        // Nothing to list
    }

    /**
     * Constructor with parameter
     */
    public RoamingCountryList(List<RoamingCountry> countries) {
        this.countries = countries;
    }

    /**
     * Get list of countries, creating an empty list if none is set
     */
    public List<RoamingCountry> getCountries() {
        // Creates and stores an empty list on first access when none was set, so callers never get
        // null and items they add go into the stored list.
        if (countries == null) {
            countries = new ArrayList<RoamingCountry>();
        }
        return countries;
    }

    /**
     * Set list of roaming countries
     */
    public void setCountries(List<RoamingCountry> countries) {
        this.countries = countries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element through writeValue, so every element must be a type Parcel
        // can write. RoamingCountry qualifies as a Parcelable through AbstractModel.
        dest.writeList(this.countries);
    }

    protected RoamingCountryList(Parcel in) {
        this.countries = new ArrayList<RoamingCountry>();
        // The list is created first because readList fills an existing list, and the
        // RoamingCountry class loader lets the elements be instantiated.
        in.readList(this.countries, RoamingCountry.class.getClassLoader());
    }

    public static final Parcelable.Creator<RoamingCountryList> CREATOR = new Parcelable.Creator<RoamingCountryList>() {
        @Override
        public RoamingCountryList createFromParcel(Parcel source) {
            return new RoamingCountryList(source);
        }

        @Override
        public RoamingCountryList[] newArray(int size) {
            return new RoamingCountryList[size];
        }
    };
}
