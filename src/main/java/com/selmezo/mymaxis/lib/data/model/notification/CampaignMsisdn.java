/*
 * Links one campaign code to one subscriber number, together with an optional message code,
 * message description and email. Jackson reads and writes these fields as JSON, and the class is
 * passed between components as a Parcelable. Campaign carries a list of these objects inside its
 * own parcel, relying on the CREATOR defined here.
 */
package com.selmezo.mymaxis.lib.data.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Unknown keys are ignored on read, and fields that are null are left out when the object is
 * written as JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class CampaignMsisdn implements Parcelable {
	private int id;
	@JsonProperty("campaigncode")
	private String campaignCode;
	@JsonProperty("msisdn")
	private String msisdn;
	@JsonProperty("msgcode")
	private String msgCode;
	@JsonProperty("msgdesc")
	private String msgDesc;
	/**
	 * This key is capitalised, unlike the other keys, so the JSON must use exactly this spelling
	 * for the email to be mapped.
	 */
	@JsonProperty("Email")
	private String email;

	/**
	 * Used by Jackson before it assigns fields, and by callers that fill the object through
	 * setters.
	 */
	public CampaignMsisdn() {
	}

	/**
	 * Leaves msgCode and msgDesc null, so both are omitted when this object is serialised to JSON.
	 */
	public CampaignMsisdn(int id, String campaignCode, String msisdn, String email) {
		this.id = id;
		this.campaignCode = campaignCode;
		this.msisdn = msisdn;
		this.email = email;
	}

	public CampaignMsisdn(int id, String campaignCode, String msisdn, String msgCode, String msgDesc, String email) {
		this.id = id;
		this.campaignCode = campaignCode;
		this.msisdn = msisdn;
		this.msgCode = msgCode;
		this.msgDesc = msgDesc;
		this.email = email;
	}

	public int getId() {
		return this.id;
	}

	/**
	 * @return the campaignCode
	 */
	public String getCampaignCode() {
		return campaignCode;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @return the msgCode
	 */
	public String getMsgCode() {
		return msgCode;
	}

	/**
	 * @return the msgDesc
	 */
	public String getMsgDesc() {
		return msgDesc;
	}

	/**
	 * @return the msisdn
	 */
	public String getMsisdn() {
		return msisdn;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @param campaignCode the campaignCode to set
	 */
	public void setCampaignCode(final String campaignCode) {
		this.campaignCode = campaignCode;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(final String email) {
		this.email = email;
	}

	/**
	 * @param msgCode the msgCode to set
	 */
	public void setMsgCode(final String msgCode) {
		this.msgCode = msgCode;
	}

	/**
	 * @param msgDesc the msgDesc to set
	 */
	public void setMsgDesc(final String msgDesc) {
		this.msgDesc = msgDesc;
	}

	/**
	 * @param msisdn the msisdn to set
	 */
	public void setMsisdn(final String msisdn) {
		this.msisdn = msisdn;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order here must match the Parcel constructor below. Changing one without the other makes
	 * later fields read the wrong values.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.campaignCode);
		dest.writeString(this.msisdn);
		dest.writeString(this.msgCode);
		dest.writeString(this.msgDesc);
		dest.writeString(this.email);
	}

	protected CampaignMsisdn(Parcel in) {
		this.id = in.readInt();
		this.campaignCode = in.readString();
		this.msisdn = in.readString();
		this.msgCode = in.readString();
		this.msgDesc = in.readString();
		this.email = in.readString();
	}

	/**
	 * The parcel looks this up when Campaign reads its campaignMsisdnList, as well as for any
	 * direct unparcelling.
	 */
	public static final Creator<CampaignMsisdn> CREATOR = new Creator<CampaignMsisdn>() {
		@Override
		public CampaignMsisdn createFromParcel(Parcel source) {
			return new CampaignMsisdn(source);
		}

		@Override
		public CampaignMsisdn[] newArray(int size) {
			return new CampaignMsisdn[size];
		}
	};

	/**
	 * Prints every field, including msisdn and email. String values are wrapped in single quotes,
	 * and a null field prints as null without quotes.
	 */
	@Override
	public String toString() {
		return "CampaignMsisdn{" +
				"id=" + id +
				", campaignCode='" + campaignCode + '\'' +
				", msisdn='" + msisdn + '\'' +
				", msgCode='" + msgCode + '\'' +
				", msgDesc='" + msgDesc + '\'' +
				", email='" + email + '\'' +
				'}';
	}
}
