/*
 * Describes a roaming country by id, name and a list of operator names. Jackson maps it from JSON,
 * and it is carried between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor use one shared field order: id, name, operators.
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
    "id",
    "name",
    "operators"
)
class QuadRoamingCountry(
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("operators")
    val operators: List<String>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeStringList(operators)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<QuadRoamingCountry> {
                override fun createFromParcel(parcel: Parcel): QuadRoamingCountry = QuadRoamingCountry(parcel)

                override fun newArray(size: Int): Array<QuadRoamingCountry?> = arrayOfNulls(size)
            }
    }
}
