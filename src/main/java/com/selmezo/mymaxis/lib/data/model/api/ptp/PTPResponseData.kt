/*
 * Nested data for PTPResponse: eligibility indicator and description, amount and expiry date, all
 * as nullable strings.
 */
package com.selmezo.mymaxis.lib.data.model.api.ptp

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * SerializedName keeps the JSON keys fixed, so renaming a property won't change its mapping.
 */
@Keep
data class PTPResponseData(
    @SerializedName("ptpEligInd")
    val ptpEligInd: String? = null,
    @SerializedName("ptpEligDesc")
    val ptpEligDesc: String? = null,
    @SerializedName("ptpAmount")
    val ptpAmount: String? = null,
    @SerializedName("ptpExpiryDate")
    val ptpExpiryDate: String? = null,
) : Serializable
