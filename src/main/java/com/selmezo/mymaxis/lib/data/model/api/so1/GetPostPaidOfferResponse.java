/*
 * Wraps the postpaid offer reply: the responseData object lands in a GetPostPaidOfferResponseData,
 * and any other key without a matching property is kept in additionalProperties through the
 * any-setter and written back out as top-level keys by the any-getter. The same two fields are
 * flattened into a Parcel so the object can be passed between Android components, and CREATOR
 * rebuilds it by reading them in the order writeToParcel wrote them.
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
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getPostPaidOfferResponseData"
})
public class GetPostPaidOfferResponse extends BaseMXLResponseObject implements Parcelable {

    @JsonProperty("responseData")
    private GetPostPaidOfferResponseData getPostPaidOfferResponseData;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Must read in the same order writeToParcel writes, data first and map second; swapping either
    // side would cast the wrong value.
    protected GetPostPaidOfferResponse(Parcel in) {
        this.getPostPaidOfferResponseData = ((GetPostPaidOfferResponseData) in.readValue((GetPostPaidOfferResponseData.class.getClassLoader())));
        this.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("responseData")
    public GetPostPaidOfferResponseData getGetPostPaidOfferResponseData() {
        return getPostPaidOfferResponseData;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("responseData")
    public void setGetPostPaidOfferResponseData(GetPostPaidOfferResponseData getPostPaidOfferResponseData) {
        this.getPostPaidOfferResponseData = getPostPaidOfferResponseData;
    }

    // Public no-argument constructor that Jackson uses to create the object before calling the
    // setters.
    public GetPostPaidOfferResponse() {
    }

    public static final Parcelable.Creator<GetPostPaidOfferResponse> CREATOR = new Parcelable.Creator<GetPostPaidOfferResponse>() {


        @Override
        public GetPostPaidOfferResponse createFromParcel(Parcel in) {
            return new GetPostPaidOfferResponse(in);
        }

        @Override
        public GetPostPaidOfferResponse[] newArray(int size) {
            return new GetPostPaidOfferResponse[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    // writeValue tags each value with its type, so the nested data goes through its own Parcelable
    // writer and the map through Parcel's map encoding.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getPostPaidOfferResponseData);
        dest.writeValue(additionalProperties);
    }


}
