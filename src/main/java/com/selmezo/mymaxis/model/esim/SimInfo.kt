/*
 * Holds one SIM's account, contact, status and display-message fields and makes them Parcelable so
 * the whole object can be passed between Android components. writeToParcel writes every field in
 * constructor order, and CREATOR reads them back in that same order. Adding, removing or
 * reordering a property therefore needs the same change in both places. The companion also holds
 * named string values for SIM types, statuses and icon states.
 */
package com.selmezo.mymaxis.model.esim

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.selmezo.mymaxis.R

@Keep
data class SimInfo(
    val msisdn: String,
    val accountNo: String,
    val email: String?,
    val maskedEmail: String?,
    val serviceStatus: String,
    val simType: String,
    val charge: Int,
    val status: String,
    val shortMsg: String?,
    val longMsg: String?,
    val title01: String?,
    val title02: String?,
    val deleteCache: Boolean = false,
    val iconImage: String? = null,
    val eSimStatus: String? = null,
    val principalMsisdn: String? = null,
    val maskedPrincipalMsisdn: String? = null
) : Parcelable {
    companion object {
        const val SIM_TYPE_PHYSICAL = "physical"
        const val SIM_TYPE_ESIM = "esim"

        const val SIM_STATUS_INELIGIBLE = "INELIGIBLE"
        const val SIM_STATUS_HIDE = "HIDE"
        const val SIM_STATUS_ELIGIBLE = "ELIGIBLE"
        const val SIM_STATUS_DOWNLOAD = "DOWNLOAD"
        const val SIM_STATUS_RETRY = "RETRY"

        const val SIM_ICON_READY = "ready"
        const val SIM_ICON_INSTALLATION = "installation"
        const val SIM_ICON_SETUP_NETWORK = "setupNetwork"
        const val SIM_ICON_IN_PROGRESS = "inProgress"
        const val SIM_ICON_FAILED = "failed"
        const val SIM_ICON_SETUP_COMPLETED = "setupCompleted"

        @JvmField
        val CREATOR = object : Parcelable.Creator<SimInfo> {
            // Reads values in exactly the order writeToParcel writes them. The !! reads line up
            // with the non-null properties and throw if the parcel holds null at those positions.
            override fun createFromParcel(parcel: Parcel) = SimInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<SimInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(msisdn)
        writeString(accountNo)
        writeString(email)
        writeString(maskedEmail)
        writeString(serviceStatus)
        writeString(simType)
        writeInt(charge)
        writeString(status)
        writeString(shortMsg)
        writeString(longMsg)
        writeString(title01)
        writeString(title02)
        // deleteCache is stored as 1 or 0 because it is written as an int. createFromParcel treats
        // any nonzero int as true.
        writeInt(if(deleteCache) 1 else 0)
        writeString(iconImage)
        writeString(eSimStatus)
        writeString(principalMsisdn)
        writeString(maskedPrincipalMsisdn)
    }

    /**
     * The match ignores case, so "Physical" or "PHYSICAL" gets the localized physical_sim string.
     * Every other simType, including SIM_TYPE_ESIM and an empty value, returns the fixed text
     * eSIM.
     */
    fun getSimTypeName(context: Context): String =
        if (simType.equals(SIM_TYPE_PHYSICAL, true)) context.getString(R.string.physical_sim)
        else "eSIM"
}
