package my.com.selmezo.deals.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import gn.e_2
import gn.g_2

/**
 * Parcel values carry no names, so writeToParcel and the Parcel constructor must use the same
 * order. If one field is out of step, every later field is misread.
 */
@Keep
@g_2(generateAdapter = true)
data class DealDetails(
        @e_2(name = "about")
        val about: String,
        @e_2(name = "contactno")
        val contactNo: String,
        @e_2(name = "description")
        val description: String,
        @e_2(name = "enddate")
        val endDate: Long,
        @e_2(name = "id")
        val id: Int,
        @e_2(name = "imageurl")
        val imageUrl: String,
        @e_2(name = "locations")
        val locations: List<Location>,
        @e_2(name = "merchant")
        val merchant: Merchant,
        @e_2(name = "name")
        val name: String,
        @e_2(name = "rewardpoint")
        val rewardPoint: Int?,
        @e_2(name = "startdate")
        val startDate: Long,
        @e_2(name = "tnc")
        val tnc: String,
        @e_2(name = "website")
        val website: String,
        @e_2(name = "retailprice")
        val retailprice: Int? = 0,
        @e_2(name = "price")
        val price: Int? = 0,
        @e_2(name = "voucherthreshold")
        val voucherthreshold: Int? = 0
) : Parcelable {
    @Keep
    @g_2(generateAdapter = true)
    data class Location(
            @e_2(name = "address")
            val address: String,
            @e_2(name = "latitude")
            val latitude: Double,
            @e_2(name = "longitude")
            val longitude: Double,
            @e_2(name = "name")
            val name: String
    ) : Parcelable {
        /**
         * Latitude and longitude are both doubles, so swapping their order would not fail and
         * would silently exchange them. readString()!! throws if a null string was written.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            parcel.writeDouble(latitude)
            parcel.writeDouble(longitude)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcelable lookup expects the Creator as a static field named CREATOR.
         */
        companion object CREATOR : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                return Location(parcel)
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    @g_2(generateAdapter = true)
    data class Merchant(
            @e_2(name = "address")
            val address: String,
            @e_2(name = "name")
            val name: String
    ) : Parcelable {
        /**
         * Reads address then name, matching writeToParcel. Both are strings, so a swap would go
         * unnoticed.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Merchant> {
            override fun createFromParcel(parcel: Parcel): Merchant {
                return Merchant(parcel)
            }

            override fun newArray(size: Int): Array<Merchant?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads mirror writeToParcel step by step. Each nullable Int is a flag (0 = null, 1 =
     * present), and the value follows only when present. The last three arguments always come from
     * the parcel, so a written null stays null instead of taking the default 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
            mutableListOf<Location>().apply {
                // The count written first sets how many Location records follow. A count of 0
                // gives an empty list.
                repeat(parcel.readInt()) { add(Location.createFromParcel(parcel)) }
            },
            Merchant.createFromParcel(parcel),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    /**
     * Nested objects are written through their own writeToParcel with no type tag. Reading must
     * call the matching createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(about)
        parcel.writeString(contactNo)
        parcel.writeString(description)
        parcel.writeLong(endDate)
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeInt(locations.size)
        locations.forEach {
            it.writeToParcel(parcel, flags)
        }
        merchant.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.apply {
            // For example, rewardPoint = 5 writes 1 then 5, while null writes a single 0.
            if (rewardPoint == null) writeInt(0) else {
                writeInt(1)
                writeInt(rewardPoint)
            }
        }
        parcel.writeLong(startDate)
        parcel.writeString(tnc)
        parcel.writeString(website)
        parcel.apply {
            if (retailprice == null) writeInt(0) else {
                writeInt(1)
                writeInt(retailprice)
            }
        }
        parcel.apply {
            if (price == null) writeInt(0) else {
                writeInt(1)
                writeInt(price)
            }
        }
        parcel.apply {
            if (voucherthreshold == null) writeInt(0) else {
                writeInt(1)
                writeInt(voucherthreshold)
            }
        }
    }

    /**
     * 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealDetails> {
        override fun createFromParcel(parcel: Parcel): DealDetails {
            return DealDetails(parcel)
        }

        override fun newArray(size: Int): Array<DealDetails?> {
            return arrayOfNulls(size)
        }
    }
}
