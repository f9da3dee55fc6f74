/*
 * Callbacks through which a presenter reports favourite-location changes, geocoding results,
 * outage lookups and full-screen progress to a network-checker view; all but one default to
 * no-ops.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.map

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.FavouriteLocation
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.GeocodingResult
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.OutageResponseData
import com.selmezo.mymaxis.ui.base.MvpView

import java.util.ArrayList

interface NetworkCheckerMvp: MvpView {

    fun addEditFavouriteLocationSuccess() {}

    fun deleteFavouriteLocationSuccess() {}

    fun showFavouriteLocations(favouriteLocations: ArrayList<FavouriteLocation>) {}

    fun showGeocodingResult(result: GeocodingResult) {}

    /**
     * Separate overload that also carries the AutocompletePrediction; overriding one overload
     * leaves the other empty.
     */
    fun showGeocodingResult(result: GeocodingResult, place: AutocompletePrediction) {}

    fun showOutageResult(response: OutageResponseData) {}

    fun showFullProgress() {}

    fun hideFullProgress() {}

    /**
     * Unlike its siblings, falls back to the base view's showDefaultErrorMessage unless
     * overridden.
     */
    fun outageError() {
        showDefaultErrorMessage()
    }

}
