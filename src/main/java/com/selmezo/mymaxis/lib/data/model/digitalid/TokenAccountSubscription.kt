/*
 * Describes one line under an account. It has JSON-mapped fields and a Parcelable form whose field
 * order is shared by writeToParcel and the CREATOR. The prePost value drives isPrepaid, isPostpaid
 * and getChannelName, and each of them accepts only the all-lowercase or capitalised spelling.
 */
package com.selmezo.mymaxis.lib.data.model.digitalid

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class TokenAccountSubscription(
    @JsonProperty("msisdn")
    val msisdn: String? = null,
    @JsonProperty("nickname")
    val nickname: String? = null,
    @JsonProperty("planname")
    val planName: String? = null,
    @JsonProperty("type")
    val type: String? = null,
    @JsonProperty("serviceType")
    val serviceType: String? = null,
    @JsonProperty("isMainLine")
    var isMainLine: Boolean? = null,
    @JsonProperty("prePost")
    var prePost: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TokenAccountSubscription> {
            override fun createFromParcel(parcel: Parcel) = TokenAccountSubscription(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a zero flag marks a missing value, otherwise the value follows
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<TokenAccountSubscription?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is a case-insensitive substring test, so "principle" or "NonPrinciple" also count, and
     * a null type gives false.
     */
    val isPrinciple: Boolean
        get() = type?.contains("Principle",true)?:false

    /**
     * Maps the prepaid or postpaid kind to a channel code, and isSpecial picks the longer variant.
     * For example, "Prepaid" with isSpecial true gives "mmahra", "postpaid" with false gives
     * "hfa", and "PREPAID" or null falls through to "mma".
     */
    fun getChannelName(isSpecial: Boolean = false): String {
        return when (this.prePost) {
            "prepaid", "Prepaid" -> {
                if (isSpecial) {
                    "mmahra"
                } else {
                    "hra"
                }
            }
            "postpaid", "Postpaid" -> {
                if (isSpecial) {
                    "mmahfa"
                } else {
                    "hfa"
                }
            }
            else -> {
                "mma"
            }
        }
    }

    val isPostpaid: Boolean
        get() = prePost == "Postpaid" || prePost == "postpaid"


    val isPrepaid: Boolean
        get() = prePost == "Prepaid" || prePost == "prepaid"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(msisdn)
        dest.writeString(nickname)
        dest.writeString(planName)
        dest.writeString(type)
        dest.writeString(serviceType)
        // The mutable property is copied to a local so that the smart cast to non-null holds in
        // the else branch.
        val mainLine = isMainLine
        // A nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (mainLine == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (mainLine) 1 else 0)
        }
        dest.writeString(prePost)
    }

}
