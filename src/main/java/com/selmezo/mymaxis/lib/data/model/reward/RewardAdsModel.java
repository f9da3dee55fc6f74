/*
 * Holds the list of reward ads parsed from the JSON field "rewardadsdetails" and carries it across
 * Android Parcel boundaries; unknown JSON fields are ignored.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RewardAdsModel implements Parcelable {

    @JsonProperty("rewardadsdetails")
    private List<RewardAds> rewardAdsList;

    private static final long serialVersionUID = 1L;

    public RewardAdsModel() {
        // required empty constructor
    }

    /**
     * Creates and stores an empty list on first access when none was set or parsed, so callers
     * always get a non-null list they can add to.
     */
    public List<RewardAds> getRewardAdsList() {
        if (rewardAdsList == null) {
            rewardAdsList = new ArrayList<>();
        }
        return rewardAdsList;
    }

    public void setRewardAdsList(List<RewardAds> rewardAdsList) {
        this.rewardAdsList = rewardAdsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1, and createTypedArrayList reads it back as
        // null, which the getter then turns into an empty list.
        dest.writeTypedList(this.rewardAdsList);
    }

    protected RewardAdsModel(Parcel in) {
        this.rewardAdsList =
                in.createTypedArrayList(RewardAds.CREATOR);
    }

    public static final Parcelable.Creator<RewardAdsModel> CREATOR = new Parcelable.Creator<RewardAdsModel>() {
        @Override
        public RewardAdsModel createFromParcel(Parcel source) {
            return new RewardAdsModel(source);
        }

        @Override
        public RewardAdsModel[] newArray(int size) {
            return new RewardAdsModel[size];
        }
    };
}
