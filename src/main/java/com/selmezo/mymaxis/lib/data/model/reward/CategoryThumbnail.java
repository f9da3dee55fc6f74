/*
 * Holds a category thumbnail's image and name, which Jackson fills from the "image" and "name"
 * JSON keys through NullStringDeserializer. As a Parcelable, the object writes both strings and
 * reads them back in the same order. toSignatureString joins the two values into one string.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CategoryThumbnail implements Parcelable {
    @SuppressWarnings("UnusedDeclaration")
    private static final long serialVersionUID = 1L;

    @JsonProperty("image")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String image;

    @JsonProperty("name")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String name;

    public CategoryThumbnail() {
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Concatenates image then name with no separator, and a null part becomes the text "null";
     * image "a.png" with name null gives "a.pngnull".
     */
    public String toSignatureString() {
        return getImage()+getName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor, which reads image first and then name.
        dest.writeString(this.image);
        dest.writeString(this.name);
    }

    protected CategoryThumbnail(Parcel in) {
        this.image = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<CategoryThumbnail> CREATOR = new Parcelable.Creator<CategoryThumbnail>() {
        @Override
        public CategoryThumbnail createFromParcel(Parcel source) {
            return new CategoryThumbnail(source);
        }

        @Override
        public CategoryThumbnail[] newArray(int size) {
            return new CategoryThumbnail[size];
        }
    };
}
