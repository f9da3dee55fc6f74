/*
 * Adds to the base response a FavouriteLocation list read from "responseData", which stays null
 * until Jackson fills it.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

class FavouriteLocationsResponse : BaseMXLResponseObject() {

    @field:JsonProperty("responseData")
    var responseData: ArrayList<FavouriteLocation>? = null
        private set
}
