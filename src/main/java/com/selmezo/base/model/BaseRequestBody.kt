/*
 * Parcelable request payload carrying an msisdn and account number, serialized by Jackson under
 * those exact JSON keys.
 */
package com.selmezo.base.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BaseRequestBody (
    @JsonProperty("msisdn")
    val msisdn: String,
    @JsonProperty("accountNumber")
    val accountNumber: String,
) : Parcelable
