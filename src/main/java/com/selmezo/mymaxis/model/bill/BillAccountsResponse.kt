/*
 * Maps the billingdetail JSON array to a nullable BillingDetail list; a missing array stays null.
 */
package com.selmezo.mymaxis.model.bill

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BillAccountsResponse(
    @JsonProperty("billingdetail")
    val billingDetails: List<BillingDetail>?
): Parcelable
