/*
 * Parcelable holder for one reward keyword string, filled by Jackson from the "keyword" JSON key
 * and passed between Android components through a Parcel. Unknown JSON keys are skipped because of
 * ignoreUnknown.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

/**
 * This is model class to handle rewards keywords.
 * <p>Implements Parcelable related methods.</p>
 * <p>serialVersionUID used for serialization and deserialization process.</p>
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RewardKeywords implements Parcelable {
    private static final long serialVersionUID = 1;

    @JsonProperty("keyword")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String keyword;


    /**
     * No-argument constructor lets Jackson create the instance before it sets the field.
     */
    public RewardKeywords(){

    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyword);
    }


    /**
     * Reads back the single string written by writeToParcel; any field added later must be written
     * and read in the same order.
     */
    protected RewardKeywords(Parcel in) {
        this.keyword = in.readString();
    }

    public static final Parcelable.Creator<RewardKeywords> CREATOR = new Parcelable.Creator<RewardKeywords>() {
        @Override
        public RewardKeywords createFromParcel(Parcel source) {
            return new RewardKeywords(source);
        }

        @Override
        public RewardKeywords[] newArray(int size) {
            return new RewardKeywords[size];
        }
    };
}
