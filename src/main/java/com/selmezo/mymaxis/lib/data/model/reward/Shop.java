/*
 * Holds one shop entry of the reward data. It is filled either by Jackson from a JSON object,
 * using keys such as "id", "thumbnailurl" and "shopcategoryid" and skipping unknown keys, or
 * through the constructors and setters. It is passed between Android components as a Parcel of
 * nine strings in a fixed order: writeToParcel writes them, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in the same order. Every field is a nullable string,
 * including the dates, which are kept as raw text with no parsing.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.AbstractModel;

@JsonIgnoreProperties(ignoreUnknown = true) public class Shop extends AbstractModel {

  /**
   * Android uses this creator to rebuild instances from a Parcel; newArray only allocates an empty
   * array of the given size.
   */
  public static final Parcelable.Creator<Shop> CREATOR = new Parcelable.Creator<Shop>() {
    @Override public Shop createFromParcel(Parcel source) {
      return new Shop(source);
    }

    @Override public Shop[] newArray(int size) {
      return new Shop[size];
    }
  };
  private static final long serialVersionUID = 1L;
  @JsonProperty(value = "id") private String shopId;
  @JsonProperty(value = "name") private String name;
  @JsonProperty(value = "url") private String url;
  @JsonProperty(value = "thumbnailurl") private String thumbnail;
  /**
   * No parsing happens here, so a malformed date is kept exactly as received and a missing one
   * stays null.
   */
  @JsonProperty(value = "startdate") private String startDate;
  @JsonProperty(value = "enddate") private String endDate;
  @JsonProperty(value = "shopcategoryid") private String shopCategoryId;
  @JsonProperty(value = "shopcategoryname") private String shopCategoryName;
  @JsonProperty(value = "description") private String shopDescription;

  /**
   * With no other creator declared, Jackson uses this no-argument constructor and then fills the
   * annotated fields.
   */
  public Shop() {
    super();
  }

  public Shop(String shopId, String name, String url, String thumbnail, String startDate,
      String endDate, String shopCategoryId, String shopCategoryName, String shopDescription) {
    this.shopId = shopId;
    this.name = name;
    this.url = url;
    this.thumbnail = thumbnail;
    this.startDate = startDate;
    this.endDate = endDate;
    this.shopCategoryId = shopCategoryId;
    this.shopCategoryName = shopCategoryName;
    this.shopDescription = shopDescription;
  }

	public String getEndDate() {
		return endDate;
	}

  public String getName() {

    return name;
  }

  public String getShopCategoryId() {
    return shopCategoryId;
  }

  public String getShopCategoryName() {
    return shopCategoryName;
  }

  public String getShopDescription() {
    return shopDescription;
  }

  public String getShopId() {
    return shopId;
  }

  public String getStartDate() {
    return startDate;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public String getUrl() {
    return url;
  }

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

  public void setName(String name) {
    this.name = name;
  }

  public void setShopCategoryId(String shopCategoryId) {
    this.shopCategoryId = shopCategoryId;
  }

  public void setShopCategoryName(String shopCategoryName) {
    this.shopCategoryName = shopCategoryName;
  }

  public void setShopDescription(String shopDescription) {
    this.shopDescription = shopDescription;
  }

  public void setShopId(String shopId) {
    this.shopId = shopId;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public static long getSerialVersionUID() {
    return serialVersionUID;
  }

	@Override public int describeContents() {
		return 0;
	}

  /**
   * The write order here defines the Parcel format. Adding, removing or reordering a field needs
   * the same change in Shop(Parcel), or values land in the wrong fields. writeString accepts null,
   * so unset fields round-trip as null.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.shopId);
    dest.writeString(this.name);
    dest.writeString(this.url);
    dest.writeString(this.thumbnail);
    dest.writeString(this.startDate);
    dest.writeString(this.endDate);
    dest.writeString(this.shopCategoryId);
    dest.writeString(this.shopCategoryName);
    dest.writeString(this.shopDescription);
  }

  /**
   * Reads the nine strings in exactly the order writeToParcel wrote them.
   */
  protected Shop(Parcel in) {
    this.shopId = in.readString();
    this.name = in.readString();
    this.url = in.readString();
    this.thumbnail = in.readString();
    this.startDate = in.readString();
    this.endDate = in.readString();
    this.shopCategoryId = in.readString();
    this.shopCategoryName = in.readString();
    this.shopDescription = in.readString();
  }

}
