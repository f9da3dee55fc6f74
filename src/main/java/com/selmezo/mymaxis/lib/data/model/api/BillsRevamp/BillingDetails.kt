/*
 * Holds one account's bill summary as read from JSON by Jackson and lets it pass between Android
 * components as a Parcelable. Jackson fills the constructor parameters by their JSON keys, ignores
 * keys it does not know, and leaves out null fields when writing. writeToParcel writes the fields
 * in constructor order, the private constructor reads them back in that same order, and CREATOR
 * exposes that constructor to the platform. A field added to the class must take the same position
 * in both the writer and the reader.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keep stops code shrinking from removing or renaming the class, which Jackson reaches by
 * reflection.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class BillingDetails(
    @JsonProperty("accountNo")
    val accountNo: String = "",
    @JsonProperty("billAmountType")
    val billAmountType: Int,
    @JsonProperty("billAmountDue")
    val billAmountDue: String = "",
    @JsonProperty("billDueDateText")
    val billDueDateText: String?,
    @JsonProperty("currentBillDate")
    val currentBillDate: String = "",
    @JsonProperty("billOverdueCharge")
    val billOverdueCharge: String?,
    @JsonProperty("billPaymentDueDateText")
    val billPaymentDueDateText: String?,
    @JsonProperty("billCurrentCharges")
    val billCurrentCharges: String?,
    @JsonProperty("chargesdetails")
    var chargesdetails: List<Chargesdetail>?,
    @JsonProperty("billCreditLimit")
    val billCreditLimit: String?,
    @JsonProperty("isMigrated")
    val isMigrated: Boolean = true,
    @JsonProperty("billCycle")
    val billCycle: Int = 0,
    @JsonProperty("billPreviousAmount")
    val billPreviousAmount: String?,
    @JsonProperty("billAdjustmentsAmount")
    val billAdjustmentsAmount: String?,

    @JsonProperty("customerName")
    val customerName: String?,
    @JsonProperty("accountStatus")
    val accountStatus: String?,
    @JsonProperty("brand")
    val brand: String?,
    @JsonProperty("subscriptions")
    val subscriptions:List<HotlinkSubscription>? = mutableListOf()

) : Parcelable {
    // Lists are read as a presence flag (0 = null), then the size, then each item
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Chargesdetail.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { HotlinkSubscription.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Every write must match the private constructor's read at the same position, because a parcel
     * has no field names and one shifted value misreads everything after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNo)
        parcel.writeInt(billAmountType)
        parcel.writeString(billAmountDue)
        parcel.writeString(billDueDateText)
        parcel.writeString(currentBillDate)
        parcel.writeString(billOverdueCharge)
        parcel.writeString(billPaymentDueDateText)
        parcel.writeString(billCurrentCharges)
        // Copies the var into a local so that the null check and the loop see the same list and
        // the compiler can smart-cast it.
        val details = chargesdetails
        // A null list is written as a single 0. A list with two charges is written as 1, then 2,
        // then the two items.
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(details.size)
            for (chargesdetail in details) {
                chargesdetail.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(billCreditLimit)
        // Written as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isMigrated) 1 else 0)
        parcel.writeInt(billCycle)
        parcel.writeString(billPreviousAmount)
        parcel.writeString(billAdjustmentsAmount)
        parcel.writeString(customerName)
        parcel.writeString(accountStatus)
        parcel.writeString(brand)
        // subscriptions is the last field, so in the null case the method returns right after
        // writing the 0 flag.
        val subscriptionList = subscriptions
        if (subscriptionList == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(subscriptionList.size)
        for (subscription in subscriptionList) {
            subscription.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero declares that no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform looks up this companion by its name CREATOR to rebuild instances, and
     * createFromParcel delegates to the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<BillingDetails> {
        override fun createFromParcel(parcel: Parcel): BillingDetails {
            return BillingDetails(parcel)
        }

        /**
         * Returns empty slots for the platform to fill.
         */
        override fun newArray(size: Int): Array<BillingDetails?> {
            return arrayOfNulls(size)
        }
    }
}
