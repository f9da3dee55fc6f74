/*
 * Describes one shop category, built by Jackson from JSON or through its constructors and setters;
 * the nested "shopsummarylist" array becomes a list of ShopSummary. It is carried across Android
 * components as a Parcel. writeToParcel emits seven strings followed by the typed summary list,
 * and the protected Parcel constructor, called from CREATOR, reads them back in that order, using
 * ShopSummary.CREATOR to rebuild each list entry.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.AbstractModel;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true) public class ShopCategory extends AbstractModel {
  public static final Parcelable.Creator<ShopCategory> CREATOR = new Parcelable.Creator<ShopCategory>() {
    @Override public ShopCategory createFromParcel(Parcel source) {
      return new ShopCategory(source);
    }

    @Override public ShopCategory[] newArray(int size) {
      return new ShopCategory[size];
    }
  };
  private static final long serialVersionUID = 1L;
  @JsonProperty(value = "id") private String shopCategoryId;
  @JsonProperty(value = "name") private String name;
  @JsonProperty(value = "type") private String type;
  @JsonProperty(value = "thumbnailurl") private String thumbnail;
  @JsonProperty(value = "language") private String language;
  @JsonProperty(value = "startdate") private String startDate;
  @JsonProperty(value = "enddate") private String endDate;
  @JsonProperty(value = "shopsummarylist") private List<ShopSummary> shopList;

  public ShopCategory() {
    super();
  }

  /**
   * Sets both the id and the name to the same value, so a category made from the id "42" also
   * returns "42" from getName; every other field stays null.
   */
  public ShopCategory(String shopCategoryId) {
    this.shopCategoryId = shopCategoryId;
    this.name = shopCategoryId;
  }

  public ShopCategory(String shopCategoryId, String shopCategoryName, String type, String thumbnail,
      String language, String startDate, String endDate, List<ShopSummary> shopSummary) {
    this.shopCategoryId = shopCategoryId;
    this.name = shopCategoryName;
    this.type = type;
    this.thumbnail = thumbnail;
    this.language = language;
    this.startDate = startDate;
    this.endDate = endDate;
    this.shopList = shopSummary;
  }

	public String getEndDate() {
		return endDate;
	}

  public String getLanguage() {
    return language;
  }

  public String getName() {

    return name;
  }

  public String getShopCategoryId() {
    return shopCategoryId;
  }

  /**
   * Returns the field itself, which is null when the JSON had no "shopsummarylist" and no list was
   * set.
   */
  public List<ShopSummary> getShopList() {
    return shopList;
  }

  public String getStartDate() {
    return startDate;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public String getType() {
    return type;
  }

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setName(String shopCategoryName) {
    this.name = shopCategoryName;
  }

  public void setShopCategoryId(String shopCategoryId) {
    this.shopCategoryId = shopCategoryId;
  }

  public void setShopList(List<ShopSummary> shopList) {
    this.shopList = shopList;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  public void setType(String type) {
    this.type = type;
  }

	@Override public int describeContents() {
		return 0;
	}

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.shopCategoryId);
    dest.writeString(this.name);
    dest.writeString(this.type);
    dest.writeString(this.thumbnail);
    dest.writeString(this.language);
    dest.writeString(this.startDate);
    dest.writeString(this.endDate);
    // writeTypedList marks a null list with a length of -1, so createTypedArrayList in the Parcel
    // constructor restores null rather than an empty list. The list's position here must match its
    // position on the reading side.
    dest.writeTypedList(this.shopList);
  }

  /**
   * Reads fields in the same order as writeToParcel; a change to one side must be mirrored in the
   * other.
   */
  protected ShopCategory(Parcel in) {
    this.shopCategoryId = in.readString();
    this.name = in.readString();
    this.type = in.readString();
    this.thumbnail = in.readString();
    this.language = in.readString();
    this.startDate = in.readString();
    this.endDate = in.readString();
    this.shopList = in.createTypedArrayList(ShopSummary.CREATOR);
  }
}
