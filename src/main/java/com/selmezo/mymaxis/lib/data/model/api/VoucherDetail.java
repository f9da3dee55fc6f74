/*
 * Voucher data object filled in three ways. Jackson builds it from JSON through the no-arg
 * constructor and the field annotations. The Parcel constructor rebuilds it from data written by
 * writeToParcel, and the full constructor sets every field at once. voucherDetailId is excluded
 * from JSON, so it only gets a value from the constructors or setVoucherDetailId and otherwise
 * stays 0. writeToParcel and the Parcel constructor must keep the same field order, because Parcel
 * values carry no names.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.data.model.AbstractModel;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

/**
 * Represents VoucherDetails Object
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VoucherDetail extends AbstractModel {

    private static final long serialVersionUID = 1L;

    /**
     * Jackson skips this field in both directions, so JSON never sets or emits it.
     * VoucherDetailMapper fills it from the database column "id".
     */
    @JsonIgnore
    private int voucherDetailId;

    /**
     * Each string field below takes its value from the JSON key named in its annotation and is
     * decoded by NullStringDeserializer instead of Jackson's default string handling. JSON keys
     * that match none of these are skipped because of ignoreUnknown on the class.
     */
    @JsonProperty("barcodeformat")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String barcodeFormat;

    @JsonProperty("claimeddate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String claimedDate;

    @JsonProperty("offerdescription")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String offerDescription;

    @JsonProperty("offerid")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String offerId;

    @JsonProperty("offername")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String offerName;

    @JsonProperty("offersummary")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String offerSummary;

    /**
     * The JSON key is "profileimageurl", while the database column in VoucherDetailMapper is
     * "profileimage".
     */
    @JsonProperty("profileimageurl")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String profileImage;

    /**
     * Unlike the other keys, this one is camel-case "startDate"; Jackson matches keys
     * case-sensitively by default, so the JSON must use this exact spelling.
     */
    @JsonProperty("startDate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String startDate;

    @JsonProperty("ticketid")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String ticketId;

    @JsonProperty("usertype")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String userType;

    /**
     * JSON key "validity", whereas VoucherDetailMapper stores the same value under the column
     * "vouchervalidity".
     */
    @JsonProperty("validity")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String validity;

    @JsonProperty("vouchercode")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String voucherCode;

    @JsonProperty("voucherstatus")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String voucherStatus;


    /**
     * Needed by Jackson, which creates the object empty and then fills its fields, and by
     * VoucherDetailMapper, which does the same with cursor values.
     */
    public VoucherDetail() {

    }

    public String getBarcodeFormat() {
        return barcodeFormat;
    }

    public String getClaimedDate() {
        return claimedDate;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOfferName() {
        return offerName;
    }

    public String getOfferSummary() {
        return offerSummary;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getUserType() {
        return userType;
    }

    public String getValidity() {
        return validity;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public int getVoucherDetailId() {
        return voucherDetailId;
    }

    public String getVoucherStatus() {
        return voucherStatus;
    }

    public void setBarcodeFormat(String barcodeFormat) {
        this.barcodeFormat = barcodeFormat;
    }

    public void setClaimedDate(String claimedDate) {
        this.claimedDate = claimedDate;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public void setOfferSummary(String offerSummary) {
        this.offerSummary = offerSummary;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public void setVoucherDetailId(int voucherDetailId) {
        this.voucherDetailId = voucherDetailId;
    }

    public void setVoucherStatus(String voucherStatus) {
        this.voucherStatus = voucherStatus;
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of the given size with every slot
     * null.
     */
    public static final Parcelable.Creator<VoucherDetail> CREATOR
            = new Parcelable.Creator<VoucherDetail>() {
        public VoucherDetail createFromParcel(Parcel in) {
            return new VoucherDetail(in);
        }

        public VoucherDetail[] newArray(int size) {
            return new VoucherDetail[size];
        }
    };

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Defined as in Parcelable
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fourteen values in a fixed order: the int id first, then thirteen strings. The
        // Parcel constructor reads them back in exactly this order. Adding, removing or moving a
        // field here needs the same change there, or every later field receives a neighbour's
        // value. The flags argument is not used.
        dest.writeInt(voucherDetailId);
        dest.writeString(claimedDate);
        dest.writeString(offerDescription);
        dest.writeString(offerId);
        dest.writeString(offerName);
        dest.writeString(offerSummary);
        dest.writeString(profileImage);
        dest.writeString(ticketId);
        dest.writeString(voucherCode);
        dest.writeString(validity);
        dest.writeString(userType);
        dest.writeString(voucherStatus);
        dest.writeString(startDate);
        dest.writeString(barcodeFormat);
    }

    /**
     * The parameter order differs from the parcel order: startDate comes before ticketId here but
     * after voucherStatus in the parcel. All thirteen text parameters are Strings, so swapping two
     * of them at a call site still compiles.
     */
    public VoucherDetail(int voucherDetailId, String claimedDate, String offerDescription, String offerId,
                         String offerName, String offerSummary, String profileImage, String startDate, String ticketId, String userType, String voucherCode,
                         String validity, String voucherStatus, String barcodeFormat) {
        this.voucherDetailId = voucherDetailId;
        this.claimedDate = claimedDate;
        this.offerDescription = offerDescription;
        this.offerId = offerId;
        this.offerName = offerName;
        this.offerSummary = offerSummary;
        this.profileImage = profileImage;
        this.startDate = startDate;
        this.ticketId = ticketId;
        this.userType = userType;
        this.voucherCode = voucherCode;
        this.validity = validity;
        this.voucherStatus = voucherStatus;
        this.barcodeFormat = barcodeFormat;
    }

    /**
     * Mirrors writeToParcel field for field and is reached through CREATOR.
     */
    protected VoucherDetail(Parcel in) {
        voucherDetailId = in.readInt();
        claimedDate = in.readString();
        offerDescription = in.readString();
        offerId = in.readString();
        offerName = in.readString();
        offerSummary = in.readString();
        profileImage = in.readString();
        ticketId = in.readString();
        voucherCode = in.readString();
        validity = in.readString();
        userType = in.readString();
        voucherStatus = in.readString();
        startDate = in.readString();
        barcodeFormat = in.readString();
    }
}
