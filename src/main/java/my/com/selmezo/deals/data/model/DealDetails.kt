/*
 * Holds one deal's full record, decoded from JSON by Moshi's generated adapters, along with its
 * nested Location and Merchant records. The Parcelable code is hand-written so the record can be
 * passed between Android components. A Parcel carries no field names, so writeToParcel and the
 * Parcel constructor must handle the fields in exactly the same order and encoding. Nested records
 * are written inline with their own writeToParcel and read back through their CREATOR.
 */
package my.com.selmezo.deals.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@Keep
@JsonClass(generateAdapter = true)
data class DealDetails(
        @Json(name = "about")
        val about: String,
        @Json(name = "contactno")
        val contactNo: String,
        @Json(name = "description")
        val description: String,
        @Json(name = "enddate")
        val endDate: Long,
        @Json(name = "id")
        val id: Int,
        @Json(name = "imageurl")
        val imageUrl: String,
        @Json(name = "locations")
        val locations: List<Location>,
        @Json(name = "merchant")
        val merchant: Merchant,
        @Json(name = "name")
        val name: String,
        @Json(name = "rewardpoint")
        val rewardPoint: Int?,
        @Json(name = "startdate")
        val startDate: Long,
        @Json(name = "tnc")
        val tnc: String,
        @Json(name = "website")
        val website: String,
        @Json(name = "retailprice")
        val retailprice: Int? = 0,
        @Json(name = "price")
        val price: Int? = 0,
        @Json(name = "voucherthreshold")
        val voucherthreshold: Int? = 0
) : Parcelable {
    /**
     * One place where the deal can be used. Its Parcel form is address, latitude, longitude and
     * name, in that order.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Location(
            @Json(name = "address")
            val address: String,
            @Json(name = "latitude")
            val latitude: Double,
            @Json(name = "longitude")
            val longitude: Double,
            @Json(name = "name")
            val name: String
    ) : Parcelable {
        /**
         * Reads in the same order that writeToParcel writes. The !! makes a null string in the
         * Parcel throw, so no Location is built with a null non-null property.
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
         * Because the companion object is named CREATOR, it becomes the static CREATOR field that
         * Android looks up when unparcelling.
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

    /**
     * The merchant offering the deal, parcelled as address followed by name.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Merchant(
            @Json(name = "address")
            val address: String,
            @Json(name = "name")
            val name: String
    ) : Parcelable {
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
     * Reads the fields in writeToParcel's order: the strings and numbers up to imageUrl, then the
     * location list, the merchant, and finally the remaining fields. If the order changes in one
     * method and not the other, every later field is read from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
            mutableListOf<Location>().apply {
                // The count read first says how many Location records follow. For two locations
                // the Parcel holds 2, then two groups of address, latitude, longitude and name.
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
     * Nullable ints are written as a presence flag followed by the value, and each nested record
     * is written inline.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(about)
        parcel.writeString(contactNo)
        parcel.writeString(description)
        parcel.writeLong(endDate)
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        // The size goes first so the reader knows how many records to read. An empty list writes
        // only 0.
        parcel.writeInt(locations.size)
        locations.forEach {
            it.writeToParcel(parcel, flags)
        }
        // No class name is written for the merchant, so the reader must call
        // Merchant.createFromParcel at exactly this point.
        merchant.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.apply {
            // A null writes 0. A value writes 1 and then the value, so rewardPoint = 5 writes 1,
            // 5, and a value of 0 writes 1, 0 and reads back as 0, not null.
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
     * Returning 0 declares that the flattened form holds no file descriptors.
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
