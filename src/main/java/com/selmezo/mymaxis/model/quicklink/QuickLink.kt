/*
 * Describes one link entry (title, icon, link target, priority and flags) and parcels it by hand.
 * writeToParcel writes eight strings followed by five ints, and createFromParcel reads them back
 * in that same order into the constructor's leading parameters. Adding, removing or reordering a
 * parceled field therefore means changing both methods together, and QuickLinkCategory relies on
 * this layout too.
 */
package com.selmezo.mymaxis.model.quicklink

import android.os.Parcel
import android.os.Parcelable

data class QuickLink(
    val code: String? = null,
    val title: String,
    val description: String? = null,
    val iconText: String? = null,
    val iconImageUrl: String = "",
    val linkType: String? = null,
    val linkSubType: String? = null,
    val linkValue: String? = null,
    val isHighlight: Boolean = false,
    val priority: Int = 0,
    val requiredToken: Boolean = false,
    val requiredDid: Boolean = false,
    var isBarredMode: Boolean = false,
    var iconDrawable: Int = 0
) : Parcelable {

    /**
     * Nested constants; the parceling code in this class does not use them.
     */
    enum class Bill {
        BILL_STATEMENT,
        E_BILL,
        ANNUAL_SUMMARY,
        PAYMENT_METHODS,
        PAYMENT_ARRANGEMENT,
        DIRECT_DEBIT,
        CREDIT_LIMIT,
        DIGITAL_SPEND_LIMIT,
        BILLING_ADDRESS,
        BILL_OPTIONS,
        E_INVOICE,
        ALL
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // iconDrawable is not parceled; it is restored with its default value
        with(parcel) {
            writeString(code)
            writeString(title)
            writeString(description)
            writeString(iconText)
            writeString(iconImageUrl)
            writeString(linkType)
            writeString(linkSubType)
            writeString(linkValue)
            // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
            writeInt(if (isHighlight) 1 else 0)
            writeInt(priority)
            writeInt(if (requiredToken) 1 else 0)
            writeInt(if (requiredDid) 1 else 0)
            writeInt(if (isBarredMode) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickLink> {
        override fun createFromParcel(parcel: Parcel): QuickLink {
            // title and iconImageUrl are non-null in the constructor, so the !! reads depend on
            // the writer having put non-null strings in those slots. A null there throws
            // NullPointerException. Arguments are positional: the fifth readString fills
            // iconImageUrl, and the last readInt fills isBarredMode.
            return QuickLink(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QuickLink?> {
            return arrayOfNulls(size)
        }
    }
}
