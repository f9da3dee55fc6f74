/*
 * Holds optional colour settings for a roaming pass background, which Jackson reads from JSON and
 * which can be copied through an Android Parcel. writeToParcel and the CREATOR must keep the same
 * field order.
 */
package com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class RoamingPassBackground(
    @JsonProperty("colourCode")
    var colourCode: String? = null,
    @JsonProperty("planeColourCode")
    var planeColourCode: String? = null,
    @JsonProperty("planeColourOpacity")
    var planeColourOpacity: Int? = null
): Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoamingPassBackground> =
            object : Parcelable.Creator<RoamingPassBackground> {
                override fun createFromParcel(parcel: Parcel): RoamingPassBackground{
                    // The two strings are read first, and the opacity int is read only after a
                    // nonzero flag, so 1, 80 yields 80 and a lone 0 yields null.
                    return RoamingPassBackground(parcel.readString(),parcel.readString(),if(parcel.readInt() == 0)  null else parcel.readInt())
                }

                override fun newArray(size: Int): Array<RoamingPassBackground?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(colourCode)
        dest.writeString(planeColourCode)
        // Writing a flag before the value lets a null opacity stay distinct from an opacity of 0.
        if (planeColourOpacity == null)
        {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(planeColourOpacity!!)
        }
    }
}
