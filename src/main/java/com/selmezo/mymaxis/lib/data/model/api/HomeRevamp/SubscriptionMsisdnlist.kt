package com.selmezo.mymaxis.lib.data.model.api.HomeRevamp

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import kotlinx.parcelize.Parcelize

/**
 * A class model for get consolidated plan subscriptions by MSISDNs
 */
@Parcelize
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("msisdn", "planSubscriptions")
class SubscriptionMsisdnlist (
        @JsonProperty("msisdn")  var msisdn: String? = null,
        @JsonProperty("totalRemainingDataPoolInMB")  var totalRemainingDataPoolInMB: Double? = null,
        @JsonProperty("planSubscriptions") var planSubscriptions: List<Subscription>? = null) : Parcelable
