package com.selmezo.mymaxis.lib.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.AbstractModel;

/**
 * Class describing a promotion.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Promotion extends AbstractModel {

  private static final long serialVersionUID = 1L;
  /**
   * The JSON keys are lowercase ("startdate", "enddate", "merchantid") and some differ from the
   * field names, such as "description" and "id".
   */
  @JsonProperty("description")
  private String promotionDescription;
  @JsonProperty("id")
  private String promotionId;
  @JsonProperty("startdate")
  private String startDate;
  @JsonProperty("thumbnail")
  private String thumbnail;
  /**
   * Jackson ignores this field, as it does color and textAlignment, so these three are never set
   * from the response. They are still written to and read from the parcel.
   */
  @JsonIgnore
  private String thumbnailCdnLink;
  @JsonProperty("name")
  private String name;
  @JsonProperty("enddate")
  private String endDate;
  @JsonProperty("url")
  private String url;
  @JsonProperty("merchantname")
  private String merchantname;
  @JsonProperty("merchantid")
  private String merchantid;

  @JsonIgnore
  private String color;
  @JsonIgnore
  private String textAlignment;

  /**
   * No-argument constructor used for JSON mapping and by PromotionMapper, which fills fields
   * through setters.
   */
  public Promotion(){
  }

  /**
   *
   * @return the Color
   */
  public String getColor() {
    return color;
  }

  /**
   *
   * @return The EndDate {@link Promotion@endDate}
   */
  public String getEndDate() {
    return endDate;
  }

  /**
   *
   * @return The Merchantid {@link Promotion@merchantid}
   */
  public String getMerchantid() { return merchantid; }

  /**
   *
   * @return The Merchantname {@link Promotion@merchantname}
   */
  public String getMerchantname() {
    return merchantname;
  }

  /**
   *
   * @return The Name {@link Promotion@name}
   */
  public String getName() {
    return name;
  }

  /**
   *
   * @return The PromotionDescription {@link Promotion@promotionDescription}
   */
  public String getPromotionDescription() {
    return promotionDescription;
  }

  /**
   *
   * @return The PromotionId {@link Promotion@promotionId}
   */
  public String getPromotionId() {
    return promotionId;
  }

  /**
   *
   * @return The StartDate {@link Promotion@startDate}
   */
  public String getStartDate() {
    return startDate;
  }

  /**
   *
   * @return the TextAlignment
   */
  public String getTextAlignment() {
    return textAlignment;
  }

  /**
   *
   * @return The Thumbnail {@link Promotion@thumbnail}
   */
  public String getThumbnail() {
    return thumbnail;
  }

  /**
   *
   * @return the thumbnailCdnLink
   */
  public String getThumbnailCdnLink() {
    return thumbnailCdnLink;
  }

  /**
   *
   * @return The Url {@link Promotion@url}
   */
  public String getUrl() {
    return url;
  }

  /**
   *
   * @param color {@link Promotion#color}
   */
  public void setColor(String color) {
    this.color = color;
  }

  /**
   *
   * @param endDate {@link Promotion#endDate}
   */
  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  /**
   *
   * @param merchantid {@link Promotion#merchantid}
   */
  public void setMerchantid(String merchantid) {
    this.merchantid = merchantid;
  }

  /**
   *
   * @param merchantname {@link Promotion#merchantname}
   */
  public void setMerchantname(String merchantname) {
    this.merchantname = merchantname;
  }

  /**
   * 
   * @param name {@link Promotion#name}
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   *
   * @param promotionDescription {@link Promotion#promotionDescription}
   */
  public void setPromotionDescription(String promotionDescription) {
    this.promotionDescription = promotionDescription;
  }

  /**
   *
   * @param promotionId {@link Promotion#promotionId}
   */
  public void setPromotionId(String promotionId) {
    this.promotionId = promotionId;
  }

  /**
   *
   * @param startDate {@link Promotion#startDate}
   */
  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  /**
   *
   * @param textAlignment 
   *          the textAlignment to set
   */
  public void setTextAlignment(String textAlignment) {
    this.textAlignment = textAlignment;
  }

  /**
   *
   * @param thumbnail {@link Promotion#thumbnail}
   */
  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  /**
   *
   * @param thumbnailCdnLink 
   *          the thumbnailCdnLink to set
   */
  public void setThumbnailCdnLink(String thumbnailCdnLink) {
    this.thumbnailCdnLink = thumbnailCdnLink;
  }

  /**
   *
   * @param url {@link Promotion#url}
   */
  public void setUrl(String url) {
    this.url = url;
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order must match the read order in Promotion(Parcel). Parcel values are positional, so
    // adding, removing or reordering a field here needs the same change there.
    dest.writeString(promotionDescription);
    dest.writeString(promotionId);
    dest.writeString(startDate);
    dest.writeString(thumbnail);
    dest.writeString(thumbnailCdnLink);
    dest.writeString(name);
    dest.writeString(endDate);
    dest.writeString(url);
    dest.writeString(merchantname);
    dest.writeString(merchantid);
    dest.writeString(color);
    dest.writeString(textAlignment);
  }

  /**
   * Parcelable requires this CREATOR to rebuild a Promotion from a parcel. It delegates to the
   * protected Parcel constructor.
   */
  public static final Parcelable.Creator<Promotion> CREATOR =
      new Parcelable.Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel in) {
          return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
          return new Promotion[size];
        }
      };

  /**
   *
   * @param promotionDescription
   * @param promotionId
   * @param startDate
   * @param thumbnail
   * @param thumbnailCdnLink
   * @param name
   * @param endDate
   * @param url
   * @param merchantname
   * @param merchantid
   * @param color
   * @param textAlignment
   */
  public Promotion(String promotionDescription, String promotionId, String startDate,
      String thumbnail, String thumbnailCdnLink, String name, String endDate, String url,
      String merchantname, String merchantid, String color, String textAlignment) {
    // Parameters follow the parcel field order. All twelve are positional Strings, so swapped
    // arguments still compile.
    super();
    this.promotionDescription = promotionDescription;
    this.promotionId = promotionId;
    this.startDate = startDate;
    this.thumbnail = thumbnail;
    this.thumbnailCdnLink = thumbnailCdnLink;
    this.name = name;
    this.endDate = endDate;
    this.url = url;
    this.merchantname = merchantname;
    this.merchantid = merchantid;
    this.color = color;
    this.textAlignment = textAlignment;
  }

  /**
   * Reads fields in the exact order writeToParcel writes them. A field written as null reads back
   * as null.
   */
  protected Promotion(Parcel in) {
    promotionDescription = in.readString();
    promotionId = in.readString();
    startDate = in.readString();
    thumbnail = in.readString();
    thumbnailCdnLink = in.readString();
    name = in.readString();
    endDate = in.readString();
    url = in.readString();
    merchantname = in.readString();
    merchantid = in.readString();
    color = in.readString();
    textAlignment = in.readString();
  }

}
