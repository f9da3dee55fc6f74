package com.selmezo.mymaxis.lib.data.model.api.ptp

import androidx.annotation.Keep
import java.io.Serializable
import lh.c_2

/**
 * All fields are nullable strings, so amount and expiry need parsing.
 */
@Keep
data class PTPResponseData(
    @c_2("ptpEligInd")
    val ptpEligInd: String? = null,
    @c_2("ptpEligDesc")
    val ptpEligDesc: String? = null,
    @c_2("ptpAmount")
    val ptpAmount: String? = null,
    @c_2("ptpExpiryDate")
    val ptpExpiryDate: String? = null,
) : Serializable
