/*
 * Holds one past payment mapped from JSON by Jackson and makes it Parcelable. writeToParcel and
 * the Parcel constructor handle the fields in the same order: amount, date, method description,
 * then source. CREATOR unparcels through that constructor.
 */
package com.selmezo.mymaxis.model.bill

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class PastPayment(
        @JsonProperty("paymentamount") val paymentAmount: String,
        @JsonProperty("paymentdate") val paymentDate: String,
        @JsonProperty("paymentMethodDesc") val paymentMethodDesc: String?,
        @JsonProperty("paymentSource") val paymentSource: Int?
) : Parcelable {
    /**
     * Amount and date use !!, so if either reads back as null an exception is thrown instead of a
     * PastPayment being built.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentAmount)
        parcel.writeString(paymentDate)
        parcel.writeString(paymentMethodDesc)
        // A 0 or 1 flag comes before the source so that null stays distinct from a real value; for
        // example, source 3 is written as 1 then 3, and null as just 0.
        if (paymentSource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentSource)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PastPayment> {
        override fun createFromParcel(parcel: Parcel): PastPayment {
            return PastPayment(parcel)
        }

        override fun newArray(size: Int): Array<PastPayment?> {
            return arrayOfNulls(size)
        }
    }
}
