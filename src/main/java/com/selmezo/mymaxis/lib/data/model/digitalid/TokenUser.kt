/*
 * Parcelable user record mapped by Jackson, whose fields are written to and read back from a
 * Parcel in one fixed order. writeToParcel and createFromParcel must list the fields in the same
 * sequence, because the Parcel carries no field names and any mismatch shifts every later read.
 */
package com.selmezo.mymaxis.lib.data.model.digitalid

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class TokenUser(
    @JsonProperty("uuid") val uuid: String,
    @JsonProperty("isolo") val isOlo: Boolean,
    @JsonProperty("email") val email: String?,
    @JsonProperty("name") val name: String?,
    @JsonProperty("brand") val brand: String?,
    @JsonProperty("mainmsisdn") val mainMsisdn: String?,
    @JsonProperty("isNew") val isNew: Boolean?,
    @JsonProperty("customerId") val customerId: String?
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        // Booleans are stored as ints, and on read any nonzero value becomes true.
        dest.writeInt(if (isOlo) 1 else 0)
        dest.writeString(email)
        dest.writeString(name)
        dest.writeString(brand)
        dest.writeString(mainMsisdn)
        // A presence flag precedes the nullable isNew value
        if (isNew == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNew) 1 else 0)
        }
        dest.writeString(customerId)
    }

    companion object CREATOR : Parcelable.Creator<TokenUser> {
            override fun createFromParcel(parcel: Parcel): TokenUser {
                // Reads follow writeToParcel's order. uuid is forced non-null, so a null string in
                // that slot throws, and isNew reads its flag before its value.
                return TokenUser(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TokenUser?> {
                return arrayOfNulls(size)
            }
        }
}
