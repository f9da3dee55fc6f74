/*
 * Maps the bills JSON array to a BillStatement list whose constructor default is an empty list.
 */
package com.selmezo.mymaxis.model.bill

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BillStatementResponse(
    @JsonProperty("bills")
    var billStatementList: List<BillStatement> = listOf()
) : Parcelable
