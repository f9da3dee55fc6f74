/*
 * Describes a home device contract, with its contract type, rebate component details, prices and
 * durations. It is bound from JSON and made parcelable by the Parcelize plugin, which generates
 * the read and write code.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeDeviceContract (
    @JsonProperty("contractType")
    var contractType: String? = null,

    @JsonProperty("rebateCompID")
    var rebateCompId: String? = null,

    @JsonProperty("rebateCompDesc")
    var rebateCompDesc: String? = null,

    @JsonProperty("rebateAmount")
    var rebateAmount: String? = null,

    @JsonProperty("rebateDuration")
    var rebateDuration: String? = null,

    @JsonProperty("homeDevicePrice")
    var homeDevicePrice: Int? = null,

    @JsonProperty("contractDuration")
    var contractDuration: Int? = null,

    @JsonProperty("homeDeviceSO1Price")
    var homeDeviceSO1Price: Int? = null
) : Parcelable
