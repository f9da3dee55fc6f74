/*
 * Pairs a shop id with a shop category id, alongside an int id, and moves between Android
 * components as a Parcel holding the int followed by the two strings. It has no JSON annotations,
 * so its values come only from the constructors, the setters or a Parcel.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.selmezo.mymaxis.lib.data.model.AbstractModel;

public class ShopCategoryAssociates extends AbstractModel {
  public static final Parcelable.Creator<ShopCategoryAssociates> CREATOR =
      new Parcelable.Creator<ShopCategoryAssociates>() {
        @Override public ShopCategoryAssociates createFromParcel(Parcel source) {
          return new ShopCategoryAssociates(source);
        }

        @Override public ShopCategoryAssociates[] newArray(int size) {
          return new ShopCategoryAssociates[size];
        }
      };
  private static final long serialVersionUID = 1L;
  private int id;
  private String shopId;
  private String shopCategoryId;

  public ShopCategoryAssociates() {
    super();
  }

  /**
   * Leaves id at its default of 0; it gets another value only through setId or when read from a
   * Parcel.
   */
  public ShopCategoryAssociates(String shopId, String shopCategoryId) {
    this.shopId = shopId;
    this.shopCategoryId = shopCategoryId;
  }

  public int getId() {
    return id;
  }

  public String getShopCategoryId() {
    return shopCategoryId;
  }

  public String getShopId() {
    return shopId;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setShopCategoryId(String shopCategoryId) {
    this.shopCategoryId = shopCategoryId;
  }

  public void setShopId(String shopId) {
    this.shopId = shopId;
  }

  public static long getSerialVersionUID() {
    return serialVersionUID;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeString(this.shopId);
    dest.writeString(this.shopCategoryId);
  }

  /**
   * Reads the int before the two strings, matching writeToParcel.
   */
  protected ShopCategoryAssociates(Parcel in) {
    this.id = in.readInt();
    this.shopId = in.readString();
    this.shopCategoryId = in.readString();
  }
}
