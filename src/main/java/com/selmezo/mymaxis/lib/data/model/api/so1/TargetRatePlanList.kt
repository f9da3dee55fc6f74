/*
 * A mutable rate plan entry mapped from JSON and Parcelable; all four fields are required.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Parcelize
class TargetRatePlanList(
    @JsonProperty("ratePlanId")
    var ratePlanId: String,

    @JsonProperty("ratePlanName")
    var ratePlanName: String,

    @JsonProperty("ratePlanPrice")
    var ratePlanPrice : Int,

    @JsonProperty("afterRebatePrice")
    var afterRebatePrice : Int
): Parcelable {

    /**
     * This is a plain class, not a data class, so this override supplies the readable form, while
     * equals and hashCode stay identity-based.
     */
    override fun toString(): String {
        return "TargetRatePlanList(ratePlanId='$ratePlanId', ratePlanName='$ratePlanName', ratePlanPrice=$ratePlanPrice, afterRebatePrice=$afterRebatePrice)"
    }
}
