/*
 * Holds one recommended rate plan offer with its plan, device and home-device pricing fields,
 * filled from JSON through Jackson property names and passed between Android components as a
 * Parcelable. writeToParcel writes every field in constructor order, and Creator.createFromParcel
 * reads them back positionally in that same order, so the two must always change together.
 * Nullable strings go straight through writeString/readString, while each nullable Int and the
 * contract list is preceded by a 0/1 presence flag.
 */
package com.selmezo.mymaxis.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.so1.HomeDeviceContract

/**
 * The constructor parameter order is the order createFromParcel supplies values. Reordering or
 * inserting a parameter without matching both parcel methods silently shifts values into the wrong
 * fields instead of failing.
 */
data class RecommendedPlan(@JsonProperty("ratePlanId")
                           val ratePlanId: String?,

                           @JsonProperty("ratePlanName")
                           val ratePlanName: String?,

                           @JsonProperty("deviceMonthPrice")
                           val deviceMonthPrice: String?,

                           @JsonProperty("deviceAdvancePrice")
                           val deviceAdvancePrice: String?,

                           @JsonProperty("so1OfferPrice")
                           val so1OfferPrice: String?,

                           @JsonProperty("ratePlanPrice")
                           val ratePlanPrice: String?,

                           @JsonProperty("cpRebateAmount")
                           val cpRebateAmount: String?,

                           @JsonProperty("cpRebateCompDesc")
                           val cpRebateCompDesc: String?,

                           @JsonProperty("price")
                           val price: Int?,

                           @JsonProperty("repaymentMonth")
                           val repaymentMonth: Int?,

                           @JsonProperty("tenure")
                           val tenure: Int?,

                           @JsonProperty("contractDuration")
                           val contractDuration: String?,

                           @JsonProperty("homeDeviceName")
                           val homeDeviceName: String?,

                           @JsonProperty("homeDeviceArticleId")
                           val homeDeviceArticleId: String?,

                           @JsonProperty("homeDevicePrice")
                           val homeDevicePrice: Int?,

                           @JsonProperty("homeDeviceAdvPayment")
                           val homeDeviceAdvPayment: Int?,

                           @JsonProperty("homeDeviceContractType")
                           val homeDeviceContractType: String?,

                           @JsonProperty("homeDeviceContractDuration")
                           val homeDeviceContractDuration: String?,

                           @JsonProperty("homeDeviceContract")
                           var homeDeviceContract: ArrayList<HomeDeviceContract>?,

                           @JsonProperty("deviceName")
                           val deviceName: String?,

                           @JsonProperty("deviceRrp")
                           val deviceRrp: String?,

                           @JsonProperty("deviceOfferPrice")
                           val deviceOfferPrice: String?,

                           @JsonProperty("deviceContractDuration")
                           val deviceContractDuration: Int?,

                           @JsonProperty("deviceInstallment")
                           val deviceInstallment: String?,

                           @JsonProperty("deviceInstallmentOfferPrice")
                           val deviceInstallmentOfferPrice: String?) : Parcelable {

    // Each write here must line up with a read in Creator.createFromParcel. The reader consumes a
    // flag-guarded slot as either one int (flag 0) or two ints (flag 1), so a missing or extra
    // write corrupts every field after it.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings need no flag because Parcel.writeString and readString carry null themselves.
        dest.writeString(ratePlanId)
        dest.writeString(ratePlanName)
        dest.writeString(deviceMonthPrice)
        dest.writeString(deviceAdvancePrice)
        dest.writeString(so1OfferPrice)
        dest.writeString(ratePlanPrice)
        dest.writeString(cpRebateAmount)
        dest.writeString(cpRebateCompDesc)
        with(dest) {
            // For example, price 150 writes 1 then 150, and a null price writes only 0. The reader
            // checks the flag first and reads the value only when the flag is nonzero.
            price?.let { temp ->
                writeInt(1)
                writeInt(temp)
            } ?: writeInt(0)
            repaymentMonth?.let { temp ->
                writeInt(1)
                writeInt(temp)
            } ?: writeInt(0)
            tenure?.let { temp ->
                writeInt(1)
                writeInt(temp)
            } ?: writeInt(0)
        }
        // The strings resume here, matching the three readString calls after the third flagged Int
        // in the reader.
        dest.writeString(contractDuration)
        dest.writeString(homeDeviceName)
        dest.writeString(homeDeviceArticleId)
        with(dest) {
            // These two flagged Ints match the pair of flag checks that follow homeDeviceArticleId
            // in the reader.
            homeDevicePrice?.let { temp ->
                writeInt(1)
                writeInt(temp)
            } ?: writeInt(0)
            homeDeviceAdvPayment?.let { temp ->
                writeInt(1)
                writeInt(temp)
            } ?: writeInt(0)
        }
        dest.writeString(homeDeviceContractType)
        dest.writeString(homeDeviceContractDuration)
        with(dest) {
            // The list is written as flag 1, then its size, then each element through
            // writeParcelable. A null list writes only 0. An empty list writes 1 then 0 and is
            // read back as an empty list, not null.
            homeDeviceContract?.let { list ->
                writeInt(1)
                writeInt(list.size)
                // The writeParcelable output must match the readParcelable call the reader makes
                // once per counted element, using this class's class loader.
                list.forEach { homeDeviceContract -> writeParcelable(homeDeviceContract, flags) }
            } ?: writeInt(0)
        }
        dest.writeString(deviceName)
        dest.writeString(deviceRrp)
        dest.writeString(deviceOfferPrice)
        with(dest) {
            // This is the last flagged Int. After it, only the two installment strings remain,
            // read last in the reader.
            deviceContractDuration?.let { temp ->
                writeInt(1)
                writeInt(temp)
            } ?: writeInt(0)
        }
        dest.writeString(deviceInstallment)
        dest.writeString(deviceInstallmentOfferPrice)
    }

    // Returns 0 because none of the written fields is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds a RecommendedPlan from a Parcel produced by writeToParcel. It cannot read a parcel
    // written in any other layout.
    class Creator : Parcelable.Creator<RecommendedPlan> {
        override fun createFromParcel(parcel: Parcel): RecommendedPlan {
            // Every argument consumes parcel data in evaluation order. The flag checks read the
            // presence int, and only on nonzero does the following readInt take the value.
            return RecommendedPlan(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                        // Elements are read as written, null entries included
                        @Suppress("UNCHECKED_CAST")
                        with(ArrayList<HomeDeviceContract?>(count)) {
                            (0 until count).forEach { _ ->
                                add(parcel.readParcelable(RecommendedPlan::class.java.classLoader))
                            }
                            // Returns the filled list out of the with block. The unchecked cast
                            // only relabels the element type, so null entries written by
                            // writeParcelable stay in the list.
                            this
                        } as ArrayList<HomeDeviceContract>
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<RecommendedPlan?> {
            return arrayOfNulls(size)
        }
    }

    // Android looks up a static field named CREATOR on Parcelable classes when unparcelling.
    // @JvmField exposes this as a real static field rather than a getter, which that lookup needs.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendedPlan> = Creator()
    }
}
