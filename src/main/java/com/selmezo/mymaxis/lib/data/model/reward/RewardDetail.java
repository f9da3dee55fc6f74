/*
 * Holds the full detail of one reward. This covers its text fields, the nested merchant, banner,
 * keyword and description data, and several fields that other code sets, such as the category id
 * and thumbnailPath. Jackson fills the annotated fields and skips unknown keys, while @JsonIgnore
 * fields stay null until a setter or constructor assigns them. The object crosses Android
 * component boundaries as a Parcelable. writeToParcel and the Parcel constructor share one fixed
 * field order. List getters create empty lists on demand, but getMerchantDetails can return null.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.data.model.AbstractModel;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RewardDetail extends AbstractModel {

    private static final long serialVersionUID = 1L;
    /**
     * The JSON key "id" is kept as a string. It is also the first value written to the parcel.
     */
    @JsonProperty("id")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String rewardId;
    /**
     * Not in the JSON. It stays null after deserialization until a setter or constructor sets it.
     */
    @JsonIgnore
    private String rewardCategoryId;
    @JsonProperty("name")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String name;
    /**
     * Comes from the JSON key "thumbnailurl". thumbnailPath further down is a separate field that
     * JSON never fills.
     */
    @JsonProperty("thumbnailurl")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String thumbnail;
    @JsonProperty("description")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String description;
    @JsonProperty("about")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String about;
    @JsonProperty("tnc")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String tnc;
    @JsonProperty("website")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String websiteUrl;
    /**
     * This key is camel case while the other keys are lowercase. Jackson matches names exactly by
     * default, so a "startdate" key would be skipped as unknown.
     */
    @JsonProperty("startDate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String startDate;
    @JsonProperty("validuntil")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String validUntil;
    @JsonProperty("createddate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String createdDate;
    @JsonProperty("type")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String type;
    /**
     * JSON never fills this string. Keyword tags from JSON go to keywordList instead.
     */
    @JsonIgnore
    private String keywords;
    @JsonProperty("title")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String title;
    @JsonProperty("shortdescription")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String shortDescription;
    /**
     * summary, thumbnailPath and merchantLocations are all ignored by Jackson. They only get
     * values through setters, the full constructor or a parcel.
     */
    @JsonIgnore
    private String summary;
    @JsonIgnore
    private String thumbnailPath;
    @JsonIgnore
    private List<MerchantLocations> merchantLocations;
    /**
     * A nested JSON object. If the key is absent it stays null, and its getter does not replace
     * it.
     */
    @JsonProperty("merchant")
    private MerchantDetails merchantDetails;
    /**
     * Filled from the JSON array "thumbnaillist".
     */
    @JsonProperty("thumbnaillist")
    private List<RewardBanners> banners;
    @JsonProperty("keywordtaglist")
    private List<RewardKeywords> keywordList;
    @JsonProperty("descriptionlist")
    private List<RewardDescriptionList> descriptionList;

    public RewardDetail() {
    }

    public String getAbout() {
        return about;
    }

    /**
     * Creates and stores an empty list when none is set, so callers get a non-null list and items
     * they add stay in this object. getDescriptionList, getKeywordList and getMerchantLocations
     * behave the same way.
     */
    public List<RewardBanners> getBanners() {
        if (banners == null) {
            banners = new ArrayList<RewardBanners>();
        }
        return banners;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
    }

    public List<RewardDescriptionList> getDescriptionList() {
        if (descriptionList == null) {
            descriptionList = new ArrayList<>();
        }
        return descriptionList;
    }

    public List<RewardKeywords> getKeywordList() {
        if (keywordList == null) {
            keywordList = new ArrayList<RewardKeywords>();
        }
        return keywordList;
    }

    public String getKeywords() {
        return keywords;
    }

    /**
     * Unlike the list getters, returns null when no merchant was set or parsed.
     */
    public MerchantDetails getMerchantDetails() {
        return merchantDetails;
    }

    public List<MerchantLocations> getMerchantLocations() {
        if (merchantLocations == null) {
            merchantLocations = new ArrayList<MerchantLocations>();
        }
        return merchantLocations;
    }

    public String getName() {
        return name;
    }

    public String getRewardCategoryId() {
        return rewardCategoryId;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSummary() {
        return summary;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getTitle() {
        return title;
    }

    public String getTnc() {
        return tnc;
    }

    public String getType() {
        return type;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setBanners(final List<RewardBanners> banners) {
        this.banners = banners;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionList(List<RewardDescriptionList> descriptionList) {
        this.descriptionList = descriptionList;
    }

    public void setKeywordList(final List<RewardKeywords> keywordList) {
        this.keywordList = keywordList;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setMerchantDetails(MerchantDetails merchantDetails) {
        this.merchantDetails = merchantDetails;
    }

    public void setMerchantLocations(final List<MerchantLocations> merchantLocations) {
        this.merchantLocations = merchantLocations;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRewardCategoryId(String rewardCategoryId) {
        this.rewardCategoryId = rewardCategoryId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTnc(String tnc) {
        this.tnc = tnc;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    /**
     * Writes 17 strings, then merchantLocations, banners and keywordList, then merchantDetails,
     * then descriptionList. The Parcel constructor reads in exactly this order. A new field must
     * go into the same slot in both, or every later value is read from the wrong place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rewardId);
        dest.writeString(this.rewardCategoryId);
        dest.writeString(this.name);
        dest.writeString(this.thumbnail);
        dest.writeString(this.description);
        dest.writeString(this.about);
        dest.writeString(this.tnc);
        dest.writeString(this.websiteUrl);
        dest.writeString(this.startDate);
        dest.writeString(this.validUntil);
        dest.writeString(this.createdDate);
        dest.writeString(this.type);
        dest.writeString(this.keywords);
        dest.writeString(this.title);
        dest.writeString(this.shortDescription);
        dest.writeString(this.summary);
        dest.writeString(this.thumbnailPath);
        // For a null list, writeTypedList writes a length of -1, which createTypedArrayList reads
        // back as null. So a list that was never set stays null after the round trip, and only the
        // getter turns it into an empty list.
        dest.writeTypedList(this.merchantLocations);
        dest.writeTypedList(this.banners);
        dest.writeTypedList(this.keywordList);
        // writeParcelable records the class name before the data and writes a null marker for a
        // null merchant, which readParcelable turns back into null.
        dest.writeParcelable(this.merchantDetails, flags);
        dest.writeTypedList(this.descriptionList);
    }

    /**
     * All 13 parameters are strings, so arguments swapped by position still compile and silently
     * land in the wrong fields. about, type, summary, thumbnailPath, merchantDetails and the four
     * lists stay null.
     */
    public RewardDetail(final String rewardId, final String rewardCategoryId, final String name, final
    String thumbnail, final String description, final String tnc, final String websiteUrl, final String
                                startDate, final String validUntil, final String createdDate, final String keywords,
                        final String title, final String shortDescription) {
        this.rewardId = rewardId;
        this.rewardCategoryId = rewardCategoryId;
        this.name = name;
        this.thumbnail = thumbnail;
        this.description = description;
        this.tnc = tnc;
        this.websiteUrl = websiteUrl;
        this.startDate = startDate;
        this.validUntil = validUntil;
        this.createdDate = createdDate;
        this.keywords = keywords;
        this.title = title;
        this.shortDescription = shortDescription;
    }

    /**
     * Sets every field. The lists and merchantDetails are stored as given, not copied, so later
     * changes the caller makes to those lists show up here.
     */
    public RewardDetail(final String rewardId, final String rewardCategoryId, final String name, final
    String thumbnail, final String description, final String about, final String tnc, final String websiteUrl, final
                        String startDate, final String validUntil, final String createdDate, final String type, final
                        String keywords, final String title, final String shortDescription, final String
                                summary, final String thumbnailPath, final List<MerchantLocations> merchantLocations,
                        final List<RewardBanners> banners, final List<RewardKeywords> keywordList, final
                        MerchantDetails merchantDetails, final List<RewardDescriptionList> descriptionList) {
        this.rewardId = rewardId;
        this.rewardCategoryId = rewardCategoryId;
        this.name = name;
        this.thumbnail = thumbnail;
        this.description = description;
        this.about = about;
        this.tnc = tnc;
        this.websiteUrl = websiteUrl;
        this.startDate = startDate;
        this.validUntil = validUntil;
        this.createdDate = createdDate;
        this.type = type;
        this.keywords = keywords;
        this.title = title;
        this.shortDescription = shortDescription;
        this.summary = summary;
        this.thumbnailPath = thumbnailPath;
        this.merchantLocations = merchantLocations;
        this.banners = banners;
        this.keywordList = keywordList;
        this.merchantDetails = merchantDetails;
        this.descriptionList = descriptionList;
    }

    /**
     * Reads in the exact order writeToParcel wrote. For example, the twelfth string read goes to
     * type, because type is the twelfth string written.
     */
    protected RewardDetail(Parcel in) {
        this.rewardId = in.readString();
        this.rewardCategoryId = in.readString();
        this.name = in.readString();
        this.thumbnail = in.readString();
        this.description = in.readString();
        this.about = in.readString();
        this.tnc = in.readString();
        this.websiteUrl = in.readString();
        this.startDate = in.readString();
        this.validUntil = in.readString();
        this.createdDate = in.readString();
        this.type = in.readString();
        this.keywords = in.readString();
        this.title = in.readString();
        this.shortDescription = in.readString();
        this.summary = in.readString();
        this.thumbnailPath = in.readString();
        this.merchantLocations = in.createTypedArrayList(MerchantLocations.CREATOR);
        this.banners = in.createTypedArrayList(RewardBanners.CREATOR);
        this.keywordList = in.createTypedArrayList(RewardKeywords.CREATOR);
        // The MerchantDetails class loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.merchantDetails = in.readParcelable(MerchantDetails.class.getClassLoader());
        this.descriptionList = in.createTypedArrayList(RewardDescriptionList.CREATOR);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild a RewardDetail from a parcel. newArray
     * only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<RewardDetail> CREATOR = new Parcelable.Creator<RewardDetail>() {
        @Override
        public RewardDetail createFromParcel(Parcel source) {
            return new RewardDetail(source);
        }

        @Override
        public RewardDetail[] newArray(int size) {
            return new RewardDetail[size];
        }
    };
}
