/*
 * Holds one shop's summary (thumbnail, title, description and id), filled from JSON by Jackson and
 * passed between Android components as a Parcelable. Jackson matches JSON keys to fields through
 * the property annotations. writeToParcel and the Parcel constructor, reached through CREATOR,
 * write and read the four strings in one fixed order, so the two must change together.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.AbstractModel;

/**
 * Extra JSON keys are skipped instead of failing deserialization, so new fields in a response
 * don't break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShopSummary extends AbstractModel {

    private static final long serialVersionUID = 1L;

    @JsonProperty("thumbnail")
    private String thumbnail;

    /**
     * The JSON key "title" fills name, and "description" and "id" below fill shopDescription and
     * shopId, so the field names don't match the wire keys.
     */
    @JsonProperty("title")
    private String name;

    @JsonProperty("description")
    private String shopDescription;

    @JsonProperty("id")
    private String shopId;

    public String getName() {
        return name;
    }

    public String getShopDescription() {
        return shopDescription;
    }

    public String getShopId() {
        return shopId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShopDescription(String shopDescription) {
        this.shopDescription = shopDescription;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel; createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ShopSummary> CREATOR = new Parcelable.Creator<ShopSummary>() {
        @Override
        public ShopSummary createFromParcel(Parcel source) {
            return new ShopSummary(source);
        }

        @Override
        public ShopSummary[] newArray(int size) {
            return new ShopSummary[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is shopId, name, thumbnail, shopDescription; the Parcel constructor reads in this
        // same order, and any swap would put values into the wrong fields.
        dest.writeString(this.shopId);
        dest.writeString(this.name);
        dest.writeString(this.thumbnail);
        dest.writeString(this.shopDescription);
    }

    /**
     * No-argument constructor used by ShopSummaryMapper and by Jackson, which sets the fields
     * through the annotations.
     */
    public ShopSummary() {

    }

    protected ShopSummary(Parcel in) {
        this.shopId = in.readString();
        this.name = in.readString();
        this.thumbnail = in.readString();
        this.shopDescription = in.readString();
    }
}
