/*
 * Wraps one string, responseData, read from JSON, and passes it through a Parcel as that single
 * string.
 */
package com.selmezo.mymaxis.lib.data.model.api

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class AnotherUrlResponse(
	@JsonProperty("responseData")
	val responseData: String
) : BaseMXLResponseObject(), Parcelable {

	/**
	 * Writes only responseData, which createFromParcel reads back from the same single slot.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(responseData)
	}

	companion object CREATOR : Parcelable.Creator<AnotherUrlResponse> {
		override fun createFromParcel(parcel: Parcel): AnotherUrlResponse {
			// The non-null assertion makes this throw if the parcel holds a null string.
			return AnotherUrlResponse(parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<AnotherUrlResponse?> {
			return arrayOfNulls(size)
		}
	}
}
