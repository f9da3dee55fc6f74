/*
 * Carries one named data quota from JSON: its limit, current usage and remaining amount in
 * megabytes, plus a remaining-amount description and a badge URL, made parcelable by @Parcelize.
 */
package com.selmezo.mymaxis.lib.data.model.api.HomeRevamp

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
class SubscriptionQuota(
        @JsonProperty("name")  val name: String,
        @JsonProperty("limitInMB")  val limitInMB: Double,
        @JsonProperty("currentUsageInMB")  val currentUsageInMB: Double,
        @JsonProperty("remainingInMB")  val remainingInMB: Double,
        @JsonProperty("remainingDesc")  val remainingDesc: String,
        @JsonProperty("badgeURL")  val badgeURL: String
) : Parcelable
