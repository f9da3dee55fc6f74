/*
 * Holds two optional lists of bundled add-on entries that Jackson fills from JSON and that Android
 * passes between components as a Parcelable. writeToParcel and createFromParcel must use the same
 * sequence. For each list in turn they write or read an int flag (0 for null, 1 for present), then
 * the size, then each item through AccountInfoBundledAddOn's own parcel code. Because of this, a
 * null list comes back as null and an empty list comes back as empty.
 */
package com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class AccountInfoBundledAddOnGroup(
        @JsonProperty("bundledAddOns") val bundledAddOns: List<AccountInfoBundledAddOn>? = listOf(),
        @JsonProperty("bundledBillPreferences") val bundledBillPreferences: List<AccountInfoBundledAddOn>? = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a presence flag, then its size and items
        if (bundledAddOns == null) {
            // Flag 0 means no size or items follow, so the reader must also skip its size read for
            // this list.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bundledAddOns.size)
            for (item in bundledAddOns) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (bundledBillPreferences == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bundledBillPreferences.size)
            for (item in bundledBillPreferences) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountInfoBundledAddOnGroup> {
        override fun createFromParcel(parcel: Parcel): AccountInfoBundledAddOnGroup {
            // Reads must mirror the write order exactly, or every later value is misaligned.
            // Example: an empty list is written as 1, 0 and is read back as an empty ArrayList,
            // not null.
            val bundledAddOnsNullable = parcel.readInt()
            val bundledAddOns: ArrayList<AccountInfoBundledAddOn>? = if (bundledAddOnsNullable == 0) {
                null
            } else {
                val size = parcel.readInt()
                val runList = ArrayList<AccountInfoBundledAddOn>(size)
                for (i in 0 until size) {
                    runList.add(AccountInfoBundledAddOn.CREATOR.createFromParcel(parcel))
                }
                runList
            }
            val bundledBillPreferencesNullable = parcel.readInt()
            // The second list starts right after the last item of the first, so a miscounted size
            // in the first list corrupts this one.
            val bundledBillPreferences: ArrayList<AccountInfoBundledAddOn>? = if (bundledBillPreferencesNullable == 0) {
                null
            } else {
                val size = parcel.readInt()
                val runList = ArrayList<AccountInfoBundledAddOn>(size)
                for (i in 0 until size) {
                    runList.add(AccountInfoBundledAddOn.CREATOR.createFromParcel(parcel))
                }
                runList
            }
            return AccountInfoBundledAddOnGroup(bundledAddOns, bundledBillPreferences)
        }

        override fun newArray(size: Int): Array<AccountInfoBundledAddOnGroup?> {
            return arrayOfNulls(size)
        }
    }
}
