/*
 * Holds one subscription of a plan, mapped from JSON by Jackson, with its display texts, flags and
 * quota list, and writes it to a Parcel by hand. writeToParcel and the nested Creator work as a
 * pair and must handle fields in the same order. Each nullable Boolean carries a presence flag
 * before its value. The quota list is written as a count followed by each quota.
 */
package com.selmezo.mymaxis.lib.data.model.api.HomeRevamp

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class Subscription(
    @JsonProperty("name")
    val name: String,

    @JsonProperty("expiryMessage")
    val expiryMessage: String,

    @JsonProperty("expiryDate")
    val expiryDate: String,

    @JsonProperty("componentId")
    val componentId: String?,

    @JsonProperty("planType")
    val planType: String,

    @JsonProperty("isPPU")
    val isPpu: Boolean,

    @JsonProperty("productQuotaRoamingId")
    val productQuotaRoamingId: String? = null,

    @JsonProperty("isRoaming")
    val isRoaming: Boolean? = null,

    @JsonProperty("isBooster")
    val isBooster: Boolean? = null,

    @JsonProperty("subscriptionQuotas")
    val subscriptionQuotas: ArrayList<SubscriptionQuota>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(expiryMessage)
        dest.writeString(expiryDate)
        dest.writeString(componentId)
        dest.writeString(planType)
        // Booleans are written as the ints 1 and 0.
        dest.writeInt(if (isPpu) 1 else 0)
        dest.writeString(productQuotaRoamingId)
        // Null is written as a single 0. A present value is written as 1 followed by 1 or 0, so
        // false and null stay distinct.
        if (isRoaming == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRoaming) 1 else 0)
        }
        if (isBooster == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isBooster) 1 else 0)
        }
        // The count comes first so the reader knows how many quotas follow. An empty list writes
        // only 0.
        dest.writeInt(subscriptionQuotas.size)
        subscriptionQuotas.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Subscription> {
        override fun createFromParcel(parcel: Parcel) = Subscription(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            ArrayList<SubscriptionQuota>().apply {
                val size = parcel.readInt()
                // parcelableCreator from kotlinx.parcelize resolves the SubscriptionQuota creator
                // from the type argument.
                repeat(size) { add(parcelableCreator<SubscriptionQuota>().createFromParcel(parcel)) }
            }
        )

        override fun newArray(size: Int): Array<Subscription?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field that Android can find when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Subscription> = Creator()
    }
}
