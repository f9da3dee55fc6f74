/*
 * Holds the roaming terms block: an optional country, the terms text, a call rate URL and two
 * display flags that default to false. Jackson maps it from JSON, and it is copied to and from a
 * Parcel in one fixed order: country, the two strings, then the two flags. The parent response
 * writes this object inline behind its own presence flag, so only the reads and writes here decide
 * its layout.
 */
package com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(
    "country",
    "tnc",
    "callrateurl",
    "hidegetmoredata",
    "showcatalog"
)
class QuadRoamingTnC(
    @JsonProperty("country")
    val country: QuadRoamingCountry? = null,
    @JsonProperty("tnc")
    val tnc: String? = null,
    @JsonProperty("callrateurl")
    val callrateurl: String? = null,
    @JsonProperty("hidegetmoredata")
    val hidegetmoredata: Boolean = false,
    @JsonProperty("showcatalog")
    val showcatalog: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(QuadRoamingTnC::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(country, flags)
        parcel.writeString(tnc)
        parcel.writeString(callrateurl)
        // Non-null booleans are stored as 1 or 0, and any nonzero value reads back as true, so
        // each flag always takes exactly one int.
        parcel.writeInt(if (hidegetmoredata) 1 else 0)
        parcel.writeInt(if (showcatalog) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<QuadRoamingTnC> {
                override fun createFromParcel(parcel: Parcel): QuadRoamingTnC = QuadRoamingTnC(parcel)

                override fun newArray(size: Int): Array<QuadRoamingTnC?> = arrayOfNulls(size)
            }
    }
}
