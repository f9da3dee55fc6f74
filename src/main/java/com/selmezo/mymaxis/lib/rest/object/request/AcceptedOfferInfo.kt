package com.selmezo.mymaxis.lib.rest.`object`.request

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.selmezo.mymaxis.lib.data.model.api.so1.RouterDevice
import com.selmezo.mymaxis.lib.data.model.api.so1.SafeDevice

import kotlinx.parcelize.Parcelize

import serialization.JsonKey

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class AcceptedOfferInfo(
    @field:JsonKey("dvcArticleID")
    val dvcArticleID: String? = null,
    @field:JsonKey("selectedSafeDevice")
    val selectedSafeDevice: SafeDevice? = null,
    @field:JsonKey("dvcContractSelected")
    val dvcContractSelected: String? = null,
    @field:JsonKey("selectedRatePlan")
    val selectedRatePlan: String? = null,
    @field:JsonKey("selectedRatePlanName")
    val selectedRatePlanName: String? = null,
    @field:JsonKey("shareLineCategory")
    val shareLineCategory: String? = null,
    @field:JsonKey("shareLineNewNumber")
    val shareLineNewNumber: String? = null,
    @field:JsonKey("selectedRouterDevice")
    val selectedRouterDevice: RouterDevice? = null,
    @field:JsonKey("selectedDvcContractDuration")
    val selectedDvcContractDuration: String? = null,
    @field:JsonKey("newLineInfo")
    val newLineInfo: NewLineInfo? = null,
    @field:JsonKey("isCancelWifi")
    val isCancelWifi: Boolean? = null,
    @field:JsonKey("selectedContractDuration")
    val selectedContractDuration: Int? = null
) : Parcelable
