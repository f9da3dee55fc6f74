/*
 * Wraps the "responseData" array of a shop feature reply as a list of ShopFeature, on top of the
 * fields inherited from BaseMXLResponseObject.
 */
package com.selmezo.mymaxis.lib.data.model.api.shops;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;

import java.util.List;

public class ShopFeatureResponseV1 extends BaseMXLResponseObject implements Parcelable {

	@JsonProperty("responseData")
	public List<ShopFeature> responseData;
}
