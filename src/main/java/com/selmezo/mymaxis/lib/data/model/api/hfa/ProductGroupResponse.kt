/*
 * Jackson-mapped response whose optional "responseData" carries a PostProductGroup, extending
 * BaseMXLResponseObject and marked Parcelable.
 */
package com.selmezo.mymaxis.lib.data.model.api.hfa

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.hfa.PostProductGroup

data class ProductGroupResponse(@JsonProperty("responseData") val responseData: PostProductGroup?) : BaseMXLResponseObject(), Parcelable
