/*
 * Response envelope with a status, optional data and a violation list that is empty by default.
 */
package com.selmezo.mymaxis.lib.data.model.api.ptp

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills ptpExpiryDate here from the JSON key message, not from ptpExpiryDate.
 */
@Keep
data class PTPResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("responseData")
    val responseData: PTPResponseData? = null,
    @SerializedName("violations")
    val violations: List<PTPViolation> = ArrayList(),
    @SerializedName("message")
    val ptpExpiryDate: String? = null,
) : Serializable
