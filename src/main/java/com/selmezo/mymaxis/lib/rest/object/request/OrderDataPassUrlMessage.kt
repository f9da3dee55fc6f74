/*
 * Message of eleven nullable package and component fields. Jackson fills it through setter
 * annotations that map capitalized JSON keys. It is also parcelable, so it can be passed between
 * Android components. writeToParcel and createFromParcel must keep the same field order. IsGST is
 * encoded as one or two ints so that a null value survives the round trip.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderDataPassUrlMessage(
        @set:JsonProperty("PackageType")
        var PackageType : String?,
        @set:JsonProperty("PlanType")
        var PlanType : String?,
        @set:JsonProperty("PackageName")
        var PackageName : String?,
        @set:JsonProperty("Amount")
        var Amount: String?,
        @set:JsonProperty("ComponentId")
        var ComponentId : String?,
        @set:JsonProperty("ComponentName")
        var ComponentName : String?,
        @set:JsonProperty("IsGST")
        var IsGST : Boolean?,
        @set:JsonProperty("Subclass")
        var Subclass : String?,
        @set:JsonProperty("TransactionType")
        var TransactionType : String?,
        @set:JsonProperty("ProductType")
        var ProductType : String?,
        @set:JsonProperty("Profile")
        var Profile : String?)
    : Parcelable {

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(PackageType)
        dest.writeString(PlanType)
        dest.writeString(PackageName)
        dest.writeString(Amount)
        dest.writeString(ComponentId)
        dest.writeString(ComponentName)
        // presence flag, followed by the value when present
        if (IsGST == null) {
            dest.writeInt(0)
        } else {
            // For example, false writes 1 then 0 and true writes 1 then 1. A null writes only 0,
            // so the reader consumes one int for null and two otherwise.
            dest.writeInt(1)
            dest.writeInt(if (IsGST!!) 1 else 0)
        }
        dest.writeString(Subclass)
        dest.writeString(TransactionType)
        dest.writeString(ProductType)
        dest.writeString(Profile)
    }

    companion object CREATOR : Parcelable.Creator<OrderDataPassUrlMessage> {
        /**
         * Kotlin evaluates arguments left to right, so these reads run in writeToParcel order. The
         * IsGST argument reads the flag first and reads the value only when the flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel) = OrderDataPassUrlMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

        /**
         * Used by the platform when unparceling arrays; the slots start null until they are
         * filled.
         */
        override fun newArray(size: Int): Array<OrderDataPassUrlMessage?> {
            return arrayOfNulls(size)
        }
    }

}
