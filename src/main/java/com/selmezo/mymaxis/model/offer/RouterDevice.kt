/*
 * Holds one router device offer, which Jackson builds from JSON and Android can pass between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so both must change together. Each
 * nullable number is stored as an int flag, followed by the value only when it is present.
 */
package com.selmezo.mymaxis.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.so1.RouterDeviceAttributes

data class RouterDevice(
    @param:JsonProperty("name") @field:JsonProperty("name") val name: String,
    @param:JsonProperty("rateDetails") @field:JsonProperty("rateDetails") val rateDetails: String?,
    @param:JsonProperty("details") @field:JsonProperty("details") val details: String?,
    @param:JsonProperty("attributes") @field:JsonProperty("attributes") val attributes: RouterDeviceAttributes,
    @param:JsonProperty("benefits") @field:JsonProperty("benefits") val benefits: String?,
    @param:JsonProperty("advPayment") @field:JsonProperty("advPayment") val advPayment: Float?,
    @param:JsonProperty("price") @field:JsonProperty("price") val price: Float?,
    @param:JsonProperty("contractType") @field:JsonProperty("contractType") val contractType: String?,
    @param:JsonProperty("contractDuration") @field:JsonProperty("contractDuration") val contractDuration: Int?,
    @param:JsonProperty("planAdvancePrice") @field:JsonProperty("planAdvancePrice") val planAdvancePrice: Float?,
    @param:JsonProperty("deviceUpfrontPrice") @field:JsonProperty("deviceUpfrontPrice") val deviceUpfrontPrice: Float?
) : Parcelable {

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(rateDetails)
        writeString(details)
        // The attributes are written as a nested Parcelable and read back with RouterDevice's
        // class loader.
        writeParcelable(attributes, flags)
        writeString(benefits)
        // Flag 0 means null and 1 means a value follows. For example, a price of 19.9 writes 1 and
        // then 19.9, while null writes only 0.
        if (advPayment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(advPayment)
        }
        if (price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(price)
        }
        writeString(contractType)
        if (contractDuration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(contractDuration)
        }
        if (planAdvancePrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(planAdvancePrice)
        }
        if (deviceUpfrontPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(deviceUpfrontPrice)
        }
        // Makes the with block yield Unit to match the overridden return type.
        Unit
    }

    class Creator : Parcelable.Creator<RouterDevice> {
        /**
         * A null name or attributes in the parcel makes the !! throw a NullPointerException.
         */
        override fun createFromParcel(source: Parcel): RouterDevice =
            RouterDevice(
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readParcelable<RouterDeviceAttributes>(RouterDevice::class.java.classLoader)!!,
                source.readString(),
                if (source.readInt() == 0) null else source.readFloat(),
                if (source.readInt() == 0) null else source.readFloat(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readFloat(),
                if (source.readInt() == 0) null else source.readFloat()
            )

        override fun newArray(size: Int): Array<RouterDevice?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouterDevice> = Creator()
    }
}
