/*
 * Drives the network checker map screen. It loads, adds and deletes saved favourite locations,
 * turns a place prediction or a coordinate pair into a geocoding result, and checks for network
 * outages at a coordinate. Each public method subscribes to an Observable from
 * NetworkCheckerEngine on the io scheduler and hands results to NetworkCheckerMvp on the Android
 * main thread. Each failure is logged to CrashLogger under the method's name and passed to
 * requestNewToken with a callback that can reissue the same call with the same arguments.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.map

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.logic.NetworkCheckerEngine
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.FavouriteLocation
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.FavouriteLocationsResponse
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.GeocodingResponse
import com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker.OutageResponse
import com.selmezo.mymaxis.ui.base.BasePresenter
import app.ui.CrashLogger
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The account sync manager and shared preferences helper are only forwarded to requestNewToken in
 * the error paths; all requests go through networkCheckerEngine.
 */
class NetworkCheckerPresenter(private val accountSyncManager: AccountSyncManager, private val sharedPreferencesHelper: SharedPreferencesHelper, private val networkCheckerEngine: NetworkCheckerEngine) : BasePresenter<NetworkCheckerMvp>() {

    /**
     * Loads the saved favourites. A successful response with non-null data shows the list, a
     * successful response with null data shows the default error, and an unsuccessful response
     * opens the server error dialog with the whole response.
     */
    fun getFavouriteLocations() {
        // The full progress indicator is raised before subscribing; onNext and both error branches
        // hide it again.
        mvpView.showFullProgress()
        (networkCheckerEngine.getFavourites() as Observable<FavouriteLocationsResponse>).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : rx.Subscriber<FavouriteLocationsResponse>() {
            // Left empty because each request emits one response, and all handling happens in
            // onNext or onError.
            override fun onCompleted() {

            }

            // The message goes to CrashLogger under the method name first, so the log entry exists
            // whether or not a token refresh follows.
            override fun onError(e: Throwable) {
                CrashLogger.logKeyValue(GET_FAVOURITE_LOCATIONS_METHOD_NAME, e.message)
                CrashLogger.recordThrowable(e)

                // Gives requestNewToken the two outcomes it can report back: handleError ends the
                // attempt with the default error, and retryRequest repeats the call.
                val onRefreshToken = object : OnRefreshToken {
                    override fun handleError() {
                        if (isViewAttached()) {
                            mvpView.hideFullProgress()
                            mvpView.showDefaultErrorMessage()
                        }
                    }

                    // Re-entering the public method shows progress again and opens a new
                    // subscription rather than resubscribing this one.
                    override fun retryRequest() {
                        getFavouriteLocations()
                    }
                }

                // A false return means requestNewToken did not take over the error, so it is
                // reported here. The view is checked first because the response may arrive after
                // the screen has gone.
                if (!requestNewToken(e, accountSyncManager, sharedPreferencesHelper, onRefreshToken, GET_FAVOURITE_LOCATIONS_METHOD_NAME)) {
                    if (isViewAttached()) {
                        mvpView.hideFullProgress()
                        mvpView.showDefaultErrorMessage()
                    }
                }
            }

            // Progress is hidden before the success check, so it is dismissed on both the success
            // and the server error paths.
            override fun onNext(response: FavouriteLocationsResponse) {
                mvpView.hideFullProgress()
                if(response.isSuccessful) {
                    val data = response.responseData
                    if(data != null) {
                        mvpView.showFavouriteLocations(data)
                    } else {
                        mvpView.showDefaultErrorMessage()
                    }
                } else {
                    mvpView.showErrorServerMessageDialog("https://api.telco.example:443/prod/api/v1.0/psm/favorite", response)
                }
            }
        })
    }

    /**
     * Geocodes a place chosen from autocomplete by its placeId. The prediction is captured so the
     * retry and the view callback can use it again.
     */
    fun getRequestFromPlaceId(place: AutocompletePrediction) {
        (networkCheckerEngine.getGeocodingFromPlaceId(place.placeId) as Observable<GeocodingResponse>).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : rx.Subscriber<GeocodingResponse>() {
            override fun onCompleted() {

            }

            // Errors are logged and go through requestNewToken like the other requests.
            override fun onError(e: Throwable) {
                CrashLogger.logKeyValue(GET_REQUEST_FROM_PLACE_ID_METHOD_NAME, e.message)
                CrashLogger.recordThrowable(e)

                val onRefreshToken = object : OnRefreshToken {
                    override fun handleError() {
                        if (isViewAttached()) {
                            mvpView.hideFullProgress()
                            mvpView.showDefaultErrorMessage()
                        }
                    }

                    override fun retryRequest() {
                        // Retries with the same prediction object, so the same placeId is sent
                        // again.
                        getRequestFromPlaceId(place)
                    }
                }

                if (!requestNewToken(e, accountSyncManager, sharedPreferencesHelper, onRefreshToken, GET_REQUEST_FROM_PLACE_ID_METHOD_NAME)) {
                    if (isViewAttached()) {
                        mvpView.hideFullProgress()
                        mvpView.showDefaultErrorMessage()
                    }
                }
            }

            // Only the first geocoding result is used, together with the original prediction. For
            // example, three results for one placeId show only index 0, and an empty list shows
            // nothing.
            override fun onNext(response: GeocodingResponse) {
                if (response.geocodingResults.isNotEmpty()) {
                    mvpView.showGeocodingResult(response.geocodingResults[0], place)
                }
            }
        })
    }

    /**
     * Reverse-geocodes a coordinate pair. Unlike the favourite requests it never shows or hides
     * the full progress indicator, so its error paths only show the default message.
     */
    fun getRequestFromLatLng(latitude: Double, longitude: Double) {
        (networkCheckerEngine.getGeocodingFromLatLng(latitude, longitude) as Observable<GeocodingResponse>).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : rx.Subscriber<GeocodingResponse>() {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                CrashLogger.logKeyValue(GET_REQUEST_FROM_LAT_LNG_METHOD_NAME, e.message)
                CrashLogger.recordThrowable(e)

                val onRefreshToken = object : OnRefreshToken {
                    override fun handleError() {
                        if (isViewAttached()) {
                            mvpView.showDefaultErrorMessage()
                        }
                    }

                    override fun retryRequest() {
                        // Repeats the lookup with the same latitude and longitude taken from the
                        // enclosing call.
                        getRequestFromLatLng(latitude, longitude)
                    }
                }

                if (!requestNewToken(e, accountSyncManager, sharedPreferencesHelper, onRefreshToken, GET_REQUEST_FROM_LAT_LNG_METHOD_NAME)) {
                    if (isViewAttached()) {
                        mvpView.showDefaultErrorMessage()
                    }
                }
            }

            // As in the placeId lookup, only index 0 of a non-empty result list reaches the view,
            // here without a prediction. An empty list leaves the view unchanged.
            override fun onNext(response: GeocodingResponse) {
                if (response.geocodingResults.isNotEmpty()) {
                    mvpView.showGeocodingResult(response.geocodingResults[0])
                }
            }
        })
    }

    /**
     * Asks the backend for outage information at a coordinate. Both transport errors and bad
     * responses go through outageError so the screen can leave its checking state.
     */
    fun checkOutage(latitude: Double, longitude: Double) {
        (networkCheckerEngine.checkNetworkOutage(latitude, longitude) as Observable<OutageResponse>).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : rx.Subscriber<OutageResponse>() {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                CrashLogger.logKeyValue(CHECK_OUTAGE_METHOD_NAME, e.message)
                CrashLogger.recordThrowable(e)

                val onRefreshToken = object : OnRefreshToken {
                    override fun handleError() {
                        if (isViewAttached()) {
                            // Uses outageError rather than the default message, matching the other
                            // failure branches of this method.
                            mvpView.outageError()
                        }
                    }

                    override fun retryRequest() {
                        checkOutage(latitude, longitude)
                    }
                }

                if (!requestNewToken(e, accountSyncManager, sharedPreferencesHelper, onRefreshToken, CHECK_OUTAGE_METHOD_NAME)) {
                    if (isViewAttached()) {
                        mvpView.outageError()
                    }
                }
            }

            override fun onNext(response: OutageResponse) {
                // The result is shown only when the response is successful and carries data. For
                // example, isSuccessful true with null responseData falls to the else branch and
                // is treated like a server failure.
                if (response.isSuccessful) {
                    val data = response.responseData

                    if (data != null) {
                        mvpView.showOutageResult(data)
                    } else {
                        // outageError is called before the dialog so the outage view is reset
                        // before the server message appears.
                        mvpView.outageError()
                        mvpView.showErrorServerMessageDialog("https://api.telco.example:443/prod/api/v1.0/psm/check", response)
                    }

                } else {
                    mvpView.outageError()
                    mvpView.showErrorServerMessageDialog("https://api.telco.example:443/prod/api/v1.0/psm/check", response)
                }
            }
        })
    }

    /**
     * Deletes a favourite by its numeric id. The id is kept in the closure so retryRequest can
     * send the same delete again.
     */
    fun deleteFavouriteLocation(favouriteLocationId: Int) {
        mvpView.showFullProgress()
        (networkCheckerEngine.deleteFavourite(favouriteLocationId) as Observable<BaseMXLResponseObject>).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : rx.Subscriber<BaseMXLResponseObject>() {
            override fun onCompleted() {

            }

            // Follows the same log, refresh and fallback order as getFavouriteLocations, keyed by
            // the delete method name.
            override fun onError(e: Throwable) {
                CrashLogger.logKeyValue(DELETE_FAVOURITE_LOCATION_METHOD_NAME, e.message)
                CrashLogger.recordThrowable(e)

                val onRefreshToken = object : OnRefreshToken {
                    override fun handleError() {
                        if (isViewAttached()) {
                            mvpView.hideFullProgress()
                            mvpView.showDefaultErrorMessage()
                        }
                    }

                    override fun retryRequest() {
                        deleteFavouriteLocation(favouriteLocationId)
                    }
                }

                if (!requestNewToken(e, accountSyncManager, sharedPreferencesHelper, onRefreshToken, DELETE_FAVOURITE_LOCATION_METHOD_NAME)) {
                    if (isViewAttached()) {
                        mvpView.hideFullProgress()
                        mvpView.showDefaultErrorMessage()
                    }
                }
            }

            // On success the view is only told that the delete worked, and this presenter does not
            // reload the list. An unsuccessful response shows the server dialog and then the
            // default error message.
            override fun onNext(response: BaseMXLResponseObject) {
                mvpView.hideFullProgress()
                if(response.isSuccessful) {
                    mvpView.deleteFavouriteLocationSuccess()
                } else {
                    mvpView.showErrorServerMessageDialog("https://api.telco.example:443/prod/api/v1.0/psm/favorite", response)
                    mvpView.showDefaultErrorMessage()
                }
            }
        })
    }

    /**
     * Sends a new favourite location object to the engine. The same object is passed again on
     * retry.
     */
    fun addNewFavouriteLocation(favouriteLocation: FavouriteLocation) {
        mvpView.showFullProgress()
        (networkCheckerEngine.addFavourite(favouriteLocation) as Observable<BaseMXLResponseObject>).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : rx.Subscriber<BaseMXLResponseObject>() {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                CrashLogger.logKeyValue(ADD_NEW_FAVOURITE_LOCATION_METHOD_NAME, e.message)
                CrashLogger.recordThrowable(e)

                val onRefreshToken = object : OnRefreshToken {
                    override fun handleError() {
                        if (isViewAttached()) {
                            mvpView.hideFullProgress()
                            mvpView.showDefaultErrorMessage()
                        }
                    }

                    override fun retryRequest() {
                        addNewFavouriteLocation(favouriteLocation)
                    }
                }

                if (!requestNewToken(e, accountSyncManager, sharedPreferencesHelper, onRefreshToken, ADD_NEW_FAVOURITE_LOCATION_METHOD_NAME)) {
                    if (isViewAttached()) {
                        mvpView.hideFullProgress()
                        mvpView.showDefaultErrorMessage()
                    }
                }
            }

            // Progress is hidden before the result is read. Success calls
            // addEditFavouriteLocationSuccess, and failure shows both the server dialog and the
            // default error, in that order.
            override fun onNext(response: BaseMXLResponseObject) {
                mvpView.hideFullProgress()
                if(response.isSuccessful) {
                    mvpView.addEditFavouriteLocationSuccess()
                } else {
                    mvpView.showErrorServerMessageDialog("https://api.telco.example:443/prod/api/v1.0/psm/favorite", response)
                    mvpView.showDefaultErrorMessage()
                }
            }
        })
    }

    /**
     * Each name is used both as the CrashLogger key and as the tag given to requestNewToken, and
     * it matches the public method that uses it.
     */
    companion object {
        private const val GET_FAVOURITE_LOCATIONS_METHOD_NAME = "getFavouriteLocations"
        private const val DELETE_FAVOURITE_LOCATION_METHOD_NAME = "deleteFavouriteLocation"
        private const val ADD_NEW_FAVOURITE_LOCATION_METHOD_NAME = "addNewFavouriteLocation"
        private const val CHECK_OUTAGE_METHOD_NAME = "checkOutage"
        private const val GET_REQUEST_FROM_PLACE_ID_METHOD_NAME = "getRequestFromPlaceId"
        private const val GET_REQUEST_FROM_LAT_LNG_METHOD_NAME = "getRequestFromLatLng"
    }
}
