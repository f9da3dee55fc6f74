/*
 * Holds the details of one deal, with Jackson annotations tying each constructor field to a JSON
 * key, and lets it travel between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order. Each
 * nullable number is preceded by an int flag: 0 means null, and 1 means a value follows. The
 * nested locations are written as a flag, then a count, then each Location's own fields.
 * isEVoucher is never parcelled, so it is recomputed from whatever price was written.
 */
package com.selmezo.mymaxis.model.deal

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The data-class equals, hashCode and copy cover only the ten constructor fields. isEVoucher is
 * not among them.
 */
@Keep
data class DealDetails(
    @JsonProperty("about")
    val about: String?,
    @JsonProperty("contactno")
    val contactNo: String?,
    @JsonProperty("description")
    val description: String?,
    @JsonProperty("enddate")
    val endDate: Long?,
    @JsonProperty("imageurl")
    val imageUrl: String?,
    @JsonProperty("locations")
    val locations: List<Location>?,
    @JsonProperty("name")
    val name: String?,
    @JsonProperty("tnc")
    val tnc: String?,
    @JsonProperty("website")
    val website: String?,
    @JsonProperty("price")
    var price: Int?
) : Parcelable {
  // Fixed at construction time from the initial price
  val isEVoucher: Boolean = (price ?: 0) > 0

  /**
   * Any reorder here must be mirrored in Creator.createFromParcel, or every later read shifts.
   * Example: if price was raised from 0 to 5 after construction, isEVoucher is false here but true
   * on the rebuilt copy.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(about)
    dest.writeString(contactNo)
    dest.writeString(description)
    val endDate = this.endDate
    // Example: a null endDate writes only 0, while an endDate of 5 writes 1 and then 5L.
    if (endDate == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(endDate)
    }
    dest.writeString(imageUrl)
    val locations = this.locations
    if (locations == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The count tells the reader how many Location records follow. An empty list writes 1 and
      // then 0, which reads back as an empty list, not null.
      dest.writeInt(locations.size)
      // Locations are written inline with no class name, so the reader must call Location.CREATOR
      // directly.
      for (location in locations) location.writeToParcel(dest, flags)
    }
    dest.writeString(name)
    dest.writeString(tnc)
    dest.writeString(website)
    // price is a var, so it is copied to a local to let the null check smart-cast it to Int.
    val price = this.price
    if (price == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(price)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * distance has no JSON key and starts as null, but it is parcelled, so a value set later
   * survives the round trip.
   */
  @Keep
  data class Location(
      @JsonProperty("address")
      val address: String?,
      @JsonProperty("latitude")
      val latitude: Double?,
      @JsonProperty("longitude")
      val longitude: Double?,
      @JsonProperty("name")
      val name: String?,
      var distance: Float? = null
  ) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(address)
      val latitude = this.latitude
      if (latitude == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeDouble(latitude)
      }
      val longitude = this.longitude
      if (longitude == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeDouble(longitude)
      }
      dest.writeString(name)
      val distance = this.distance
      if (distance == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeFloat(distance)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    class Creator : Parcelable.Creator<Location> {
      override fun createFromParcel(parcel: Parcel): Location {
        // Kotlin evaluates the arguments left to right, so each flag is read just before the value
        // it guards.
        return Location(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readFloat()
        )
      }

      override fun newArray(size: Int): Array<Location?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Location> = Creator()
    }
  }

  class Creator : Parcelable.Creator<DealDetails> {
    override fun createFromParcel(parcel: Parcel): DealDetails {
      return DealDetails(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readLong(),
          parcel.readString(),
          if (parcel.readInt() == 0) {
            null
          } else {
            val size = parcel.readInt()
            // Sized from the written count so the list does not grow while the locations are
            // added.
            ArrayList<Location>(size).apply {
              for (i in 0 until size) add(Location.CREATOR.createFromParcel(parcel))
            }
          },
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<DealDetails?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DealDetails> = Creator()
  }
}
