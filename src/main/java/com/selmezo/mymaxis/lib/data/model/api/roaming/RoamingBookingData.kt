/*
 * Defines the JSON models used for roaming pass bookings, and every Parcelable model here stores
 * itself in a Parcel. The models cover the status request, the booking list, cancellation, pending
 * purchases per msisdn and destination colours. Each writeToParcel writes its fields in a fixed
 * order, and the matching Parcel constructor must read them back in exactly that order. Lists are
 * written as a count followed by each item. A nullable nested object or Boolean is written after
 * an int flag, where 0 means null and 1 means a value follows. RoamingPassColor is the only model
 * that is not Parcelable.
 */
package com.selmezo.mymaxis.lib.data.model.api.roaming

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassbatch.OrderDataPassBatch

/**
 * The object only groups the nested models and has no properties of its own, so the annotation has
 * nothing to act on here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
object RoamingBookingData {
    /**
     * Request body that names the share lines to query; its parcel form is a single string list.
     */
    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class RoamingStatusRequestBody(
        var sharelines: MutableList<String> = mutableListOf()
    ) : Parcelable {
        /**
         * sharelines is never null, so the writer always stores a real list; the !! would throw
         * only if the parcel held a null list at this position.
         */
        constructor(parcel: Parcel) : this(
            parcel.createStringArrayList()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(sharelines)
        }

        /**
         * 0 declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion object named CREATOR becomes the static CREATOR field that Android looks up
         * to rebuild this class from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<RoamingStatusRequestBody> {
            override fun createFromParcel(parcel: Parcel): RoamingStatusRequestBody {
                return RoamingStatusRequestBody(parcel)
            }

            override fun newArray(size: Int): Array<RoamingStatusRequestBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps the booking list returned by the API on top of the shared base response fields.
     */
    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class RoamingBookingResponse(
        @JsonProperty(value = "responseData") val responseData: List<RoamingBooking>?
    ) : BaseMXLResponseObject(), Parcelable {
        /**
         * Mirrors writeToParcel: flag 0 gives null, otherwise a count is followed by that many
         * RoamingBooking records. For example, two bookings are read as 1, 2, then the fields of
         * the first booking and then the second.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null
            else ArrayList<RoamingBooking>().apply {
                // This count must be read before any booking, because the items have no end
                // marker.
                val maxLoop = parcel.readInt()
                for (i in 0 until maxLoop) {
                    this.add(RoamingBooking.CREATOR.createFromParcel(parcel))
                }
            }
        )

        /**
         * Null and empty are kept distinct: null is written as [0], and an empty list as [1, 0].
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (responseData == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(responseData.size)
                responseData.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        companion object CREATOR : Parcelable.Creator<RoamingBookingResponse> {
            override fun createFromParcel(parcel: Parcel): RoamingBookingResponse {
                return RoamingBookingResponse(parcel)
            }

            override fun newArray(size: Int): Array<RoamingBookingResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A single booking; allowCancel is the only property without a default value.
     */
    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class RoamingBooking(
        @JsonProperty(value = "orderDataTransactionId") val orderDataTransactionId: String? = null,
        @JsonProperty(value = "allowCancel") val allowCancel: Boolean,
        @JsonProperty(value = "activationDateTime") val activationDateTime: String? = null,
        @JsonProperty(value = "shareLines") val shareLines: MutableList<String> = mutableListOf(),
        @JsonProperty(value = "product") var product: SubCategoryProducts? = null,
    ) : Parcelable {
        /**
         * The read order is the transaction id, the allowCancel int, the activation time, the
         * share lines, then a product flag and the product if the flag is nonzero.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.createStringArrayList()!!,
            if (parcel.readInt() == 0) null else SubCategoryProducts.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(orderDataTransactionId)
            // The Boolean is stored as an int; the reader treats any nonzero value as true.
            parcel.writeInt(if (allowCancel) 1 else 0)
            parcel.writeString(activationDateTime)
            parcel.writeStringList(shareLines)
            // The flag tells the reader whether to call SubCategoryProducts.CREATOR at all, so
            // that a missing product consumes nothing further from the parcel.
            if (product == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // product is a var property, so Kotlin cannot smart-cast it after the null check,
                // and !! is used instead.
                product!!.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RoamingBooking> {
            override fun createFromParcel(parcel: Parcel): RoamingBooking {
                return RoamingBooking(parcel)
            }

            override fun newArray(size: Int): Array<RoamingBooking?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Cancellation request that carries only the booking's transaction id; a null id goes through
     * writeString and comes back as null from readString.
     */
    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class RoamingBookingCancelBody(
        @JsonProperty("orderDataTransactionId") val orderDataTransactionId: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(orderDataTransactionId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RoamingBookingCancelBody> {
            override fun createFromParcel(parcel: Parcel): RoamingBookingCancelBody {
                return RoamingBookingCancelBody(parcel)
            }

            override fun newArray(size: Int): Array<RoamingBookingCancelBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Cancellation result whose nullable Boolean takes two ints in the parcel.
     */
    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class RoamingBookingCancelResponse(
        @JsonProperty(value = "responseData") val responseData: Boolean?
    ) : Parcelable, BaseMXLResponseObject() {
        /**
         * Encodings: null is [0], true is [1, 1] and false is [1, 0]; the second int is read only
         * when the flag is nonzero.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (responseData == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (responseData) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<RoamingBookingCancelResponse> {
            override fun createFromParcel(parcel: Parcel): RoamingBookingCancelResponse {
                return RoamingBookingCancelResponse(parcel)
            }

            override fun newArray(size: Int): Array<RoamingBookingCancelResponse?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Groups pending purchases under one msisdn; msisdn is required, so the reader asserts it with
     * !!.
     */
    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class RoamingPendingMsisdn(
        var msisdn: String,
        var pendingPurchase: ArrayList<RoamingPendingItem> = arrayListOf()
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            ArrayList<RoamingPendingItem>().apply {
                // The list is non-nullable, so no null flag precedes the count, which differs from
                // RoamingBookingResponse.
                val maxLoop = parcel.readInt()
                for (i in 0 until maxLoop) {
                    this.add(RoamingPendingItem.CREATOR.createFromParcel(parcel))
                }
            }
        ) {
        }

        /**
         * The msisdn comes first, then the count and each item, which matches the read order in
         * the constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(msisdn)
            parcel.writeInt(pendingPurchase.size)
            pendingPurchase.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RoamingPendingMsisdn> {
            override fun createFromParcel(parcel: Parcel): RoamingPendingMsisdn {
                return RoamingPendingMsisdn(parcel)
            }

            override fun newArray(size: Int): Array<RoamingPendingMsisdn?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * A pending purchase in which every field is nullable, so each nested object gets a presence
     * flag and each string or list may round-trip as null.
     */
    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class RoamingPendingItem(
        var id: String? = null,
        var product: SubCategoryProducts? = null,
        var msisdn: String? = null,
        var shareLines: List<String>? = null,
        var activationDateTime: String? = null,
        var countryName: String? = null,
        var passPurchaseResult: OrderDataPassBatch.OrderDataPassBatchResponse? = null,
        var selectedDateTime: String? = null,
    ) : Parcelable {
        /**
         * Reads in writeToParcel order: id, product flag and product, msisdn, shareLines,
         * activation time, country, purchase result flag and result, selected time.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else SubCategoryProducts.CREATOR.createFromParcel(
                parcel
            ),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else OrderDataPassBatch.OrderDataPassBatchResponse.CREATOR.createFromParcel(
                parcel
            ),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            if (product == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // The ?. is needed because product is a mutable property; the flag written just
                // above has already recorded that it is present.
                product?.writeToParcel(parcel, flags)
            }
            parcel.writeString(msisdn)
            parcel.writeStringList(shareLines)
            parcel.writeString(activationDateTime)
            parcel.writeString(countryName)
            // Uses the same flag scheme as product, delegating the body to
            // OrderDataPassBatchResponse's own writeToParcel.
            if (passPurchaseResult == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                passPurchaseResult?.writeToParcel(parcel, flags)
            }
            parcel.writeString(selectedDateTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RoamingPendingItem> {
            override fun createFromParcel(parcel: Parcel): RoamingPendingItem {
                return RoamingPendingItem(parcel)
            }

            override fun newArray(size: Int): Array<RoamingPendingItem?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Holds two colour lists, mma and hfa; both are non-null, so each is written as a bare count
     * plus items.
     */
    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class RoamingTopDestinationColor(
        var mma: ArrayList<RoamingDestinationColorItem>,
        var hfa: ArrayList<RoamingDestinationColorItem>
    ) : Parcelable {
        /**
         * mma is read first and hfa second. For example, one mma item and two hfa items arrive as
         * 1, item, 2, item, item.
         */
        constructor(parcel: Parcel) : this(
            ArrayList<RoamingDestinationColorItem>().apply {
                val maxLoop = parcel.readInt()
                for (i in 0 until maxLoop) {
                    this.add(RoamingDestinationColorItem.CREATOR.createFromParcel(parcel))
                }
            },
            ArrayList<RoamingDestinationColorItem>().apply {
                val maxLoop = parcel.readInt()
                for (i in 0 until maxLoop) {
                    this.add(RoamingDestinationColorItem.CREATOR.createFromParcel(parcel))
                }
            }
        ) {
        }

        /**
         * Swapping these two blocks would make the reader load hfa data into mma and the reverse.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(mma.size)
            mma.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(hfa.size)
            hfa.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }


        companion object CREATOR : Parcelable.Creator<RoamingTopDestinationColor> {
            override fun createFromParcel(parcel: Parcel): RoamingTopDestinationColor {
                return RoamingTopDestinationColor(parcel)
            }

            override fun newArray(size: Int): Array<RoamingTopDestinationColor?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A colour with an opacity; colourCode is required, and the reader's !! throws if a null
     * string sits at that position.
     */
    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class RoamingDestinationColorItem(
        var colourCode: String,
        var opacity: Int
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(colourCode)
            parcel.writeInt(opacity)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RoamingDestinationColorItem> {
            override fun createFromParcel(parcel: Parcel): RoamingDestinationColorItem {
                return RoamingDestinationColorItem(parcel)
            }

            override fun newArray(size: Int): Array<RoamingDestinationColorItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Plain data with no Parcelable support, so it can be passed between components only as JSON
     * or as an in-memory object.
     */
    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class RoamingPassColor(
        var cardColor: String,
        var planeColor: String
    )
}
