/*
 * Model for a location-based reward notification: the reward and merchant it points at, the title,
 * short description and thumbnail to show, a viewed marker, a notified date and a position.
 * RewardNotificationsMapper fills it from cursor columns, taking latitude and longitude from the
 * "lat" and "long" columns, and its builder writes the same columns back. The object crosses
 * component boundaries as a Parcelable through writeToParcel and CREATOR, whose read order must
 * mirror the write order.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.selmezo.mymaxis.lib.data.model.AbstractModel;

/**
 * It contains location based rewards notification information.
 * <p>serialVersionUID used for serialization and deserialization process.</p>
 * <p>It extends {@link AbstractModel} class.</p>
 * <p>This class implements {@link Parcelable} class methods</p>
 */

public class RewardNotifications extends AbstractModel {
    private static final long serialVersionUID = 1L;

    /**
     * Integer key read with getInt in the mapper; a default-constructed instance holds 0 until
     * set.
     */
    private int rewardNotificationId;
    private String merchantId;
    private String rewardId;
    private String title;
    private String shortDescription;
    private String thumbnailUrl;
    /**
     * Kept as a string; the mapper copies the column text unchanged, so no conversion to a flag
     * happens here.
     */
    private String viewed;
    private String notifiedDate;
    /**
     * Coordinates are stored as strings exactly as read from the "lat" and "long" columns; numeric
     * use needs parsing by the caller.
     */
    private String latitude;
    private String longitude;

    public RewardNotifications() {
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getNotifiedDate() {
        return notifiedDate;
    }

    public String getRewardId() {
        return rewardId;
    }

    public int getRewardNotificationId() {
        return rewardNotificationId;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getViewed() {
        return viewed;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setNotifiedDate(String notifiedDate) {
        this.notifiedDate = notifiedDate;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardNotificationId(int rewardNotificationId) {
        this.rewardNotificationId = rewardNotificationId;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewed(String viewed) {
        this.viewed = viewed;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the int id first and then the nine strings in a fixed order; the Parcel
        // constructor reads them back by position, so adding, removing or reordering a field here
        // must be mirrored there.
        dest.writeInt(this.rewardNotificationId);
        dest.writeString(this.merchantId);
        dest.writeString(this.rewardId);
        dest.writeString(this.title);
        dest.writeString(this.shortDescription);
        dest.writeString(this.thumbnailUrl);
        dest.writeString(this.viewed);
        dest.writeString(this.notifiedDate);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    /**
     * Sets all ten fields at once, in the same order as the Parcel layout.
     */
    public RewardNotifications(int rewardNotificationId, String merchantId, String rewardId, String title, String shortDescription, String thumbnailUrl, String viewed, String notifiedDate, String latitude, String longitude) {
        this.rewardNotificationId = rewardNotificationId;
        this.merchantId = merchantId;
        this.rewardId = rewardId;
        this.title = title;
        this.shortDescription = shortDescription;
        this.thumbnailUrl = thumbnailUrl;
        this.viewed = viewed;
        this.notifiedDate = notifiedDate;
        this.latitude = latitude;
        this.longitude = longitude;

    }

    /**
     * Restores fields in the exact order writeToParcel wrote them; a null string written there
     * comes back as null.
     */
    protected RewardNotifications(Parcel in) {
        this.rewardNotificationId = in.readInt();
        this.merchantId = in.readString();
        this.rewardId = in.readString();
        this.title = in.readString();
        this.shortDescription = in.readString();
        this.thumbnailUrl = in.readString();
        this.viewed = in.readString();
        this.notifiedDate = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances; newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<RewardNotifications> CREATOR = new Parcelable.Creator<RewardNotifications>() {
        @Override
        public RewardNotifications createFromParcel(Parcel source) {
            return new RewardNotifications(source);
        }

        @Override
        public RewardNotifications[] newArray(int size) {
            return new RewardNotifications[size];
        }
    };
}
