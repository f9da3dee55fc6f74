/*
 * Builds requests for network-outage checks, saved favourite locations and geocoding lookups, and
 * returns the Observable that RetrofitRevampWrapper.performRequest gives for each. Every method
 * makes a fresh request and wrapper and shares only the context and mSharedPreferenceUtil from
 * BaseEngine. The three favourite methods use one path and differ in the method code passed to the
 * wrapper. The outage and geocoding calls use the constructor without a code. Geocoding requests
 * carry a certificate key and an API key, read from the manifest meta-data on each call.
 */
package com.selmezo.mymaxis.lib.logic

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.selmezo.mymaxis.lib.data.model.api.networkChecker.GeocodingRequest
import com.selmezo.mymaxis.lib.data.model.api.networkChecker.NetworkCheckerRequest
import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper
import com.selmezo.mymaxis.lib.rest.`object`.request.GeneralServerRequestMessage
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.FavouriteLocation
import rx.Observable

class NetworkCheckerEngine(context: Context): BaseEngine(context) {

    /**
     * Coordinates are sent as strings from Double.toString, so 3.1412 becomes "3.1412".
     */
    fun checkNetworkOutage(latitude: Double, longitude: Double): Observable<*> {
        val request = NetworkCheckerRequest()
        request.latitude = latitude.toString()
        request.longitude = longitude.toString()
        val path = "https://api-digital.carrier.example:443/prod/api/v1.0/psm/check"
        // The cast only widens the type to nullable to match the wrapper's parameter and changes
        // nothing at run time.
        return RetrofitRevampWrapper<NetworkCheckerRequest>(
                request as NetworkCheckerRequest?,
                path,
                context,
                mSharedPreferenceUtil
        ).performRequest()
    }

    fun getFavourites(): Observable<*> {
        val path = "https://api-digital.carrier.example:443/prod/api/v1.0/psm/favorite"
        val httpMethod = 1
        // No request object is passed, so the call carries only the path, method code 1 and the
        // shared preferences.
        return RetrofitRevampWrapper<GeneralServerRequestMessage>(
                null,
                path,
                context,
                httpMethod,
                mSharedPreferenceUtil
        ).performRequest()
    }

    /**
     * Copies a FavouriteLocation into a new NetworkCheckerRequest and sends it with method code 2
     * to the path shared with getFavourites and deleteFavourite.
     */
    fun addFavourite(favouriteLocation: FavouriteLocation): Observable<*> {
        val request = NetworkCheckerRequest()
        request.name = favouriteLocation.name
        request.type = favouriteLocation.type
        request.latitude = favouriteLocation.latitude.toString()
        request.longitude = favouriteLocation.longitude.toString()
        request.placeId = favouriteLocation.placeId
        request.slotNo = favouriteLocation.slotNo
        // A zero id counts as absent. For id 0 the request field keeps its default, and for id 17
        // the request carries 17.
        if (favouriteLocation.userFavouriteLocationId != 0) {
            request.userFavoriteLocationId = favouriteLocation.userFavouriteLocationId
        }
        val path = "https://api-digital.carrier.example:443/prod/api/v1.0/psm/favorite"
        val httpMethod = 2
        return RetrofitRevampWrapper<NetworkCheckerRequest>(
                request as NetworkCheckerRequest?,
                path,
                context,
                httpMethod,
                mSharedPreferenceUtil
        ).performRequest()
    }

    /**
     * Only the id is set on the request, and it is sent with method code 4 to the same favourite
     * path.
     */
    fun deleteFavourite(userFavoriteLocationId: Int): Observable<*> {
        val request = NetworkCheckerRequest()
        request.userFavoriteLocationId = userFavoriteLocationId
        val path = "https://api-digital.carrier.example:443/prod/api/v1.0/psm/favorite"
        val httpMethod = 4
        return RetrofitRevampWrapper<NetworkCheckerRequest>(
                request as NetworkCheckerRequest?,
                path,
                context,
                httpMethod,
                mSharedPreferenceUtil
        ).performRequest()
    }

    /**
     * The fourth constructor argument is 2 here and 1 in getGeocodingFromLatLng. The chained
     * setter then adds the place id to the request that is sent.
     */
    fun getGeocodingFromPlaceId(placeId: String): Observable<*> {
        val request = GeocodingRequest(
                getCertKey(),
                context.packageName,
                getApiKey(),
                2
        )
                .setPlaceId(placeId)
        val url = "https://maps.googleapis.com/maps/api/geocode/json"
        return RetrofitRevampWrapper<GeocodingRequest>(
            request as GeocodingRequest?,
            url,
            context,
            mSharedPreferenceUtil
        ).performRequest()
    }

    fun getGeocodingFromLatLng(latitude: Double, longitude: Double): Observable<*> {
        val request = GeocodingRequest(
                getCertKey(),
                context.packageName,
                getApiKey(),
                1
        )
                .setLatLng(latitude, longitude)
        val url = "https://maps.googleapis.com/maps/api/geocode/json"
        return RetrofitRevampWrapper<GeocodingRequest>(
                request as GeocodingRequest?,
                url,
                context,
                mSharedPreferenceUtil
        ).performRequest()
    }

    /**
     * Reads "certKey" from the manifest meta-data on every call. The !! throws if that entry is
     * missing, and a missing meta-data bundle fails at getString.
     */
    private fun getCertKey(): String {
        val ai: ApplicationInfo
        ai = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
        val bundle = ai.metaData
        val certKey = bundle.getString("certKey")!!
        return certKey
    }

    /**
     * Uses the same lookup as getCertKey, but for "googlePlacesApiKey", and fails the same way
     * when the entry or bundle is absent.
     */
    private fun getApiKey(): String {
        val ai: ApplicationInfo
        ai = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
        val bundle = ai.metaData
        val apiKey = bundle.getString("googlePlacesApiKey")!!
        return apiKey
    }
}
