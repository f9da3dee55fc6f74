/*
 * Holds a prepaid credit balance that Jackson maps from JSON, with helpers that derive an amount
 * and an account state. It is parcelable. The nested AccountInfo is written into the same Parcel
 * between graceExpiry and puk, so CREATOR must read the fields in that exact order.
 */
package com.selmezo.mymaxis.lib.rest.bffobject

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class CreditBalance(
    @JsonProperty("balance") val balance: Int,
    @JsonProperty("expiry") val expiry: String,
    @JsonProperty("accountStatus") val accountStatus : String,
    @JsonProperty("graceExpiry") val graceExpiry : String,
    @JsonProperty("accountInfo") val accountInfo: AccountInfo,
    @JsonProperty(value="puk") val puk : String

) : Parcelable {


    fun getAmountInRinggit() : Double {
        // Divides by 100.0 so the result stays fractional. For example, a balance of 1050 gives
        // 10.5, and 5 gives 0.05.
        return (balance / 100.0)
    }

    fun getPId() : Long{
        return accountInfo.pid
    }

    fun getRatePlanId() : Int {
        return accountInfo.ratePlanId
    }

    fun inGracePeriod() : Boolean {
        // The match ignores case, so "GRACE" also counts. A status matching none of the three
        // checks makes all of them return false.
        return accountStatus.equals("grace", ignoreCase = true)
    }

    fun isActive() : Boolean {
        return accountStatus.equals("active", ignoreCase = true)
    }

    fun suspended() : Boolean{
        return accountStatus.equals("suspended", ignoreCase = true)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(balance)
        parcel.writeString(expiry)
        parcel.writeString(accountStatus)
        parcel.writeString(graceExpiry)
        // AccountInfo's fields go straight into this Parcel, with no marker or length before them.
        // Reading back works only because createFromParcel calls AccountInfo.createFromParcel at
        // exactly this point.
        accountInfo.writeToParcel(parcel, flags)
        parcel.writeString(puk)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditBalance> {
        override fun createFromParcel(parcel: Parcel): CreditBalance {
            // The arguments are read in the same order they were written: balance, expiry,
            // accountStatus, graceExpiry, the AccountInfo fields, then puk. Any null string throws
            // through !!.
            return CreditBalance(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                AccountInfo.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CreditBalance?> {
            return arrayOfNulls(size)
        }
    }
}
