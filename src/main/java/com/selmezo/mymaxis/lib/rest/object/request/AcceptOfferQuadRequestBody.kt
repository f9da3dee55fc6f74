/*
 * Holds the fields of an offer-acceptance request that Jackson turns into JSON and that Android
 * can also pass between components as a Parcelable. Jackson writes each property under the name in
 * its JsonProperty annotation, which differs from the Kotlin name for emailAddress and
 * deviceArticleId. It leaves out null properties and ignores unknown keys when reading. The
 * Parcelable side is written by hand: writeToParcel writes every field in constructor order, and
 * Creator.createFromParcel reads them back by position into the constructor. The parameter list
 * and both methods must therefore change together.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.selmezo.mymaxis.lib.data.model.api.so1.RouterDevice
import com.selmezo.mymaxis.lib.data.model.api.so1.SafeDevice

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize

/**
 * Keep stops code shrinking from removing or renaming this class, which reflective Jackson binding
 * and the CREATOR lookup depend on.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AcceptOfferQuadRequestBody (
    @field:JsonProperty(value = "offerType") val offerType: String? = null,
    @field:JsonProperty(value = "targetSys") val targetSys: String? = null,
    @field:JsonProperty(value = "offerStatus") val offerStatus: String = "ACCEPTED",
    @field:JsonProperty(value = "offerFulfillStatus") val offerFulfillStatus: String? = null,
    @field:JsonProperty(value = "dvcEquipmentID") val dvcEquipmentID: String? = null,
    @field:JsonProperty(value = "safeDeviceCharge") val safeDeviceCharge: String? = null,
    @field:JsonProperty(value = "serviceID") val serviceID: String? = null,
    @field:JsonProperty(value = "coID") val coID: String? = null,
    @field:JsonProperty(value = "deliveryInfo") val deliveryInfo: DeliveryInfo? = null,
    @field:JsonSerialize
    @field:JsonProperty( "acceptedOfferInfo") val acceptedOfferInfo: AcceptedOfferInfo? = null,
    @field:JsonProperty(value = "email") val emailAddress: String? = null,
    @field:JsonProperty(value = "contactNumber") val contactNumber: String? = null,
    @field:JsonProperty(value = "dvcArticleId") val deviceArticleId: String? = null,
    @field:JsonProperty(value = "selectedSafeDevice") val selectedSafeDevice: SafeDevice? = null,
    @field:JsonProperty(value = "contractType") val contractType: String? = null,
    @field:JsonProperty(value = "shareLineCategory") val shareLineCategory: String? = null,
    @field:JsonProperty(value = "shareLineNewNumber") val shareLineNewNumber: String? = null,
    @field:JsonProperty(value = "selectedRouterDevice") val selectedRouterDevice: RouterDevice? = null,
    @field:JsonProperty(value = "selectedTenureDuration") val selectedTenureDuration: String? = null
): Parcelable {
    // Returning 0 reports that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerType)
        parcel.writeString(targetSys)
        // offerStatus is non-null and defaults to ACCEPTED, so a string is always written here.
        // createFromParcel relies on this when it applies !! to its third read.
        parcel.writeString(offerStatus)
        parcel.writeString(offerFulfillStatus)
        parcel.writeString(dvcEquipmentID)
        parcel.writeString(safeDeviceCharge)
        parcel.writeString(serviceID)
        parcel.writeString(coID)
        // Each nullable nested object is preceded by an int marker, 1 when present and 0 when
        // absent. createFromParcel reads the marker before it decides whether to call the nested
        // creator, so dropping a marker would shift every later read.
        if (deliveryInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields inline into the same parcel, right after its
            // marker.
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
        // This must remain the last write, to match the final readString in createFromParcel.
        parcel.writeString(selectedTenureDuration)
    }

    // The Android framework reaches this through the CREATOR field when it rebuilds instances from
    // a Parcel.
    class Creator : Parcelable.Creator<AcceptOfferQuadRequestBody> {
        /**
         * Arguments are matched by position, so their order must mirror writeToParcel exactly. For
         * example, when deliveryInfo was null a 0 follows coID, so this yields null there, and the
         * next readInt belongs to acceptedOfferInfo. AcceptedOfferInfo uses the parcelize creator
         * lookup, while the other nested types use their CREATOR fields.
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
                if (parcel.readInt() == 0) null else parcelableCreator<AcceptedOfferInfo>().createFromParcel(parcel),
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

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<AcceptOfferQuadRequestBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android finds the creator of a
         * Parcelable class.
         */
        @JvmField val CREATOR: Parcelable.Creator<AcceptOfferQuadRequestBody> = Creator()
    }
}
