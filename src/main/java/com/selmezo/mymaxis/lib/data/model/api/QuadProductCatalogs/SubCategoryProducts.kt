/*
 * Describes one product or pass in a catalog subcategory: price strings with and without tax,
 * quota, validity, plan and package types, display details and several optional flags. Jackson
 * fills it from JSON, and the Parcelable code copies all nineteen fields to and from a Parcel. The
 * Parcel constructor passes its reads as positional arguments, which Kotlin evaluates left to
 * right. Those reads must therefore match the writes in writeToParcel one for one. A new field
 * must go at the same position in both places.
 */
package com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties("subCategoryName")
class SubCategoryProducts(
    @JsonAlias("maxisId")
    @JsonProperty("boid")
    val boid: String? = null,
    @JsonProperty("order")
    val order: Int = 0,
    @JsonProperty("amount")
    val amount: String? = null,
    @JsonProperty("amountTax")
    val amountTax: String? = null,
    @JsonProperty("amountBeforeTax")
    val amountBeforeTax: String? = null,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("description")
    val description: String? = null,
    @JsonProperty("quota")
    val quota: String? = null,
    @JsonProperty("validity_value")
    val validityValue: Int? = 0,
    @JsonProperty("packageType")
    val packageType: String? = null,
    @JsonProperty("planType")
    val planType: String? = null,
    @JsonProperty("subCategoryName")
    var subCategoryName: String? = null,
    @JsonProperty("ismonthly")
    var isMonthly: Boolean? = null,
    @JsonProperty("pass_detail")
    var passDetail: String? = null,
    @JsonProperty("pass_term")
    var passTerm: String? = null,
    @JsonProperty("icon_image_url")
    var iconImageUrl: String? = null,
    @JsonProperty("allowSchedule")
    var allowSchedule: Boolean? = null,
    @JsonProperty("roamingPassBackground")
    var roamingPassBackground: RoamingPassBackground? = null,
    @JsonProperty("isAIAEligible")
    var isAIAEligible: Boolean? = null,
) : Parcelable {
    /**
     * Each nullable Int, Boolean or nested object is read as a presence int first. When that int
     * is 0, the value read is skipped, so a null field takes one int, not two.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else RoamingPassBackground.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(boid)
        // order is a non-null Int, so it has no presence flag. A JSON record with no order already
        // defaults to 0.
        parcel.writeInt(order)
        parcel.writeString(amount)
        parcel.writeString(amountTax)
        parcel.writeString(amountBeforeTax)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(quota)
        // Example: a validityValue of 30 writes 1 then 30, while null writes only 0. This matches
        // the conditional read in the constructor.
        if (validityValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(validityValue)
        }
        parcel.writeString(packageType)
        parcel.writeString(planType)
        parcel.writeString(subCategoryName)
        if (isMonthly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: false writes 1 then 0 and reads back as false, while null writes a single 0
            // and reads back as null. This keeps the three states apart in the Parcel.
            parcel.writeInt(if (isMonthly==true) 1 else 0)
        }

        parcel.writeString(passDetail)
        parcel.writeString(passTerm)
        parcel.writeString(iconImageUrl)

        if (allowSchedule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowSchedule==true) 1 else 0)
        }

        // The background writes its own fields inline after the flag and is read back through
        // RoamingPassBackground.CREATOR, so its own write and read orders must agree too.
        if (roamingPassBackground == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            roamingPassBackground?.writeToParcel(parcel, flags)
        }

        if (isAIAEligible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This is the last value written and is read last by the constructor. Any field added
            // later has to follow this block in both places.
            parcel.writeInt(if (isAIAEligible==true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<SubCategoryProducts> {
                override fun createFromParcel(parcel: Parcel): SubCategoryProducts = SubCategoryProducts(parcel)

                override fun newArray(size: Int): Array<SubCategoryProducts?> = arrayOfNulls(size)
            }
    }
}
