package com.selmezo.mymaxis.lib.data.model.api.ptp

import androidx.annotation.Keep
import java.io.Serializable
import lh.c_2

/**
 * Note ptpExpiryDate is bound to "message", not "ptpExpiryDate"; violations defaults to an empty
 * list.
 */
@Keep
data class PTPResponse(
    @c_2("status")
    val status: String? = null,
    @c_2("responseData")
    val responseData: PTPResponseData? = null,
    @c_2("violations")
    val violations: List<PTPViolation> = ArrayList(),
    @c_2("message")
    val ptpExpiryDate: String? = null,
) : Serializable
