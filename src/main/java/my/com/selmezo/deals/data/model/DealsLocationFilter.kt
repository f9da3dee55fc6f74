/*
 * Holds a state filter for deals that is read from JSON by Jackson property names and passed
 * between Android components as a Parcelable.
 */
package my.com.selmezo.deals.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class DealsLocationFilter(
        @JsonProperty("stateid")var stateId : Int = 0,
        @JsonProperty("statename")var stateName: String? = null
                )
    : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as stateId then stateName, and createFromParcel must read them back in
     * that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(stateId)
        dest.writeString(stateName)
    }

    companion object CREATOR : Parcelable.Creator<DealsLocationFilter> {
        override fun createFromParcel(parcel: Parcel): DealsLocationFilter {
            return DealsLocationFilter(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DealsLocationFilter?> {
            return arrayOfNulls(size)
        }
    }
}
