/*
 * Represents one deal location with its city, coordinates and state, decoded from JSON by a
 * Moshi-generated adapter and passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must keep the same field order: city, latitude, longitude, stateId,
 * stateName.
 */
package my.com.selmezo.deals.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@Keep
@JsonClass(generateAdapter = true)
data class DealLocations(
    @Json(name = "city")
    val city: String,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "stateid")
    val stateId: Int,
    @Json(name = "statename")
    val stateName: String
) : Parcelable {
    /**
     * Reads the fields in the order they were written. Each !! throws if the Parcel held a null
     * string at that position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(stateId)
        parcel.writeString(stateName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls this when unparcelling. newArray returns a null-filled array for the framework
     * to populate.
     */
    companion object CREATOR : Parcelable.Creator<DealLocations> {
        override fun createFromParcel(parcel: Parcel): DealLocations {
            return DealLocations(parcel)
        }

        override fun newArray(size: Int): Array<DealLocations?> {
            return arrayOfNulls(size)
        }
    }
}
