/*
 * Holds the top-country names and the full Country list that Jackson maps from JSON, and lets
 * Android pass them between components as a Parcel. writeToParcel writes the string list, then the
 * country count, then each Country in turn. createFromParcel must read them back in exactly that
 * order, because the parcel carries no field names.
 */
package com.selmezo.mymaxis.lib.data.model.roaming

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

data class AllRoamingCountries(
    @JsonProperty("topCountries")
    val topCountries: ArrayList<String> = arrayListOf(),
    @JsonProperty("countries")
    val countries: ArrayList<Country> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(topCountries)
        // The count is written ahead of the records so the reader knows how many Country entries
        // follow and can size its list.
        parcel.writeInt(countries.size)
        // Each country writes its fields inline with no Parcelable header, so the reader rebuilds
        // it by calling Country.CREATOR directly rather than readParcelable.
        countries.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllRoamingCountries> {
        /**
         * A null string list read from the parcel becomes an empty list, so topCountries is never
         * null after unparcelling.
         */
        override fun createFromParcel(parcel: Parcel): AllRoamingCountries {
            return AllRoamingCountries(
                parcel.createStringArrayList() ?: arrayListOf(),
                parcel.readInt().let {
                    // The count read here is the one written by writeToParcel; for example, 3
                    // means three Country records follow, each read in turn from the current
                    // parcel position.
                    val list = ArrayList<Country>(it)
                    for (i in 0 until it) {
                        list.add(Country.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<AllRoamingCountries?> {
            return arrayOfNulls(size)
        }
    }

}
