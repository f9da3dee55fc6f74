/*
 * Holds one notification campaign as it arrives in JSON and moves it between Android components as
 * a Parcelable. Jackson fills the annotated fields from their lowercase keys and skips any key it
 * does not know. writeToParcel and the Parcel constructor copy the fields in one shared, fixed
 * sequence so that CREATOR can rebuild the object elsewhere. The structured list
 * campaignMsisdnList is never read from JSON: it travels only through its setter and the parcel.
 * viewedHighPriorityInboxPopup lives only in memory.
 */
package com.selmezo.mymaxis.lib.data.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys that have no matching property are dropped instead of raising a parse error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Campaign implements Parcelable {

    private int id;

    @JsonProperty("segmentid")
    private String segmentId;

    @JsonProperty("bannername")
    private String bannerName;

    @JsonProperty("bannercategory")
    private String bannerCategory;

    @JsonProperty("bannersubcategory")
    private String bannerSubCategory;

    @JsonProperty("bannerlinktype")
    private String bannerLinkType;

    @JsonProperty("bannerlinksubtype")
    private String bannerLinkSubType;

    @JsonProperty("campaigncode")
    private String campaignCode;

    @JsonProperty("campaignenddate")
    private String campaignEndDate;

    @JsonProperty("campaignstartdate")
    private String campaignStartDate;

    @JsonProperty("campaigntype")
    private String campaignType;

    @JsonProperty("displayname")
    private String displayName;

    @JsonProperty("longname")
    private String longName;

    /**
     * Plain strings from the msisdnlist key. These are kept apart from campaignMsisdnList, which
     * holds structured CampaignMsisdn entries instead.
     */
    @JsonProperty("msisdnlist")
    private List<String> msisdnList;

    /**
     * Excluded from JSON in both directions, so it is filled only by setCampaignMsisdnList or from
     * a parcel. A null list written to a parcel comes back as an empty list.
     */
    @JsonIgnore
    private List<CampaignMsisdn> campaignMsisdnList;

    @JsonProperty("offerprice")
    private String offerPrice;

    @JsonProperty("plantype")
    private String planType;

    /**
     * Held as a String rather than a boolean, so it can be null and callers must compare its text.
     * It is parcelled with writeString, unlike the true boolean flags.
     */
    private String isRedeemed;

    @JsonProperty("campaignimageurl")
    private String campaignImageUrl;

    @JsonProperty("campaignimagethumbnailurl")
    private String campaignImageThumbnailUrl;

    @JsonProperty("campaignurl")
    private String campaignUrl;

    @JsonProperty("ctabuttonname")
    private String ctaButtonName;

    /**
     * Boolean flags stay false when their key is missing from the JSON. Each is parcelled as a
     * single byte.
     */
    @JsonProperty("isctabuttonshow")
    private boolean isCTAButtonShow;

    @JsonProperty("isdeeplink")
    private boolean isDeepLink;

    private String notificationReceivedDate;

    private String isViewed;
    private String email;

    @JsonProperty("ishighpriority")
    private boolean isHighPriority;

    /**
     * Stays 0 when the key is absent, so campaigns without an order value all share 0.
     */
    @JsonProperty("order")
    private int order;

    /**
     * This key is camel case, unlike the lowercase keys above. There is no setter, so outside JSON
     * the value is set only from a parcel.
     */
    @JsonProperty("isTokenRequired")
    private boolean isTokenRequired;

    @JsonProperty("bannerIntegrationData")
    private String bannerIntegrationData;

    /**
     * Has no JSON annotation and is not written to the parcel. A copy rebuilt through CREATOR
     * therefore always starts with false, and the value changes only through
     * setViewedHighPriorityInboxPopup.
     */
    private boolean viewedHighPriorityInboxPopup;

    /**
     * Jackson creates the instance with this constructor and then assigns the fields from the JSON
     * keys.
     */
    public Campaign() {

    }

    public int getId() {
        return id;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getBannerCategory() {
        return bannerCategory;
    }

    public String getBannerSubCategory() {
        return bannerSubCategory;
    }

    public String getBannerLinkType() {
        return bannerLinkType;
    }

    public String getBannerLinkSubType() {
        return bannerLinkSubType;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public String getCampaignEndDate() {
        return campaignEndDate;
    }

    public String getCampaignStartDate() {
        return campaignStartDate;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLongName() {
        return longName;
    }

    public List<String> getMsisdnList() {
        return msisdnList;
    }

    public List<CampaignMsisdn> getCampaignMsisdnList() {
        return campaignMsisdnList;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPlanType() {
        return planType;
    }

    /**
     * Despite the is-prefix, this returns the String flag unchanged and may return null.
     */
    public String isRedeemed() {
        return isRedeemed;
    }

    public String getCampaignImageUrl() {
        return campaignImageUrl;
    }

    public String getCampaignImageThumbnailUrl() {
        return campaignImageThumbnailUrl;
    }

    public String getCampaignUrl() {
        return campaignUrl;
    }

    public String getCtaButtonName() {
        return ctaButtonName;
    }

    public boolean isCTAButtonShow() {
        return isCTAButtonShow;
    }

    public boolean isDeepLink() {
        return isDeepLink;
    }

    public String getNotificationReceivedDate() {
        return notificationReceivedDate;
    }

    public String getIsViewed() {
        return isViewed;
    }

    public String getEmail() {
        return email;
    }

    public boolean isHighPriority() {
        return isHighPriority;
    }

    public int getOrder() {
        return order;
    }

    public boolean isTokenRequired() {
        return isTokenRequired;
    }

    public String getBannerIntegrationData() {
        return bannerIntegrationData;
    }

    public boolean getViewedHighPriorityInboxPopup() {
        return viewedHighPriorityInboxPopup;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setBannerCategory(String bannerCategory) {
        this.bannerCategory = bannerCategory;
    }

    public void setBannerSubCategory(String bannerSubCategory) {
        this.bannerSubCategory = bannerSubCategory;
    }

    public void setBannerLinkType(String bannerLinkType) {
        this.bannerLinkType = bannerLinkType;
    }

    public void setBannerLinkSubType(String bannerLinkSubType) {
        this.bannerLinkSubType = bannerLinkSubType;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    public void setCampaignEndDate(String campaignEndDate) {
        this.campaignEndDate = campaignEndDate;
    }

    public void setCampaignStartDate(String campaignStartDate) {
        this.campaignStartDate = campaignStartDate;
    }

    public void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setMsisdnList(List<String> msisdnList) {
        this.msisdnList = msisdnList;
    }

    public void setCampaignMsisdnList(List<CampaignMsisdn> campaignMsisdnList) {
        this.campaignMsisdnList = campaignMsisdnList;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setRedeemed(String isRedeemed) {
        this.isRedeemed = isRedeemed;
    }

    public void setCampaignImageUrl(String campaignImageUrl) {
        this.campaignImageUrl = campaignImageUrl;
    }

    public void setCampaignImageThumbnailUrl(String campaignImageThumbnailUrl) {
        this.campaignImageThumbnailUrl = campaignImageThumbnailUrl;
    }

    public void setCampaignUrl(String campaignUrl) {
        this.campaignUrl = campaignUrl;
    }

    public void setCtaButtonName(String ctaButtonName) {
        this.ctaButtonName = ctaButtonName;
    }

    public void setCTAButtonShow(boolean CTAButtonShow) {
        isCTAButtonShow = CTAButtonShow;
    }

    public void setDeepLink(boolean deepLink) {
        isDeepLink = deepLink;
    }

    public void setNotificationReceivedDate(String notificationReceivedDate) {
        this.notificationReceivedDate = notificationReceivedDate;
    }

    public void setIsViewed(String isViewed) {
        this.isViewed = isViewed;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHighPriority(boolean highPriority) {
        isHighPriority = highPriority;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setViewedHighPriorityInboxPopup(boolean viewedHighPriorityInboxPopup) {
        this.viewedHighPriorityInboxPopup = viewedHighPriorityInboxPopup;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field except viewedHighPriorityInboxPopup, in an order the Parcel constructor
     * reads back step for step. Adding, removing or moving a field here without the same change
     * there shifts every later read onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.segmentId);
        dest.writeString(this.bannerName);
        dest.writeString(this.bannerCategory);
        dest.writeString(this.bannerSubCategory);
        dest.writeString(this.bannerLinkType);
        dest.writeString(this.bannerLinkSubType);
        dest.writeString(this.campaignCode);
        dest.writeString(this.campaignEndDate);
        dest.writeString(this.campaignStartDate);
        dest.writeString(this.campaignType);
        dest.writeString(this.displayName);
        dest.writeString(this.longName);
        // writeStringList keeps null distinct from empty, so createStringArrayList returns null
        // again when msisdnList was null.
        dest.writeStringList(this.msisdnList);
        // writeList stores each CampaignMsisdn with its class name, so the reading side can
        // recreate it through that class's CREATOR.
        dest.writeList(this.campaignMsisdnList);
        dest.writeString(this.offerPrice);
        dest.writeString(this.planType);
        dest.writeString(this.isRedeemed);
        dest.writeString(this.campaignImageUrl);
        dest.writeString(this.campaignImageThumbnailUrl);
        dest.writeString(this.campaignUrl);
        dest.writeString(this.ctaButtonName);
        // true is written as 1 and false as 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.isCTAButtonShow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDeepLink ? (byte) 1 : (byte) 0);
        dest.writeString(this.notificationReceivedDate);
        dest.writeString(this.isViewed);
        dest.writeString(this.email);
        dest.writeByte(this.isHighPriority ? (byte) 1 : (byte) 0);
        dest.writeInt(this.order);
        dest.writeByte(this.isTokenRequired ? (byte) 1 : (byte) 0);
        dest.writeString(this.bannerIntegrationData);
    }

    /**
     * Reached through CREATOR. It must read in exactly the sequence writeToParcel wrote, for
     * example id as an int first, then twelve strings, then the two lists.
     */
    protected Campaign(Parcel in) {
        this.id = in.readInt();
        this.segmentId = in.readString();
        this.bannerName = in.readString();
        this.bannerCategory = in.readString();
        this.bannerSubCategory = in.readString();
        this.bannerLinkType = in.readString();
        this.bannerLinkSubType = in.readString();
        this.campaignCode = in.readString();
        this.campaignEndDate = in.readString();
        this.campaignStartDate = in.readString();
        this.campaignType = in.readString();
        this.displayName = in.readString();
        this.longName = in.readString();
        this.msisdnList = in.createStringArrayList();
        // readList appends into an existing list, so one is created first. If a null list was
        // written, nothing is appended and the field ends up as an empty list rather than null.
        this.campaignMsisdnList = new ArrayList<CampaignMsisdn>();
        // The class loader of CampaignMsisdn lets the parcel resolve the class name stored with
        // each element.
        in.readList(this.campaignMsisdnList, CampaignMsisdn.class.getClassLoader());
        this.offerPrice = in.readString();
        this.planType = in.readString();
        this.isRedeemed = in.readString();
        this.campaignImageUrl = in.readString();
        this.campaignImageThumbnailUrl = in.readString();
        this.campaignUrl = in.readString();
        this.ctaButtonName = in.readString();
        this.isCTAButtonShow = in.readByte() != 0;
        this.isDeepLink = in.readByte() != 0;
        this.notificationReceivedDate = in.readString();
        this.isViewed = in.readString();
        this.email = in.readString();
        this.isHighPriority = in.readByte() != 0;
        this.order = in.readInt();
        this.isTokenRequired = in.readByte() != 0;
        this.bannerIntegrationData = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a Campaign from its parcel. It calls newArray when
     * it needs a typed array, which holds only nulls until it is filled.
     */
    public static final Creator<Campaign> CREATOR = new Creator<Campaign>() {
        @Override
        public Campaign createFromParcel(Parcel source) {
            return new Campaign(source);
        }

        @Override
        public Campaign[] newArray(int size) {
            return new Campaign[size];
        }
    };
}
