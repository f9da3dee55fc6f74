/*
 * Holds one name/value pair attached to a case. It is Parcelable by writing name then value; the
 * parcel constructor reads them back in that order and throws on a null string.
 */
package com.selmezo.mymaxis.lib.data.model.api.reportissue

import android.os.Parcel
import android.os.Parcelable

data class DescriptionAttribute(
    val name: String,
    val value: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Writes no flag or length, so a list of these must be framed by its container, as CaseMMB
     * does with a count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DescriptionAttribute> {
        override fun createFromParcel(parcel: Parcel): DescriptionAttribute {
            return DescriptionAttribute(parcel)
        }

        override fun newArray(size: Int): Array<DescriptionAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
