/*
 * Wraps an optional SO1Payload so it can travel in a Parcel, writing a 1 followed by the payload's
 * fields, or a lone 0 when it is null; the Parcel constructor reads that flag to restore either
 * null or the payload.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import android.os.Parcel
import android.os.Parcelable

data class SO1PayloadData(var sO1Payload: SO1Payload? = null) : Parcelable {
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else SO1Payload.createFromParcel(parcel)

	) {
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		sO1Payload?.let {
			dest.writeInt(1)
			it.writeToParcel(dest, flags)
		} ?: dest.writeInt(0)
	}

	companion object CREATOR : Parcelable.Creator<SO1PayloadData> {
		override fun createFromParcel(parcel: Parcel): SO1PayloadData {
			return SO1PayloadData(parcel)
		}

		override fun newArray(size: Int): Array<SO1PayloadData?> {
			return arrayOfNulls(size)
		}
	}
}
