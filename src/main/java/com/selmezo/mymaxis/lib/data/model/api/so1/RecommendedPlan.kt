/*
 * Holds one recommended rate plan and the device and home-device pricing attached to it, filled
 * from JSON by Jackson and passed between Android components as a Parcelable. Jackson matches each
 * constructor parameter to the JSON key in its annotation. The Parcel constructor reads values in
 * exactly the order that writeToParcel writes them. CREATOR rebuilds instances from that Parcel
 * constructor.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

/**
 * Every parameter defaults to null, so a JSON key that is absent leaves its property null rather
 * than failing. Only homeDeviceContract is a var; all other properties are fixed once built.
 */
data class RecommendedPlan(
    @JsonProperty("ratePlanId") val ratePlanId: String? = null,
    @JsonProperty("ratePlanName") val ratePlanName: String? = null,
    @JsonProperty("deviceMonthPrice") val deviceMonthPrice: String? = null,
    @JsonProperty("deviceAdvancePrice") val deviceAdvancePrice: String? = null,
    @JsonProperty("so1OfferPrice") val so1OfferPrice: String? = null,
    @JsonProperty("ratePlanPrice") val ratePlanPrice: String? = null,
    @JsonProperty("cpRebateAmount") val cpRebateAmount: String? = null,
    @JsonProperty("cpRebateCompDesc") val cpRebateCompDesc: String? = null,
    @JsonProperty("price") val price: Int? = null,
    @JsonProperty("repaymentMonth") val repaymentMonth: Int? = null,
    @JsonProperty("tenure") val tenure: Int? = null,
    @JsonProperty("contractDuration") val contractDuration: String? = null,
    @JsonProperty("homeDeviceName") val homeDeviceName: String? = null,
    @JsonProperty("homeDeviceArticleId") val homeDeviceArticleId: String? = null,
    @JsonProperty("homeDevicePrice") val homeDevicePrice: Int? = null,
    @JsonProperty("homeDeviceAdvPayment") val homeDeviceAdvPayment: Int? = null,
    @JsonProperty("homeDeviceContractType") val homeDeviceContractType: String? = null,
    @JsonProperty("homeDeviceContractDuration") val homeDeviceContractDuration: String? = null,
    @JsonProperty("homeDeviceContract") var homeDeviceContract: ArrayList<HomeDeviceContract>? = null,
    @JsonProperty("deviceName") val deviceName: String? = null,
    @JsonProperty("deviceRrp") val deviceRrp: String? = null,
    @JsonProperty("deviceOfferPrice") val deviceOfferPrice: String? = null,
    @JsonProperty("deviceContractDuration") val deviceContractDuration: Int? = null,
    @JsonProperty("deviceInstallment") val deviceInstallment: String? = null,
    @JsonProperty("deviceInstallmentOfferPrice") val deviceInstallmentOfferPrice: String? = null,
    @JsonProperty("productCd") val productCd: String? = null,
    @JsonProperty("internetSpeed") val internetSpeed: String? = null
) : Parcelable {
    // Arguments are positional, so each read must line up with the primary constructor's parameter
    // order and with writeToParcel's write order. Moving one field in only one place shifts every
    // later value into the wrong property. Each nullable Int reads a flag first. For example,
    // price 500 arrives as 1, 500 and is read back as 500, while a null price arrives as a single
    // 0.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it==0) null else parcel.readInt() },
        parcel.readInt().let { if(it==0) null else parcel.readInt() },
        parcel.readInt().let { if(it==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it==0) null else parcel.readInt() },
        parcel.readInt().let { if(it==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it==0) null else {
            // Runs only when the flag is non-zero. The count comes next, so an empty list (flag 1,
            // size 0) comes back empty, not null.
            val size = parcel.readInt()
            val list = ArrayList<HomeDeviceContract>(size)
            for (x in 0 until size){
                // Each element is rebuilt by HomeDeviceContract's own creator. It must consume
                // exactly what that element's writeToParcel produced so the following string
                // fields stay aligned.
                list.add(parcelableCreator<HomeDeviceContract>().createFromParcel(parcel))
            }
            list
        } },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Zero means no special objects such as file descriptors are marked in the parcel contents.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings carry no separate flag, because writeString and readString already round-trip
        // null.
        dest.writeString(ratePlanId)
        dest.writeString(ratePlanName)
        dest.writeString(deviceMonthPrice)
        dest.writeString(deviceAdvancePrice)
        dest.writeString(so1OfferPrice)
        dest.writeString(ratePlanPrice)
        dest.writeString(cpRebateAmount)
        dest.writeString(cpRebateCompDesc)
        // A present Int takes two ints in the parcel (flag, value), and a null takes one. The
        // reader's flag check decides whether to read a second int.
        if (price == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(price!!)}
        if (repaymentMonth == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(repaymentMonth!!)}
        if (tenure == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(tenure!!)}
        dest.writeString(contractDuration)
        dest.writeString(homeDeviceName)
        dest.writeString(homeDeviceArticleId)
        if (homeDevicePrice == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(
            homeDevicePrice!!
        )}
        if (homeDeviceAdvPayment == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(
            homeDeviceAdvPayment!!
        )}
        dest.writeString(homeDeviceContractType)
        dest.writeString(homeDeviceContractDuration)
        // Writes flag, size, then each element in list order, matching the reader's loop.
        if (homeDeviceContract == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(homeDeviceContract!!.size)
            // Each element writes itself with the same flags, which appends its data right after
            // the size.
            homeDeviceContract?.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(deviceName)
        dest.writeString(deviceRrp)
        dest.writeString(deviceOfferPrice)
        if (deviceContractDuration == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(
            deviceContractDuration!!
        )}
        dest.writeString(deviceInstallment)
        dest.writeString(deviceInstallmentOfferPrice)
        dest.writeString(productCd)
        // This is the final value, and the Parcel constructor reads it last. Any new field must be
        // appended to both sides in the same position.
        dest.writeString(internetSpeed)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android's Parcelable mechanism
         * looks up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendedPlan> = object : Parcelable.Creator<RecommendedPlan> {
            override fun createFromParcel(parcel: Parcel): RecommendedPlan {
                return RecommendedPlan(parcel)
            }

            // Returns an array of nulls of the requested size for Android to fill when
            // unparcelling arrays of this type.
            override fun newArray(size: Int): Array<RecommendedPlan?> {
                return arrayOfNulls(size)
            }
        }
    }
}
