/*
 * Holds the offer choices a user accepted (device, contract, rate plan, shared line, router,
 * new-line details and Wi-Fi cancellation) as a request body that Jackson turns into JSON and that
 * Android can pass between components as a Parcelable.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.selmezo.mymaxis.lib.data.model.api.so1.RouterDevice
import com.selmezo.mymaxis.lib.data.model.api.so1.SafeDevice

import kotlinx.parcelize.Parcelize

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property defaults to null, so a partial offer can be built; NON_NULL then leaves unset
 * properties out of the written JSON, and ignoreUnknown lets reading skip keys with no matching
 * property. Contract duration is an Int here, but the device contract duration is a String.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class AcceptedOfferInfo(
    @field:JsonProperty("dvcArticleID")
    val dvcArticleID: String? = null,
    @field:JsonProperty("selectedSafeDevice")
    val selectedSafeDevice: SafeDevice? = null,
    @field:JsonProperty("dvcContractSelected")
    val dvcContractSelected: String? = null,
    @field:JsonProperty("selectedRatePlan")
    val selectedRatePlan: String? = null,
    @field:JsonProperty("selectedRatePlanName")
    val selectedRatePlanName: String? = null,
    @field:JsonProperty("shareLineCategory")
    val shareLineCategory: String? = null,
    @field:JsonProperty("shareLineNewNumber")
    val shareLineNewNumber: String? = null,
    @field:JsonProperty("selectedRouterDevice")
    val selectedRouterDevice: RouterDevice? = null,
    @field:JsonProperty("selectedDvcContractDuration")
    val selectedDvcContractDuration: String? = null,
    @field:JsonProperty("newLineInfo")
    val newLineInfo: NewLineInfo? = null,
    @field:JsonProperty("isCancelWifi")
    val isCancelWifi: Boolean? = null,
    @field:JsonProperty("selectedContractDuration")
    val selectedContractDuration: Int? = null
) : Parcelable
