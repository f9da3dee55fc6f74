/*
 * Wraps the list of shop categories found under the JSON key "ShopCategoryList" and passes it as a
 * Parcel; unlike the other models it implements Parcelable directly.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true) public class ShopCategoryListModel
    implements Parcelable {
  public static final Creator<ShopCategoryListModel> CREATOR =
      new Creator<ShopCategoryListModel>() {
        @Override public ShopCategoryListModel createFromParcel(Parcel source) {
          return new ShopCategoryListModel(source);
        }

        @Override public ShopCategoryListModel[] newArray(int size) {
          return new ShopCategoryListModel[size];
        }
      };
  private static final long serialVersionUID = 1L;
  @JsonProperty(value = "ShopCategoryList") private List<ShopCategory> categories;

  public ShopCategoryListModel() {
    super();
  }

  /**
   * Replaces a null list with a new empty ArrayList and stores it, so callers can add to the
   * returned list and the additions stay in the model.
   */
  public List<ShopCategory> getCategories() {
    if (categories == null) {
      categories = new ArrayList<ShopCategory>();
    }

    return categories;
  }

  public void setCategories(List<ShopCategory> categories) {
    this.categories = categories;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes the field directly, so a list never fetched through getCategories goes out as null and
   * comes back null, which getCategories then turns into an empty list.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(this.categories);
  }

  protected ShopCategoryListModel(Parcel in) {
    this.categories = in.createTypedArrayList(ShopCategory.CREATOR);
  }

}
