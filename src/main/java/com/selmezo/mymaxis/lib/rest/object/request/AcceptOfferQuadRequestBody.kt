package com.selmezo.mymaxis.lib.rest.`object`.request

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.selmezo.mymaxis.lib.data.model.api.so1.RouterDevice
import com.selmezo.mymaxis.lib.data.model.api.so1.SafeDevice

import serialization.JsonKey
import serialization.SerializedField

/**
 * Null properties are left out of the JSON and unknown incoming keys are ignored. Some keys differ
 * from the property names, e.g. emailAddress is sent as "email".
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AcceptOfferQuadRequestBody (
    @field:JsonKey(value = "offerType") val offerType: String? = null,
    @field:JsonKey(value = "targetSys") val targetSys: String? = null,
    @field:JsonKey(value = "offerStatus") val offerStatus: String = "ACCEPTED",
    @field:JsonKey(value = "offerFulfillStatus") val offerFulfillStatus: String? = null,
    @field:JsonKey(value = "dvcEquipmentID") val dvcEquipmentID: String? = null,
    @field:JsonKey(value = "safeDeviceCharge") val safeDeviceCharge: String? = null,
    @field:JsonKey(value = "serviceID") val serviceID: String? = null,
    @field:JsonKey(value = "coID") val coID: String? = null,
    @field:JsonKey(value = "deliveryInfo") val deliveryInfo: DeliveryInfo? = null,
    @field:SerializedField
    @field:JsonKey( "acceptedOfferInfo") val acceptedOfferInfo: AcceptedOfferInfo? = null,
    @field:JsonKey(value = "email") val emailAddress: String? = null,
    @field:JsonKey(value = "contactNumber") val contactNumber: String? = null,
    @field:JsonKey(value = "dvcArticleId") val deviceArticleId: String? = null,
    @field:JsonKey(value = "selectedSafeDevice") val selectedSafeDevice: SafeDevice? = null,
    @field:JsonKey(value = "contractType") val contractType: String? = null,
    @field:JsonKey(value = "shareLineCategory") val shareLineCategory: String? = null,
    @field:JsonKey(value = "shareLineNewNumber") val shareLineNewNumber: String? = null,
    @field:JsonKey(value = "selectedRouterDevice") val selectedRouterDevice: RouterDevice? = null,
    @field:JsonKey(value = "selectedTenureDuration") val selectedTenureDuration: String? = null
): Parcelable {
    // 0 marks that no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Fields are written in constructor order and Creator reads them back positionally. Adding,
    // removing or reordering a property means changing both together.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerType)
        parcel.writeString(targetSys)
        // offerStatus is non-null, so this string is always present and the reader's !! holds.
        parcel.writeString(offerStatus)
        parcel.writeString(offerFulfillStatus)
        parcel.writeString(dvcEquipmentID)
        parcel.writeString(safeDeviceCharge)
        parcel.writeString(serviceID)
        parcel.writeString(coID)
        // Each nullable nested object is preceded by a 0/1 presence flag. The reader consumes that
        // int before deciding whether to parse the object.
        if (deliveryInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryInfo.writeToParcel(parcel, flags)
        }
        if(acceptedOfferInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            acceptedOfferInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(emailAddress)
        parcel.writeString(contactNumber)
        parcel.writeString(deviceArticleId)
        if (selectedSafeDevice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedSafeDevice.writeToParcel(parcel, flags)
        }
        parcel.writeString(contractType)
        parcel.writeString(shareLineCategory)
        parcel.writeString(shareLineNewNumber)
        if (selectedRouterDevice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedRouterDevice.writeToParcel(parcel, flags)
        }
        parcel.writeString(selectedTenureDuration)
    }

    class Creator : Parcelable.Creator<AcceptOfferQuadRequestBody> {
        /**
         * Arguments are positional and must follow the exact write order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): AcceptOfferQuadRequestBody {
            return AcceptOfferQuadRequestBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DeliveryInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AcceptedOfferInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else SafeDevice.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RouterDevice.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AcceptOfferQuadRequestBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AcceptOfferQuadRequestBody> = Creator()
    }
}
