/*
 * Adds to the base response fields a list of ShopFeature entries read from the responseData JSON
 * key.
 */
package com.selmezo.mymaxis.lib.data.model.api.shops;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;

import java.util.List;

public class ShopFeatureResponse extends BaseMXLResponseObject implements Parcelable {

  @JsonProperty("responseData")
  public List<ShopFeature> responseData;
}
