/*
 * Links one reward id to one merchant id, plus an integer row id. Instances come from
 * RewardMerchantAssociatesMapper reading the rewardid, merchantid and id columns, or from the
 * two-argument constructor, and travel between components as a Parcelable.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This is model class to handle the reward merchant association  response.
 * <p>
 * It contains the reward Id and its associates merchant ids.
 * </p>
 *
 */

public class RewardMerchantAssociates implements Parcelable  {

    private String rewardId;
    private String merchantId;
    private int id;

    public RewardMerchantAssociates() {
    }

    public int getId() {
        return id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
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
        // Write order is id, rewardId, merchantId; the Parcel constructor reads in this exact
        // order, so the two must change together or values land in the wrong fields.
        dest.writeInt(this.id);
        dest.writeString(this.rewardId);
        dest.writeString(this.merchantId);
    }

    /**
     * Leaves id at its default of 0, so objects built here carry no row id until setId is called.
     */
    public RewardMerchantAssociates(String rewardId, String merchantId) {
        this.rewardId = rewardId;
        this.merchantId = merchantId;
    }

    protected RewardMerchantAssociates(Parcel in) {
        this.id = in.readInt();
        this.rewardId = in.readString();
        this.merchantId = in.readString();
    }

    public static final Parcelable.Creator<RewardMerchantAssociates> CREATOR = new Parcelable.Creator<RewardMerchantAssociates>() {
        @Override
        public RewardMerchantAssociates createFromParcel(Parcel source) {
            return new RewardMerchantAssociates(source);
        }

        @Override
        public RewardMerchantAssociates[] newArray(int size) {
            return new RewardMerchantAssociates[size];
        }
    };
}
