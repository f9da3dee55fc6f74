/*
 * Carries a JSON-mapped URL with optional launch and in-app type strings; only url is required,
 * and instances are Parcelable.
 */
package com.selmezo.mymaxis.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class  UrlResponse(
    @JsonProperty("url") val url: String,
    @JsonProperty("launchType") val launchType: String? = null,
    @JsonProperty("inAppType") var inAppType: String? = null
): Parcelable
