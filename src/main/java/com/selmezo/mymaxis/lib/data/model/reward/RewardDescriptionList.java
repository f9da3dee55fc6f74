/*
 * Holds one typed description text for a reward. Its type and description come from JSON, and its
 * id and rewardId come from the database mapper or the constructors. The object is passed between
 * Android components as a Parcelable. The JSON key "type" fills userType, so the field name and
 * the JSON name differ.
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

@JsonIgnoreProperties(ignoreUnknown = true)
public class RewardDescriptionList extends AbstractModel {

    /**
     * Not read from JSON. After plain deserialization, id stays 0 and rewardId stays null until a
     * setter, a constructor or the mapper fills them.
     */
    @JsonIgnore
    private int id;
    @JsonIgnore
    private String rewardId;
    @JsonProperty("type")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String userType;
    @JsonProperty("description")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String description;

    public RewardDescriptionList() {

    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getUserType() {
        return userType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Writes id, rewardId, userType, description in that order. The Parcel constructor reads them
     * back in the same order, so a new field must be added at the same position in both, or later
     * values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.rewardId);
        dest.writeString(this.userType);
        dest.writeString(this.description);
    }

    /**
     * Leaves id at its default of 0, since no id parameter is taken.
     */
    public RewardDescriptionList(final String rewardId, final String userType, final String description) {
        this.rewardId = rewardId;
        this.userType = userType;
        this.description = description;
    }

    protected RewardDescriptionList(Parcel in) {
        this.id = in.readInt();
        this.rewardId = in.readString();
        this.userType = in.readString();
        this.description = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild the object from a parcel. newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<RewardDescriptionList> CREATOR = new Parcelable
            .Creator<RewardDescriptionList>() {
        @Override
        public RewardDescriptionList createFromParcel(Parcel source) {
            return new RewardDescriptionList(source);
        }

        @Override
        public RewardDescriptionList[] newArray(int size) {
            return new RewardDescriptionList[size];
        }
    };
}
