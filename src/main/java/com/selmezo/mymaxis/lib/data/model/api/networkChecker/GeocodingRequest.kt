/*
 * Holds the inputs for a geocoding lookup: fixed credentials and a type, TYPE_LAT_LNG or
 * TYPE_PLACE_ID, plus a place id or coordinates set through chainable setters that return the same
 * object.
 */
package com.selmezo.mymaxis.lib.data.model.api.networkChecker

class GeocodingRequest constructor(val cert: String,
                                   val packageName: String,
                                   val apiKey: String,
                                   val type: Int) {

    private var placeId: String? = null
    private var latitude: Double? = null
    private var longitude: Double? = null
    val resultType = "sublocality"

    fun getLatLng(): String{
        // Before setLatLng runs, this gives "null, null"; after setLatLng(3.1, 101.7) it gives
        // "3.1, 101.7".
        return "${latitude}, ${longitude}"
    }

    fun getPlaceId(): String?{
        return placeId
    }

    fun setLatLng(lat: Double, lng: Double): GeocodingRequest{
        latitude = lat
        longitude = lng
        return this
    }

    fun setPlaceId(id: String): GeocodingRequest{
        placeId = id
        return this
    }

    companion object {
        const val TYPE_LAT_LNG = 1
        const val TYPE_PLACE_ID = 2
    }

}
