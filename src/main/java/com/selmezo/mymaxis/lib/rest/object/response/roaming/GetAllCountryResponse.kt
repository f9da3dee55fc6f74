/*
 * Maps a roaming reply whose JSON "responseData" field holds all roaming countries, and makes it
 * Parcelable for passing between Android components.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response.roaming

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.roaming.AllRoamingCountries

import kotlinx.parcelize.Parcelize

/**
 * The responseData property is nullable, so callers must handle a reply without country data.
 */
@Parcelize
data class GetAllCountryResponse(
    @JsonProperty("responseData") val responseData: AllRoamingCountries?
) : BaseMXLResponseObject(), Parcelable
