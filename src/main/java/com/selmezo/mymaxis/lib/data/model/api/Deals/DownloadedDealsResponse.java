/*
 * Receives the downloaded-deals JSON through Jackson: a hash string and a DealList of DealObject
 * items. It can also travel between Android components as a Parcelable. Any keys other than the
 * two named ones are collected into additionalProperties by the any-setter, and the any-getter
 * writes them back out as top-level keys. Parceling writes the hash, then the list, then the extra
 * map, and the Parcel constructor must read them back in that same order.
 */
package com.selmezo.mymaxis.lib.data.model.api.Deals;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.selmezo.mymaxis.lib.data.model.api.Deals.objects.DealObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "DownloadedDealHash",
    "DealList"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class DownloadedDealsResponse implements Parcelable{

    @JsonProperty("DownloadedDealHash")
    private String downloadedDealHash;
    @JsonProperty("DealList")
    private List<DealObject> dealList = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The downloadedDealHash
     */
    @JsonProperty("DownloadedDealHash")
    public String getDownloadedDealHash() {
        return downloadedDealHash;
    }

    /**
     * 
     * @param downloadedDealHash
     *     The DownloadedDealHash
     */
    @JsonProperty("DownloadedDealHash")
    public void setDownloadedDealHash(String downloadedDealHash) {
        this.downloadedDealHash = downloadedDealHash;
    }

    /**
     * 
     * @return
     *     The dealList
     */
    @JsonProperty("DealList")
    public List<DealObject> getDealList() {
        return dealList;
    }

    /**
     * 
     * @param dealList
     *     The DealList
     */
    @JsonProperty("DealList")
    public void setDealList(List<DealObject> dealList) {
        this.dealList = dealList;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    protected DownloadedDealsResponse(Parcel in) {
        // writeValue tags each value with its type, so a null hash is restored as null here.
        downloadedDealHash = (String) in.readValue(String.class.getClassLoader());
        // readList appends to an existing list, so a fresh ArrayList is created first. A null list
        // written by writeList comes back as this empty list, not as null.
        dealList = new ArrayList<>();
        in.readList(dealList, DealObject.class.getClassLoader());
        // The map is cast without a generic check, so its values come back as whatever types
        // readValue rebuilt.
        additionalProperties = (Map) in.readValue(Map.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(downloadedDealHash);
        // writeList writes each DealObject with writeValue, so DealObject must be a type Parcel
        // accepts, or writing throws.
        dest.writeList(dealList);
        // Every value stored by the any-setter must also be a type writeValue accepts, or
        // parceling fails at this point.
        dest.writeValue(additionalProperties);
    }

    public static final Parcelable.Creator<DownloadedDealsResponse> CREATOR = new Parcelable.Creator<DownloadedDealsResponse>() {
        @Override
        public DownloadedDealsResponse createFromParcel(Parcel in) {
            return new DownloadedDealsResponse(in);
        }

        @Override
        public DownloadedDealsResponse[] newArray(int size) {
            return new DownloadedDealsResponse[size];
        }
    };

    // Used by Jackson, which creates the object empty and then fills it through the annotated
    // setters.
    public DownloadedDealsResponse() {}

}
