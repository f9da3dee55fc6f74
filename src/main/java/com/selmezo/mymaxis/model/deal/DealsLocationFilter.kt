/*
 * Carries a deals location filter (an optional state id and a state name, read from the JSON keys
 * stateid and statename) and lets Android pass it through a Parcel. writeToParcel and the Parcel
 * constructor must write and read the fields in the same order.
 */
package com.selmezo.mymaxis.model.deal

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class DealsLocationFilter(
    @JsonProperty("stateid") var stateId: Int? = 0,
    @JsonProperty("statename") var stateName: String? = null
) : Parcelable {
    /**
     * Reads the presence flag, then the id only when the flag is non-zero, then the name: stateId
     * 5 is written as 1, 5, name and comes back as 5, while a null id is written as 0, name and
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        stateId = if (parcel.readInt() == 0) null else parcel.readInt(),
        stateName = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the id; a null id is written as the flag 0 alone
        val id = stateId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(stateName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds filters from a Parcel through this object named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<DealsLocationFilter> {
        override fun createFromParcel(parcel: Parcel): DealsLocationFilter {
            return DealsLocationFilter(parcel)
        }

        override fun newArray(size: Int): Array<DealsLocationFilter?> {
            return arrayOfNulls(size)
        }
    }
}
