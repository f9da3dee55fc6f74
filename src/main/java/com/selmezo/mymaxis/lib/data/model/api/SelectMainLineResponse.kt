/*
 * Response for main-line selection whose one JSON key holds a MainLineResponse, or null when that
 * key is absent.
 */
package com.selmezo.mymaxis.lib.data.model.api

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true, value = [])
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("responsedata")
class SelectMainLineResponse (
	@JsonProperty("responsedata")
	var responseData: MainLineResponse? = null
) : BaseMXLResponseObject(), Parcelable
