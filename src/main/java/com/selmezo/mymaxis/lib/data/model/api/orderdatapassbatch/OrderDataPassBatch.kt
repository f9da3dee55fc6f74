/*
 * Holds the response models for a batch data-pass order, in which each item reports one msisdn,
 * optional order ids, a success flag and a message. Jackson fills them from JSON and skips unknown
 * keys. Both classes are also Parcelable. The outer response writes a presence flag, the list size
 * and then each item, handing each item to that item's own writeToParcel. Its CREATOR reads the
 * values back in exactly that order through the item CREATOR, so the write order and the read
 * order must change together.
 */
package com.selmezo.mymaxis.lib.data.model.api.orderdatapassbatch

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

@JsonIgnoreProperties(ignoreUnknown = true)
object OrderDataPassBatch {

    @JsonIgnoreProperties(ignoreUnknown = true)
    @Keep
    data class OrderDataPassBatchResponse constructor(
        @JsonProperty("responseData")
        val responseData: List<OrderDataPassBatchResponseData>?
    ) : BaseMXLResponseObject(), Parcelable {

        /**
         * Items are written one after another with no marker for each item. A list of two items
         * becomes 1, 2, then the fields of the first item, then the fields of the second.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A leading 0 marks a null list, 1 a list followed by its size and items
            responseData?.run {
                dest.writeInt(1)
                dest.writeInt(this.size)
                for (i in this) {
                    i.writeToParcel(dest, flags)
                }
            } ?: dest.writeInt(0)
        }

        companion object CREATOR :
            Parcelable.Creator<OrderDataPassBatchResponse> {
            override fun createFromParcel(parcel: Parcel): OrderDataPassBatchResponse {
                // Only a flag of exactly 0 gives null, and any other value counts as present. A
                // size of 0 gives an empty list, not null.
                val responseDataList =
                    if (parcel.readInt() == 0) null
                    else {
                        val responseDataList = arrayListOf<OrderDataPassBatchResponseData>()
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            responseDataList.add(
                                OrderDataPassBatchResponseData.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                        responseDataList
                    }

                return OrderDataPassBatchResponse(responseDataList)
            }

            /**
             * Parcelable.Creator needs this to build typed arrays for parcelled collections.
             */
            override fun newArray(size: Int): Array<OrderDataPassBatchResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One result in the batch. The constructor requires msisdn and isSuccess, and the other fields
     * default to null when the JSON omits them.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Keep
    data class OrderDataPassBatchResponseData constructor(
        @JsonProperty("msisdn")
        val msisdn: String,

        @JsonProperty("orderDataTransactionId")
        val orderDataTransactionId: String? = null,

        @JsonProperty("roamingOrderId")
        val roamingOrderId: String? = null,

        @JsonProperty("isSuccess")
        var isSuccess: Boolean,

        @JsonProperty("message")
        val message: String? = null

    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order here defines the parcel layout that createFromParcel reads. The Boolean
         * is stored as an int, 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(msisdn)
            dest.writeString(orderDataTransactionId)
            dest.writeString(roamingOrderId)
            dest.writeInt(if(isSuccess) 1 else 0)
            dest.writeString(message)
        }

        companion object CREATOR :
            Parcelable.Creator<OrderDataPassBatchResponseData> {
            /**
             * Reads the fields in the order writeToParcel wrote them. The !! throws if the parcel
             * holds a null msisdn, and isSuccess is true for any nonzero int.
             */
            override fun createFromParcel(parcel: Parcel): OrderDataPassBatchResponseData {
               return OrderDataPassBatchResponseData(
                   msisdn = parcel.readString()!!,
                   orderDataTransactionId = parcel.readString(),
                   roamingOrderId = parcel.readString(),
                   isSuccess = parcel.readInt() != 0,
                   message = parcel.readString()
               )
            }

            override fun newArray(size: Int): Array<OrderDataPassBatchResponseData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
