/*
 * Holds one reward banner image together with its local identifiers, filled from JSON, from
 * database rows or from a Parcel. Only the banner field is bound from JSON, under "imageurl" and
 * through NullStringDeserializer. The ids and the thumbnail path are ignored by Jackson, so code
 * must set them after parsing.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

/**
 * Model class to represent Reward Banner
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class RewardBanners implements Parcelable {

    /**
     * Ignored by Jackson and filled by the caller, for example from the integer id column that
     * RewardBannersMapper reads.
     */
    @JsonIgnore
    private int id;
    @JsonIgnore
    private String rewardBannerId;
    @JsonIgnore
    private String rewardId;
    @JsonProperty("imageurl")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String banner;

    @JsonIgnore
    private String thumbnailPath;

    public RewardBanners() {
        //Default constructor
    }

    /**
     * Builds a banner with every field except id, which keeps its default of 0 until setId is
     * called.
     */
    public RewardBanners(String rewardBannerId, String rewardId, String banner,
                         String thumbnailPath) {
        this.rewardBannerId = rewardBannerId;
        this.rewardId = rewardId;
        this.banner = banner;
        this.thumbnailPath = thumbnailPath;
    }

    public String getBanner() {
        return banner;
    }

    public int getId() {
        return id;
    }

    public String getRewardBannerId() {
        return rewardBannerId;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRewardBannerId(String rewardBannerId) {
        this.rewardBannerId = rewardBannerId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order, id first and then the four strings, and the Parcel
        // constructor below reads them back in the same order. Adding or reordering a field in one
        // place without the other shifts every later value.
        dest.writeInt(this.id);
        dest.writeString(this.rewardBannerId);
        dest.writeString(this.rewardId);
        dest.writeString(this.banner);
        dest.writeString(this.thumbnailPath);
    }

    protected RewardBanners(Parcel in) {
        this.id = in.readInt();
        this.rewardBannerId = in.readString();
        this.rewardId = in.readString();
        this.banner = in.readString();
        this.thumbnailPath = in.readString();
    }

    public static final Parcelable.Creator<RewardBanners> CREATOR
            = new Parcelable.Creator<RewardBanners>() {
        @Override
        public RewardBanners createFromParcel(Parcel source) {
            return new RewardBanners(source);
        }

        @Override
        public RewardBanners[] newArray(int size) {
            return new RewardBanners[size];
        }
    };
}
