/*
 * Outer JSON envelope that wraps a DownloadedDealsResponse under DownloadedDeals together with a
 * CDN string, and can itself be parceled. Extra top-level keys go into additionalProperties
 * through the any-setter and come back out through the any-getter. When parceled, the nested
 * response is written with writeValue, so it depends on DownloadedDealsResponse's own
 * writeToParcel and CREATOR. Fields are written as nested response, CDN, then extras, and the
 * Parcel constructor must read them in that same order.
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

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "DownloadedDeals",
    "CDN"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class DownloadedDealsResponseWrapper implements Parcelable {

    @JsonProperty("DownloadedDeals")
    private DownloadedDealsResponse downloadedDeals;
    @JsonProperty("CDN")
    private String cDN;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The downloadedDeals
     */
    @JsonProperty("DownloadedDeals")
    public DownloadedDealsResponse getDownloadedDealsResponse() {
        // Jackson pairs this getter with setDownloadedDeals through the shared DownloadedDeals
        // annotation, not through the method names, which differ.
        return downloadedDeals;
    }

    /**
     * 
     * @param downloadedDeals
     *     The DownloadedDeals
     */
    @JsonProperty("DownloadedDeals")
    public void setDownloadedDeals(DownloadedDealsResponse downloadedDeals) {
        this.downloadedDeals = downloadedDeals;
    }

    /**
     * 
     * @return
     *     The cDN
     */
    @JsonProperty("CDN")
    public String getCDN() {
        return cDN;
    }

    /**
     * 
     * @param cDN
     *     The CDN
     */
    @JsonProperty("CDN")
    public void setCDN(String cDN) {
        this.cDN = cDN;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map rather than a copy, so caller edits change what is serialized.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
    protected DownloadedDealsResponseWrapper(Parcel in) {
        // Needs the class loader of DownloadedDealsResponse so readValue can find its CREATOR. A
        // null that writeValue wrote reads back as null.
        downloadedDeals = (DownloadedDealsResponse) in.readValue(DownloadedDealsResponse.class.getClassLoader());
        cDN = (String) in.readValue(String.class.getClassLoader());
        // Cast without a generic check; the entries keep whatever types readValue rebuilt.
        additionalProperties = (Map) in.readValue(Map.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores the nested response as a Parcelable, prefixed by its class name, and
        // calls its writeToParcel.
        dest.writeValue(downloadedDeals);
        dest.writeValue(cDN);
        // Each extra value must be a type Parcel can write, or this call throws.
        dest.writeValue(additionalProperties);
    }

    // Android reads CREATOR only by reflection, so it looks unused to the compiler.
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DownloadedDealsResponseWrapper> CREATOR = new Parcelable.Creator<DownloadedDealsResponseWrapper>() {
        @Override
        public DownloadedDealsResponseWrapper createFromParcel(Parcel in) {
            return new DownloadedDealsResponseWrapper(in);
        }

        @Override
        public DownloadedDealsResponseWrapper[] newArray(int size) {
            return new DownloadedDealsResponseWrapper[size];
        }
    };

    // Used by Jackson, which builds an empty instance and then fills it through the setters.
    public DownloadedDealsResponseWrapper() {}
}
