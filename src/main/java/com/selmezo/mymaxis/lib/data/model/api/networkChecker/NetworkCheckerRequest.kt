/*
 * Mutable query holder: a place by name, id or string coordinates, plus slot and
 * favourite-location ids.
 */
package com.selmezo.mymaxis.lib.data.model.api.networkChecker

class NetworkCheckerRequest {

    var name: String? = null

    var type: String? = null

    var placeId: String? = null

    var latitude: String? = null

    var longitude: String? = null

    var slotNo: Int? = null

    var userFavoriteLocationId: Int? = null

}
