/*
 * Wraps the responsedata JSON object as a GetStatementUrlResponseData, nullable and null by
 * default, in a Parcelable envelope for passing between components.
 */
package com.selmezo.mymaxis.model.bill

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetStatementUrlResponseData

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BillStatementUrlResponse(
    @JsonProperty("responsedata")
    val responseData: GetStatementUrlResponseData? = null
) : Parcelable
