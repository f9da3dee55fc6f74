/*
 * Models a downloaded deal voucher that Moshi reads from JSON by the names in each Json annotation
 * and that Android can pass in a Parcel. writeToParcel writes every field in constructor order,
 * and Creator.createFromParcel reads them back in that same order, so both must change together.
 * The location list goes in as a count followed by each entry. The nullable purchase transaction
 * id goes in as an int flag followed by the long only when present.
 */
package my.com.selmezo.deals.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DownloadedDeal(
        @Json(name = "about") val about: String,
        @Json(name = "barcodeformat") val barcodeFormat: String,
        @Json(name = "createddate") val createdDate: Long,
        @Json(name = "description") val description: String,
        @Json(name = "enddate") val endDate: Long,
        @Json(name = "id") val id: Int,
        @Json(name = "imageurl") val imageUrl: String,
        @Json(name = "locations") val locations: List<DealLocations>,
        @Json(name = "name") val name: String,
        @Json(name = "sortorder") val sortOrder: Int,
        @Json(name = "startdate") val startDate: Long,
        @Json(name = "status") val status: Int,
        @Json(name = "transactionid") val transactionId: Int,
        @Json(name = "vouchercode") val voucherCode: String,
        @Json(name = "dealvoucherpurchasetransactionid") val dealVoucherPurchaseTransactionId: Long?
) : Parcelable {
    class Creator : Parcelable.Creator<DownloadedDeal> {
        override fun createFromParcel(parcel: Parcel): DownloadedDeal {
            // Arguments are read in exactly the order writeToParcel writes them; each !! throws a
            // NullPointerException if the parcel holds a null where a string is expected.
            return DownloadedDeal(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    run {
                        // Rebuilds the list from the count written first; for example, a count of
                        // 2 reads two DealLocations entries in turn.
                        val listSize: Int = parcel.readInt()
                        val list = ArrayList<DealLocations>(listSize)

                        for (i in 0 until listSize) {
                            list.add(DealLocations.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    run {
                        // A flag of 0 gives null, and any other value reads the long that follows.
                        val checker = parcel.readInt()
                        if (checker == 0)
                            null
                        else
                            parcel.readLong()
                    }
            )
        }

        override fun newArray(size: Int): Array<DownloadedDeal?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(about)
        dest.writeString(barcodeFormat)
        dest.writeLong(createdDate)
        dest.writeString(description)
        dest.writeLong(endDate)
        dest.writeInt(id)
        dest.writeString(imageUrl)
        dest.writeInt(locations.size)

        // Each location writes its own fields inline with the same flags, and
        // DealLocations.CREATOR must read them back field for field.
        locations.forEach { location ->
            location.writeToParcel(dest, flags)
        }

        dest.writeString(name)
        dest.writeInt(sortOrder)
        dest.writeLong(startDate)
        dest.writeInt(status)
        dest.writeInt(transactionId)
        dest.writeString(voucherCode)

        // A leading 0 marks a missing id, 1 a present one
        if (dealVoucherPurchaseTransactionId == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(dealVoucherPurchaseTransactionId)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable runtime looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadedDeal> = Creator()
    }
}
