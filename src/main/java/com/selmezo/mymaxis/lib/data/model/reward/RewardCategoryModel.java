/*
 * Holds the reward categories that a JSON response carries under "CategoryList", skipping unknown
 * keys, and passes them between Android components as a Parcelable.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RewardCategoryModel implements Parcelable {

    private static final long serialVersionUID = 1L;

    @JsonProperty("CategoryList")
    private List<RewardCategory> rewardCategories;

    public RewardCategoryModel() {
    }

    /**
     * Lazily creates and stores an empty list, so callers never get null and items they add stay
     * in this model.
     */
    public List<RewardCategory> getRewardCategories() {
        if (rewardCategories == null) {
            rewardCategories = new ArrayList<RewardCategory>();
        }
        return rewardCategories;
    }

    public void setRewardCategories(List<RewardCategory> rewardCategories) {
        this.rewardCategories = rewardCategories;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker and read back as null by the constructor below.
        // The getter still turns that null into an empty list.
        dest.writeTypedList(this.rewardCategories);
    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order.
     */
    protected RewardCategoryModel(Parcel in) {
        this.rewardCategories = in.createTypedArrayList(RewardCategory.CREATOR);
    }

    public static final Parcelable.Creator<RewardCategoryModel> CREATOR = new Parcelable
            .Creator<RewardCategoryModel>() {
        @Override
        public RewardCategoryModel createFromParcel(Parcel source) {
            return new RewardCategoryModel(source);
        }

        @Override
        public RewardCategoryModel[] newArray(int size) {
            return new RewardCategoryModel[size];
        }
    };
}
