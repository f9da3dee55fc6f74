/*
 * Response envelope for accepting an offer, carrying one AcceptOfferResponseData in addition to
 * the BaseMXLResponseObject fields. Jackson fills it from JSON, and Android Parcel support lets it
 * travel between components. writeToParcel stores the data object as a single value, and the
 * Parcel constructor reads it back from that same slot.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
		"responseData"
})
public class AcceptOfferReponse extends BaseMXLResponseObject implements Parcelable{

protected AcceptOfferReponse(Parcel in) {
	// Reads back the one value that writeToParcel wrote. The data class's loader is passed so that
	// the nested Parcelable can be rebuilt.
	this.responsedata = (AcceptOfferResponseData) in.readValue((AcceptOfferResponseData.class.getClassLoader()));
}

// Android calls this to rebuild instances and arrays from a Parcel, and each instance goes through
// the protected Parcel constructor.
public static final Creator<AcceptOfferReponse> CREATOR = new Creator<AcceptOfferReponse>() {
	@Override
	public AcceptOfferReponse createFromParcel(Parcel source) {
		return new AcceptOfferReponse(source);
	}

	@Override
	public AcceptOfferReponse[] newArray(int size) {
		return new AcceptOfferReponse[size];
	}
};

	@Override
	public int describeContents() {
		return 0;
	}

	@JsonProperty("responseData")
	private AcceptOfferResponseData responsedata;

@JsonProperty("responsedata")
public AcceptOfferResponseData getResponsedata() {
return responsedata;
}

@JsonProperty("responsedata")
public void setResponsedata(AcceptOfferResponseData responsedata) {
	this.responsedata = responsedata;
}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The nested object is written with writeValue, so a null responsedata is stored as null
		// and read back as null.
		dest.writeValue(responsedata);
	}

	public AcceptOfferReponse() {
	}
}
