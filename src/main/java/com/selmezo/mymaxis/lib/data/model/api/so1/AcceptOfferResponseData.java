/*
 * Holds the details of an accepted offer as parsed by Jackson: orderStatusTitle, title, message,
 * fullfillmentStatus, caseId and orderId. It is Parcelable. writeToParcel writes the six strings
 * one after another, the Parcel constructor reads them back, and CREATOR connects the two for
 * Android.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * orderId is not in the order list, so Jackson writes it after the five listed keys. Null fields
 * are omitted from the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
"orderStatusTitle",
"title",
"message",
"fullfillmentStatus",
"caseId"
})
public class AcceptOfferResponseData implements Parcelable{

	// All fields are parcelled.
	public static final Creator<AcceptOfferResponseData> CREATOR = new Creator<AcceptOfferResponseData>() {
		@Override
		public AcceptOfferResponseData createFromParcel(Parcel source) {
			return new AcceptOfferResponseData(source);
		}

		@Override
		public AcceptOfferResponseData[] newArray(int size) {
			return new AcceptOfferResponseData[size];
		}
	};

	@JsonProperty("orderStatusTitle")
	private String orderStatusTitle;

	@JsonProperty("message")
	private String message;

	public String getCaseId() {
		return caseId;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

	@JsonProperty("caseId")
	private String caseId;

	public String getFullfillmentStatus() {
		return fullfillmentStatus;
	}

	// Has a getter but no setter. Jackson still fills it from "fullfillmentStatus" through the
	// annotated field.
	@JsonProperty("fullfillmentStatus")
	private String fullfillmentStatus;

	@JsonProperty("title")
	private String title;

	// Like fullfillmentStatus, this is set only through the annotated field during parsing or by
	// the Parcel constructor.
	@JsonProperty("orderId")
	private String orderId;

	public String getOrderId() {
		return orderId;
	}

	// Reads in the same order writeToParcel writes: orderStatusTitle, message, title, caseId,
	// fullfillmentStatus, orderId. Changing either side's order swaps the values.
	protected AcceptOfferResponseData(Parcel in) {
		this.orderStatusTitle = (String) in.readValue(String.class.getClassLoader());
		this.message = (String) in.readValue(String.class.getClassLoader());
		this.title = (String) in.readValue(String.class.getClassLoader());
		this.caseId = (String) in.readValue(String.class.getClassLoader());
		this.fullfillmentStatus = (String) in.readValue(String.class.getClassLoader());
		this.orderId = (String) in.readValue(String.class.getClassLoader());
	}

	@JsonProperty("orderStatusTitle")
	public String getOrderStatusTitle() {
	return orderStatusTitle;
	}

	@JsonProperty("orderStatusTitle")
	public void setOrderStatusTitle(String orderStatusTitle) {
		this.orderStatusTitle = orderStatusTitle;
	}

	@JsonProperty("message")
	public String getMessage() {
	return message;
	}

	@JsonProperty("message")
	public void setMessage(String message) {
		this.message = message;
	}

	@JsonProperty("title")
	public String getTitle() {
	return title;
	}

	@JsonProperty("title")
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public int describeContents() {
		// No file descriptors are held, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue tags each entry with its type, so a null string survives the trip and
		// readValue returns it as null.
		dest.writeValue(this.orderStatusTitle);
		dest.writeValue(this.message);
		dest.writeValue(this.title);
		dest.writeValue(this.caseId);
		dest.writeValue(this.fullfillmentStatus);
		dest.writeValue(this.orderId);
	}

	public AcceptOfferResponseData() {
	}
}
