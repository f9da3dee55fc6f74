/*
 * Holds one account's details as read from JSON by Jackson, and carries them between Android
 * components as a Parcelable. Jackson fills the primary constructor through the @JsonProperty
 * names, skips unknown keys and leaves null properties out when writing. For parceling,
 * writeToParcel writes every field in one fixed order and the Parcel constructor reads them back
 * in that same order, so the two must always change together. CREATOR sends Android's unparceling
 * to that constructor, and a one-argument constructor builds an instance that holds only a rate
 * plan name.
 */
package com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * currentCountry and chargeToBill are not in the order list, so Jackson writes them after all the
 * listed properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("accountNo", "ratePlanName", "serviceStatus", "lob", "msisdn",
        "contactNo", "shareLines", "devices", "contractDetails", "contractExpired", "isGprs",
        "canGetMoreData", "canAccessLiveChat", "canAccessShop", "canAccessRoaming", "canTestMyHomeWifi",
        "modemNo", "isMigrated", "mocStatus", "pukCode", "salutation", "customerName", "address",
        "ratePlanBillingOfferId", "watchDetails", "isRoaming", "isNewKenan", "bundledAddOnGroups")
/**
 * Only devices and currentCountry are var and can be reassigned after construction; devices is
 * read through DevicesDeserializer instead of Jackson's default list handling.
 */
class AccountDetailRevamp(
        @JsonProperty("accountNo")
        val accountNo: String?,
        @JsonProperty("ratePlanName")
        val ratePlanName: String?,
        @JsonProperty("serviceStatus")
        val serviceStatus: String?,
        @JsonProperty("lob")
        val lob: String?,
        @JsonProperty("msisdn")
        val msisdn: String?,
        @JsonProperty("contactNo")
        val contactNo: String?,
        @JsonProperty("shareLines")
        val shareLines: Int?,
        @JsonProperty("contractDetails")
        val contractDetails: ArrayList<ContractDetail>?,
        @JsonProperty("devices") @JsonDeserialize(using = DevicesDeserializer::class)
        var devices:ArrayList<Device>?,
        @JsonProperty("contractExpired")
        val contractExpired: String?,
        @JsonProperty("isGprs")
        val isGprs: Boolean,
        @JsonProperty("canGetMoreData")
        val canGetMoreData: Boolean,
        @JsonProperty("canAccessLiveChat")
        val canAccessLiveChat: Boolean,
        @JsonProperty("canAccessShop")
        val canAccessShop: Boolean,
        @JsonProperty("canAccessRoaming")
        val canAccessRoaming: Boolean,
        @JsonProperty("canTestMyHomeWifi")
        val canTestMyHomeWifi: Boolean,
        @JsonProperty("modemNo")
        val modemNo: String?,
        @JsonProperty("isMigrated")
        val isMigrated: Boolean,
        @JsonProperty("mocStatus")
        val mocStatus: String?,
        @JsonProperty("pukCode")
        val pukCode: String?,
        @JsonProperty("salutation")
        val salutation: String?,
        @JsonProperty("customerName")
        val customerName: String?,
        @JsonProperty("currentCountry")
        var currentCountry: String?,
        @JsonProperty("address")
        val address: AccountInfoRevampAddress? = AccountInfoRevampAddress("", "", "", "", "", "", ""),
        @JsonProperty("ratePlanBillingOfferId")
        val ratePlanBillingOfferId: String?,
        @JsonProperty("watchDetails")
        val watchDetail: WatchDetail?,
        @JsonProperty("isRoaming")
        val isRoaming: Boolean = false,
        @JsonProperty("isNewKenan")
        val isNewKenan: Boolean? = false,
        @JsonProperty("chargeToBill")
        val chargeToBill: Boolean? = false,
        @JsonProperty("bundledAddOnGroups")
        val bundleAddOnGroups: List<AccountInfoBundledAddOnGroup>? = emptyList()
) : Parcelable {
    // Passes an explicit value for all 30 parameters, so no defaults apply: address and
    // bundleAddOnGroups end up null instead of the empty address and empty list, every non-null
    // Boolean is false, isNewKenan is null and chargeToBill is false.
    constructor(ratePlanName: String?) : this(null,
            ratePlanName, null, null, null, null, null,
            null, null, null, false, false, false,
            false, false, false, null, false,
            null, null, null, null, null,
            null, null, null, false, null, false, null)

    // Reads fields in exactly the order writeToParcel wrote them. Each nullable value starts with
    // a presence int, where 0 means null, and a list follows that flag with its size. For example,
    // shareLines = 3 is read from the ints 1 then 3, while a null shareLines is a single 0.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // Contract details were written with their own writeToParcel, which adds no class
                // header, so they are rebuilt directly through ContractDetail.CREATOR rather than
                // readParcelable.
                ArrayList<ContractDetail>().apply {
                    repeat(parcel.readInt()) {
                        add(ContractDetail.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                // Devices were written with writeParcelable, which stores a class name, so
                // readParcelable needs a class loader to resolve that name.
                ArrayList<Device>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable(AccountDetailRevamp::class.java.classLoader))
                    }
                }
            },
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(AccountDetailRevamp::class.java.classLoader),
            parcel.readString(),
            parcel.readParcelable(AccountDetailRevamp::class.java.classLoader),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else mutableListOf<AccountInfoBundledAddOnGroup>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(AccountDetailRevamp::class.java.classLoader))
                }
            }
    ) {
    }

    // Writes each non-null Boolean as 1 or 0. Each nullable Int, Boolean or list becomes a single
    // 0, or a 1 followed by its value, and a list then writes its size and each item. For example,
    // two bundled groups give 1, 2 and then two parcelables.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNo)
        parcel.writeString(ratePlanName)
        parcel.writeString(serviceStatus)
        parcel.writeString(lob)
        parcel.writeString(msisdn)
        parcel.writeString(contactNo)
        if (shareLines == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(shareLines)
        }
        if (contractDetails == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(contractDetails.size)
            contractDetails.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // devices is a var, so the compiler won't smart-cast it after the null check, and the !!
        // is needed.
        if (devices == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(devices!!.size)
            devices!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(contractExpired)
        parcel.writeInt(if (isGprs) 1 else 0)
        parcel.writeInt(if (canGetMoreData) 1 else 0)
        parcel.writeInt(if (canAccessLiveChat) 1 else 0)
        parcel.writeInt(if (canAccessShop) 1 else 0)
        parcel.writeInt(if (canAccessRoaming) 1 else 0)
        parcel.writeInt(if (canTestMyHomeWifi) 1 else 0)
        parcel.writeString(modemNo)
        parcel.writeInt(if (isMigrated) 1 else 0)
        parcel.writeString(mocStatus)
        parcel.writeString(pukCode)
        parcel.writeString(salutation)
        parcel.writeString(customerName)
        parcel.writeString(currentCountry)
        // address and watchDetail go through writeParcelable, which records null on its own, so no
        // presence flag is written for them.
        parcel.writeParcelable(address, flags)
        parcel.writeString(ratePlanBillingOfferId)
        parcel.writeParcelable(watchDetail, flags)
        parcel.writeInt(if (isRoaming) 1 else 0)
        // isNewKenan and chargeToBill take two ints each, the flag and then the value, so that
        // null stays distinct from false.
        if (isNewKenan == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNewKenan) 1 else 0)
        }
        if (chargeToBill == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (chargeToBill) 1 else 0)
        }

        if (bundleAddOnGroups == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(bundleAddOnGroups.size)
            bundleAddOnGroups.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks for a static CREATOR field, and naming the companion CREATOR provides it;
    // createFromParcel hands off to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<AccountDetailRevamp> {
        override fun createFromParcel(parcel: Parcel): AccountDetailRevamp {
            return AccountDetailRevamp(parcel)
        }

        override fun newArray(size: Int): Array<AccountDetailRevamp?> {
            return arrayOfNulls(size)
        }
    }

}
