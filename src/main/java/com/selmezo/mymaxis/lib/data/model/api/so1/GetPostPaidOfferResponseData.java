/*
 * Holds the list of numbers in a postpaid offer reply, each a MsisdnList, bound to the msisdnList
 * JSON key, plus any unmatched keys kept in additionalProperties. It is the Parcelable middle
 * layer between GetPostPaidOfferResponse and MsisdnList: writeToParcel writes the list and then
 * the map, and the Parcel constructor reads them back in that order.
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
    "msisdnList"
})
public class GetPostPaidOfferResponseData implements Parcelable {

    // Starts null rather than empty, so callers must allow for a reply that had no msisdnList key.
    @JsonProperty("msisdnList")
    private List<MsisdnList> msisdnList = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Reading the list with MsisdnList's class loader lets each element, written by writeList as a
    // Parcelable value, be rebuilt through MsisdnList's CREATOR; the result is an ArrayList even
    // if a different List type was written.
    protected GetPostPaidOfferResponseData(Parcel in) {
        // reads what writeList wrote; null stays null
        this.msisdnList = in.readArrayList(MsisdnList.class.getClassLoader());
        this.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("msisdnList")
    public List<MsisdnList> getMsisdnList() {
        return msisdnList;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("msisdnList")
    public void setMsisdnList(List<MsisdnList> msisdnList) {
        this.msisdnList = msisdnList;
    }

    public GetPostPaidOfferResponseData() {
    }

    public static final Parcelable.Creator<GetPostPaidOfferResponseData> CREATOR = new Parcelable.Creator<GetPostPaidOfferResponseData>() {


        @Override
        public GetPostPaidOfferResponseData createFromParcel(Parcel in) {
            return new GetPostPaidOfferResponseData(in);
        }

        @Override
        public GetPostPaidOfferResponseData[] newArray(int size) {
            return new GetPostPaidOfferResponseData[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(msisdnList);
        dest.writeValue(additionalProperties);
    }
}
