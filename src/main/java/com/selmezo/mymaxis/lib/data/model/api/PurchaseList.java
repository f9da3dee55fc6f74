package com.selmezo.mymaxis.lib.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Class describing purchase lists within the profile.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class PurchaseList implements Parcelable {

	private static final long serialVersionUID = 1L;

	/**
	 * All JSON keys are lowercase. With NON_NULL inclusion, null fields are omitted when
	 * serialized.
	 */
	@JsonProperty("packagetype")
	private String packageType;
	@JsonProperty("transactiontype")
	private String transactionType;
	@JsonProperty("componentid")
	private String componentId;
	@JsonProperty("subclass")
	private String subClass;
	@JsonProperty("profile")
	private String profile;
	@JsonProperty("packagename")
	private String packageName;
	@JsonProperty("producttype")
	private String productType;
	@JsonProperty("plantype")
	private String planType;

	/**
     * No args constructor for use in serialization
     */
	public PurchaseList() {
	}


	/**
	 * @return the componentId
	 */
	public String getComponentId() {
		return componentId;
	}

	/**
	 * @return the packageName
	 */
	public String getPackageName() {
		return packageName;
	}

	/**
	 * @return the packageType
	 */
	public String getPackageType() {
		return packageType;
	}

	/**
	 * @return the planType
	 */
	public String getPlanType() {
		return planType;
	}

	/**
	 * @return the productType
	 */
	public String getProductType() {
		return productType;
	}

	/**
	 * @return the profile
	 */
	public String getProfile() {
		return profile;
	}

	/**
	 * @return the subClass
	 */
	public String getSubClass() {
		return subClass;
	}

	/**
	 * @return the transactionType
	 */
	public String getTransactionType() {
		return transactionType;
	}

	/**
	 * @param componentId the componentId to set
	 */
	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}

	/**
	 * @param packageName the packageName to set
	 */
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * @param packageType the packageType to set
	 */
	public void setPackageType(String packageType) {
		this.packageType = packageType;
	}

	/**
	 * @param planType the planType to set
	 */
	public void setPlanType(String planType) {
		this.planType = planType;
	}

	/**
	 * @param productType the productType to set
	 */
	public void setProductType(String productType) {
		this.productType = productType;
	}

	/**
	 * @param profile the profile to set
	 */
	public void setProfile(String profile) {
		this.profile = profile;
	}

	/**
	 * @param subClass the subClass to set
	 */
	public void setSubClass(String subClass) {
		this.subClass = subClass;
	}

	/**
	 * @param transactionType the transactionType to set
	 */
	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	/**
	 * Joins the eight fields in a fixed order with no separator, so a null field appears as
	 * "null". Different splits can give the same text: componentId "ab" with packageName "c"
	 * matches "a" with "bc". Reordering the terms changes every signature.
	 */
	public String toSignatureString() {
		return getComponentId() + getPackageName() + getPackageType() + getPlanType() + getProductType() + getProfile() + getSubClass()
				+ getTransactionType();
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must match the reads in PurchaseList(Parcel). Values are positional, so any
		// change here needs the same change there.
		dest.writeString(packageType);
		dest.writeString(transactionType);
		dest.writeString(componentId);
		dest.writeString(subClass);
		dest.writeString(profile);
		dest.writeString(packageName);
		dest.writeString(productType);
		dest.writeString(planType);
	}

	public static final Creator<PurchaseList> CREATOR =
			new Creator<PurchaseList>() {
				@Override
				public PurchaseList createFromParcel(Parcel in) {
					return new PurchaseList(in);
				}

				@Override
				public PurchaseList[] newArray(int size) {
					return new PurchaseList[size];
				}
			};

	/**
	 * Reads fields in the order writeToParcel writes them. A written null reads back as null.
	 */
	protected PurchaseList(Parcel in) {
		packageType = in.readString();
		transactionType = in.readString();
		componentId = in.readString();
		subClass = in.readString();
		profile = in.readString();
		packageName = in.readString();
		productType = in.readString();
		planType = in.readString();
	}

}
