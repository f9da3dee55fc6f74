/*
 * Three JSON-mapped IDs that can be passed between Android components as a Parcelable.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Only componentId lacks a default; the other two IDs fall back to null.
 */
@Parcelize
data class SafeDeviceAttr(
    @JsonProperty("billingOfferId")
    val billingOfferId: String? = null,
    @JsonProperty("relationId")
    val relationId: String? = null,
    @JsonProperty("componentId")
    val componentId: String
) : Parcelable
