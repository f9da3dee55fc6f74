/*
 * Holds a reward advertisement's text fields and dates as plain strings. Jackson maps them from
 * JSON keys such as "startdate" and "referencekey", storing "id" as rewardAdsId. isMosReward is
 * the one field JSON never sets; code sets it, and it survives Parcel round trips. writeToParcel
 * and the Parcel constructor handle ten values in one fixed order.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.AbstractModel;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RewardAds extends AbstractModel {
    @SuppressWarnings("UnusedDeclaration")
    private static final long serialVersionUID = 1L;

    /**
     * Unlike the other models here, these properties have no NullStringDeserializer, so JSON
     * values reach the fields through Jackson's default String handling.
     */
    @JsonProperty("id")
    private String rewardAdsId;

    /**
     * Ignored by Jackson, so it stays false after parsing until setIsMosReward is called; the
     * nine-argument constructor does not set it either.
     */
    @JsonIgnore
    private boolean isMosReward;

    @JsonProperty("title")
    private String title;

    @JsonProperty("type")
    private String type;

    @JsonProperty("thumbnail")
    private String thumbnail;

    /**
     * Dates stay as strings, and nothing here parses or checks their format.
     */
    @JsonProperty("startdate")
    private String startDate;

    @JsonProperty("enddate")
    private String endDate;

    @JsonProperty("referencekey")
    private String referenceKey;

    @JsonProperty("description")
    private String description;

    @JsonProperty("summary")
    private String summary;

    public RewardAds() {
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean getIsMosReward() {
        return isMosReward;
    }

    public String getReferenceKey() {
        return referenceKey;
    }

    public String getRewardAdsId() {
        return rewardAdsId;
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

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIsMosReward(boolean isMosReward) {
        this.isMosReward = isMosReward;
    }

    public void setReferenceKey(String referenceKey) {
        this.referenceKey = referenceKey;
    }

    public void setRewardAdsId(String rewardAdsId) {
        this.rewardAdsId = rewardAdsId;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rewardAdsId);
        // Written as one byte in second position, 1 for true and 0 for false; the Parcel
        // constructor reads it at the same place and treats any non-zero byte as true.
        dest.writeByte(isMosReward ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.thumbnail);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.referenceKey);
        dest.writeString(this.description);
        dest.writeString(this.summary);
    }

    /**
     * Sets nine string fields and leaves isMosReward false, so callers that need it true must call
     * setIsMosReward afterwards.
     */
    public RewardAds(String rewardAdsId, String title, String type, String thumbnail, String startDate, String endDate, String referenceKey, String description, String summary) {
        this.rewardAdsId = rewardAdsId;
        this.title = title;
        this.type = type;
        this.thumbnail = thumbnail;
        this.startDate = startDate;
        this.endDate = endDate;
        this.referenceKey = referenceKey;
        this.description = description;
        this.summary = summary;
    }

    /**
     * Must read in writeToParcel's order; skipping or moving a read, such as the flag byte, shifts
     * every later value into the wrong field.
     */
    protected RewardAds(Parcel in) {
        this.rewardAdsId = in.readString();
        this.isMosReward = in.readByte() != 0;
        this.title = in.readString();
        this.type = in.readString();
        this.thumbnail = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.referenceKey = in.readString();
        this.description = in.readString();
        this.summary = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild each RewardAds and newArray to allocate typed
     * arrays of them.
     */
    public static final Parcelable.Creator<RewardAds> CREATOR = new Parcelable.Creator<RewardAds>() {
        @Override
        public RewardAds createFromParcel(Parcel source) {
            return new RewardAds(source);
        }

        @Override
        public RewardAds[] newArray(int size) {
            return new RewardAds[size];
        }
    };
}
