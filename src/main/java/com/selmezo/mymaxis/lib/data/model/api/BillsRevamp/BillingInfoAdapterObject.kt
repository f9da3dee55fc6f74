/*
 * Holds one account's billing summary and passes it between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. The
 * nullable billingInfoType and subscriptions values are each preceded by an int marker, 0 for null
 * and 1 for present.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selmezo.mymaxis.lib.data.model.api.BillingInfo

@Keep
data class BillingInfoAdapterObject(
    var billingInfoType: BillingInfoType? = null,
    var billingInfo: BillingInfo? = null,
    var accountNo: String = "",
    var amountDue: String = "",
    var dueDate: String? = null,
    var billDate: String = "",
    var billCreditLimit: String? = null,
    var isMigrated: Boolean = true,
    var billCycle: Int = 0,
    var billPreviousAmount: String? = null,
    var billAdjustmentsAmount: String? = null,
    var customerName: String? = null,
    var accountStatus: String? = null,
    var brand: String? = null,
    var subscriptions: List<HotlinkSubscription>? = arrayListOf()
) : Parcelable {

    /**
     * Fields are written in constructor order because createFromParcel reads them back
     * positionally, so adding or reordering a field needs the same change in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by constant name after a 1 marker, so DUE_BILL becomes int 1 followed
        // by "DUE_BILL". A null type writes only 0.
        billingInfoType.let {
            if(it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }
        parcel.writeParcelable(billingInfo, flags)
        parcel.writeString(accountNo)
        parcel.writeString(amountDue)
        parcel.writeString(dueDate)
        parcel.writeString(billDate)
        parcel.writeString(billCreditLimit)
        // Parcel has no boolean slot here, so true is written as 1 and false as 0. The reader
        // treats any nonzero value as true.
        parcel.writeInt(if (isMigrated) 1 else 0)
        parcel.writeInt(billCycle)
        parcel.writeString(billPreviousAmount)
        parcel.writeString(billAdjustmentsAmount)
        parcel.writeString(customerName)
        parcel.writeString(accountStatus)
        parcel.writeString(brand)
        // The list is written as a marker, then its size, then each subscription's own fields, so
        // two subscriptions give 1, 2, sub0, sub1.
        subscriptions.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { subscription -> subscription.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillingInfoAdapterObject> {
        override fun createFromParcel(parcel: Parcel): BillingInfoAdapterObject {
            // Arguments are positional and follow the write order. The !! reads on accountNo,
            // amountDue and billDate hold because those fields are non-null Strings when written.
            return BillingInfoAdapterObject(
                parcel.readInt().let {
                    // A 0 marker means no name string follows, so nothing more is read for this
                    // field.
                    if (it == 0) null
                    else BillingInfoType.valueOf(parcel.readString()!!)
                },
                parcel.readParcelable(BillingInfoAdapterObject::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // The size is read first, then that many subscriptions are decoded in sequence
                    // from the same parcel.
                    if (it == 0) null
                    else MutableList(parcel.readInt()) { _ -> HotlinkSubscription.CREATOR.createFromParcel(parcel) }
                }
            )
        }

        override fun newArray(size: Int): Array<BillingInfoAdapterObject?> {
            return arrayOfNulls(size)
        }
    }

}
