/*
 * Links one reward to one reward category by holding both ids, plus an integer row id, and can be
 * sent through a Parcel. It carries no JSON annotations, and RewardCategoryAssociatesMapper reads
 * it from and writes it to database rows.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.selmezo.mymaxis.lib.data.model.AbstractModel;

public class RewardCategoryAssociates extends AbstractModel {

    /**
     * Integer row id, separate from the two string ids that the object links.
     */
    private int id;
    private String rewardId;
    private String rewardCategoryId;

    private static final long serialVersionUID = 1L;

    public RewardCategoryAssociates() {
        // required empty constructor
    }

    /**
     * Leaves id at 0. The integer id is set only through setId, for example by the mapper from the
     * id column.
     */
    public RewardCategoryAssociates(String rewardId, String rewardCategoryId) {
        this.rewardId = rewardId;
        this.rewardCategoryId = rewardCategoryId;
    }

    public int getId() {
        return id;
    }

    public String getRewardCategoryId() {
        return rewardCategoryId;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRewardCategoryId(String rewardCategoryId) {
        this.rewardCategoryId = rewardCategoryId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the int first and then the two strings, matching this
        // order, so both must change together.
        dest.writeInt(this.id);
        dest.writeString(this.rewardId);
        dest.writeString(this.rewardCategoryId);
    }

    protected RewardCategoryAssociates(Parcel in) {
        this.id = in.readInt();
        this.rewardId = in.readString();
        this.rewardCategoryId = in.readString();
    }

    public static final Parcelable.Creator<RewardCategoryAssociates> CREATOR
            = new Parcelable.Creator<RewardCategoryAssociates>() {
        @Override
        public RewardCategoryAssociates createFromParcel(Parcel source) {
            return new RewardCategoryAssociates(source);
        }

        @Override
        public RewardCategoryAssociates[] newArray(int size) {
            return new RewardCategoryAssociates[size];
        }
    };
}
