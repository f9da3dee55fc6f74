/*
 * Pairs one msisdn string with its list of OfferList entries, as read from the msisdn and
 * offerList JSON keys, and keeps any other keys in additionalProperties. Jackson builds it with
 * the no-argument constructor and the annotated setters; for Android it is flattened into a Parcel
 * in a fixed order of msisdn, offer list, extra map, which the Parcel constructor reads back in
 * the same order.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1;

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
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "msisdn",
    "offerList"
})
public class MsisdnList implements Parcelable {

    @JsonProperty("msisdn")
    private String msisdn;
    // Stays null when the reply has no offerList key; only an explicit empty array gives an empty
    // list.
    @JsonProperty("offerList")
    private List<OfferList> offerList = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Each read must match the position and kind of its write in writeToParcel; readArrayList here
    // is paired with writeList there, not with writeValue.
    protected MsisdnList(Parcel in) {
        this.msisdn = ((String) in.readValue((String.class.getClassLoader())));
        // reads what writeList wrote; null stays null
        this.offerList = in.readArrayList(OfferList.class.getClassLoader());
        this.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("msisdn")
    public String getMsisdn() {
        return msisdn;
    }

    @JsonProperty("offerList")
    public List<OfferList> getOfferList() {
        return offerList;
    }

    // Receives every input key that no annotated property claims, so extra server fields survive a
    // read and a later write.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("msisdn")
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    @JsonProperty("offerList")
    public void setOfferList(List<OfferList> offerList) {
        this.offerList = offerList;
    }

    public MsisdnList() {
    }

    public static final Parcelable.Creator<MsisdnList> CREATOR = new Parcelable.Creator<MsisdnList>() {


        @Override
        public MsisdnList createFromParcel(Parcel in) {
            return new MsisdnList(in);
        }

        @Override
        public MsisdnList[] newArray(int size) {
            return new MsisdnList[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(msisdn);
        dest.writeList(offerList);
        dest.writeValue(additionalProperties);
    }
}
