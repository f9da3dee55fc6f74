/*
 * Describes one reward category and the rewards listed under it, as parsed from JSON and passed
 * between Android components as a Parcel. Jackson maps each field from a lowercase JSON key and
 * ignores unknown keys. The rewards arrive as a nested list of RewardDetail read from
 * "rewardsummarylist". The Parcel constructor must read the ten values in exactly the order
 * writeToParcel writes them. Dates and the offer count are kept as the raw strings received, with
 * no parsing.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.AbstractModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Model to represent Rewards Category
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class RewardCategory extends AbstractModel {

    @JsonProperty("id")
    private String rewardCategoryId;
    @JsonProperty("name")
    private String name;
    @JsonProperty("type")
    private String type;
    /**
     * Two image fields come from different JSON keys, thumbnail from "thumbnailurl" and
     * thumbnailpath from "mapicon", and each is set independently.
     */
    @JsonProperty("thumbnailurl")
    private String thumbnail;
    @JsonProperty("language")
    private String language;
    @JsonProperty("startdate")
    private String startDate;
    @JsonProperty("enddate")
    private String endDate;
    /**
     * Kept as a string, so a caller that needs a number must parse it and handle null or
     * non-numeric input.
     */
    @JsonProperty("numberofoffers")
    private String numberOfOffers;
    @JsonProperty("rewardsummarylist")
    private List<RewardDetail> rewards;
    @JsonProperty("mapicon")
    private String thumbnailpath;

    private static final long serialVersionUID = 1L;

    public RewardCategory() {
        // required empty constructor
    }

    /**
     * Sets only the id and name. Every other field stays null until set, and getRewards will
     * return an empty list.
     */
    public RewardCategory(String rewardCategoryId, String name) {
        this.rewardCategoryId = rewardCategoryId;
        this.name = name;
    }

    /**
     * Sets everything except the rewards list and thumbnailpath, which stay null; getRewards still
     * returns a non-null list.
     */
    public RewardCategory(String rewardCategoryId, String name, String type, String thumbnail, String language, String startDate,
                          String endDate, String numberOfOffers) {
        this.rewardCategoryId = rewardCategoryId;
        this.name = name;
        this.type = type;
        this.thumbnail = thumbnail;
        this.language = language;
        this.startDate = startDate;
        this.endDate = endDate;
        this.numberOfOffers = numberOfOffers;
    }

    public RewardCategory(String rewardCategoryId, String name, String type, String thumbnail,
                          String language, String startDate, String endDate,
                          String numberOfOffers, List<RewardDetail> rewards,
                          String thumbnailpath) {
        this.rewardCategoryId = rewardCategoryId;
        this.name = name;
        this.type = type;
        this.thumbnail = thumbnail;
        this.language = language;
        this.startDate = startDate;
        this.endDate = endDate;
        this.numberOfOffers = numberOfOffers;
        this.rewards = rewards;
        this.thumbnailpath = thumbnailpath;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public String getNumberOfOffers() {
        return numberOfOffers;
    }

    public String getRewardCategoryId() {
        return rewardCategoryId;
    }

    /**
     * Replaces a null list with an empty ArrayList and keeps it, so the result is never null and
     * items added to it stay on this object.
     */
    public List<RewardDetail> getRewards() {
        if (rewards == null) {
            rewards = new ArrayList<>();
        }
        return rewards;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailpath() {
        return thumbnailpath;
    }

    public String getType() {
        return type;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfOffers(String numberOfOffers) {
        this.numberOfOffers = numberOfOffers;
    }

    public void setRewardCategoryId(String rewardCategoryId) {
        this.rewardCategoryId = rewardCategoryId;
    }

    public void setRewards(List<RewardDetail> rewards) {
        this.rewards = rewards;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailpath(String thumbnailpath) {
        this.thumbnailpath = thumbnailpath;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eight strings, then the typed rewards list, then thumbnailpath. The Parcel
        // constructor below must read them in the same order, and a change to one without the
        // other misaligns every value that follows.
        dest.writeString(this.rewardCategoryId);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.thumbnail);
        dest.writeString(this.language);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.numberOfOffers);
        // Each RewardDetail is written through its own writeToParcel. A null list is written as a
        // length of -1 and is read back as null.
        dest.writeTypedList(this.rewards);
        dest.writeString(this.thumbnailpath);
    }

    protected RewardCategory(Parcel in) {
        this.rewardCategoryId = in.readString();
        this.name = in.readString();
        this.type = in.readString();
        this.thumbnail = in.readString();
        this.language = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.numberOfOffers = in.readString();
        // Rebuilds the list with RewardDetail.CREATOR, so RewardDetail must stay Parcelable and
        // keep a CREATOR field.
        this.rewards = in.createTypedArrayList(RewardDetail.CREATOR);
        this.thumbnailpath = in.readString();
    }

    public static final Parcelable.Creator<RewardCategory> CREATOR
            = new Parcelable.Creator<RewardCategory>() {
        @Override
        public RewardCategory createFromParcel(Parcel source) {
            return new RewardCategory(source);
        }

        @Override
        public RewardCategory[] newArray(int size) {
            return new RewardCategory[size];
        }
    };
}
