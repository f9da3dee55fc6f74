/*
 * Request body for ordering a data pass; it is Parcelable so it can be passed between Android
 * components, and Jackson annotations map each property to its JSON key.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDataPassUrlRequestBody(
    @set:JsonProperty("AccountNo") var accountNo: String,
    @set:JsonProperty("MSISDN") var MSISDN: String,
    @set:JsonProperty("PaymentSource") var PaymentSource: String,
    @JsonProperty("CountryName") var countryName: String?,
    @JsonProperty("countryCode") var countryCode: String?,
    @set:JsonProperty("PurchaseList") var PurchaseList: OrderDataPassUrlMessage
) : Parcelable
