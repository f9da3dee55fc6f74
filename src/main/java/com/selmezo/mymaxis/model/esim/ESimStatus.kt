/*
 * One eSIM registration's state, retry flags and error details, which can be passed through an
 * Android Parcel. writeToParcel and CREATOR must use one field order: four required strings, the
 * activation code, two booleans as ints, then six nullable strings. The companion constants hold
 * status codes as plain strings.
 */
package com.selmezo.mymaxis.model.esim

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ESimStatus(
    val eSimRegId: String,
    val eSimRegType: String,
    val eSimStatus: String,
    val msisdn: String,
    val activationCode: String?,
    val isRetryable: Boolean,
    val isReachMaxRetry: Boolean,
    val maskedEmail: String?,
    val eSimErrorStatusMessage: String?,
    val eSimErrorStatusCode: String?,
    val nextRetryDate: String?,
    val createdDate: String?,
    val updatedDate: String?
) : Parcelable {

    companion object {
        const val STATUS_ORDER_CREATED = "ORDER_CREATED"
        const val STATUS_IN_PROGRESS = "IN_PROGRESS"
        const val STATUS_DOWNLOAD_READY = "DOWNLOAD_READY"
        const val STATUS_COMPLETED = "COMPLETED"
        const val STATUS_ACTIVATION_CODE_FAILED = "ACT_CD_FAILED"
        const val STATUS_ACTIVATION_CODE_REQUEST = "ACT_CD_REQ"

        @JvmField
        val CREATOR: Parcelable.Creator<ESimStatus> = object : Parcelable.Creator<ESimStatus> {
            // Reads fields in writeToParcel's order. A null in any of the first four throws
            // NullPointerException through !!, and any nonzero int reads back as true.
            override fun createFromParcel(parcel: Parcel): ESimStatus {
                return ESimStatus(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Returns a null-filled array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<ESimStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0. Adding or reordering a field needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eSimRegId)
        dest.writeString(eSimRegType)
        dest.writeString(eSimStatus)
        dest.writeString(msisdn)
        dest.writeString(activationCode)
        dest.writeInt(if (isRetryable) 1 else 0)
        dest.writeInt(if (isReachMaxRetry) 1 else 0)
        dest.writeString(maskedEmail)
        dest.writeString(eSimErrorStatusMessage)
        dest.writeString(eSimErrorStatusCode)
        dest.writeString(nextRetryDate)
        dest.writeString(createdDate)
        dest.writeString(updatedDate)
    }

}
