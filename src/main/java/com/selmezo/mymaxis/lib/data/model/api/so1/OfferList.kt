/*
 * Holds a single offer record that is built from JSON by Jackson and passed between Android
 * components as a Parcelable. Jackson creates instances through the primary constructor, matching
 * each parameter to the key in its @JsonProperty. The Parcel constructor and writeToParcel form
 * one hand-written binary format: they must visit the same fields in the same order, with the same
 * encoding for each. The CREATOR companion lets the framework rebuild an instance by calling the
 * Parcel constructor, and toString prints every property for logging or debugging.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import com.selmezo.mymaxis.model.offer.Faq
import com.selmezo.mymaxis.model.offer.TnC
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class OfferList(
    @JsonProperty("offerId")
    var offerId: String? = null,

    @set:JsonProperty("Email")
    @param:JsonProperty("Email")
    var email: String? = null,

    @set:JsonProperty("ContactNumber")
    @param:JsonProperty("ContactNumber")
    var contactNumber: String? = null,

    @JsonProperty("badgeWording")
    var badgeWording: String? = null,

    @JsonProperty("deviceBrand")
    var deviceBrand: String? = null,

    @JsonProperty("deviceModel")
    var deviceModel: String? = null,

    @JsonProperty("deviceSpecification")
    var deviceSpecification: String? = null,

    @JsonProperty("deviceImageUrl")
    var deviceImageUrl: String? = null,

    @JsonProperty("deviceRRP")
    var deviceRRP: Double? = null,

    @JsonProperty("deviceOfferPrice")
    var deviceOfferPrice: Double? = null,

    @JsonProperty("offerStatus")
    var offerStatus: String? = null,

    @JsonProperty("offerContext")
    var offerContext: String? = null,

    @JsonProperty("offerDesc")
    var offerDesc: String? = null,

    @JsonProperty("offerDetailsTitle")
    var offerDetailsTitle: String? = null,

    @JsonProperty("offerDetailsPlan")
    var offerDetailsPlan: String? = null,

    @JsonProperty("offerDetails")
    var offerDetails: String? = null,

    @JsonProperty("shareLineFlag")
    var isShareLineFlag: Boolean? = null,

    @JsonProperty("shareLineNewNumber")
    var shareLineNewNumber: String? = null,

    @JsonProperty("shareLineCategory")
    var shareLineCategory: Int? = null,

    @JsonProperty("deliveryAddress")
    var deliveryAddress: DeliveryAddress? = null,

    @JsonProperty("orderStatusTitle")
    var orderStatusTitle: String? = null,

    @JsonProperty("requireUpfrontPayment")
    var isRequireUpfrontPayment: Boolean? = null,

    @set:JsonProperty("TnC")
    @param:JsonProperty("TnC")
    var tnC: TnC? = null,

    @set:JsonProperty("FAQ")
    @param:JsonProperty("FAQ")
    var faq: Faq? = null,

    @JsonProperty("selectedContract")
    var selectedContract: Int? = null,

    @JsonProperty("selectedRatePlanID")
    var selectedRatePlanID: String? = null,

    @JsonProperty("selectedRatePlan")
    var selectedRatePlan: String? = null,

    @JsonProperty("deviceUpfrontPayment")
    var deviceUpfrontPayment: Double? = null,

    @JsonProperty("deviceAdvPayment")
    var deviceAdvPayment: Double? = null,

    @JsonProperty("deviceInstallmentAmount")
    var deviceInstallmentAmount: Double? = null,

    @JsonProperty("deviceArticleId")
    var deviceArticleId: String? = null,

    @JsonProperty("rebateAmount")
    var rebateAmount: Double? = null,

    @JsonProperty("campaignCode")
    var campaignCode: String? = null,

    @JsonProperty("fullfillmentStatus")
    var fullfillmentStatus: String? = null,

    @JsonProperty("orderId")
    var orderId: String? = null,

    @JsonProperty("zerolution360LogoUrl")
    var zerolution360LogoUrl: String? = null,

    @JsonProperty("zerolution360RRPTotal")
    var zerolution360RRPTotal: Double? = null,

    @JsonProperty("so1BannerUrl")
    var so1BannerUrl: String? = null,

    @JsonProperty("zerolution360BenefitsDesc")
    var benefits: String? = null,

    @JsonProperty("zerolution360DetailsDevice")
    var deviceDetail: String? = null,

    @JsonProperty("deviceKenanId")
    var deviceKenanId: String? = null,

    @JsonProperty("selectedSafeDevice")
    var selectedSafeDevice: DeviceProtection? = null,

    @JsonProperty("deviceRRPOriginal")
    var deviceRRPOriginal: Int = 0,

    @JsonProperty("category")
    var category: String? = null,

    @JsonProperty("rebateComponentDesc")
    var rebateComponentDesc: String? = null,

    @JsonProperty("fibrePreferredInstallationTime")
    var fibrePreferredInstallationTime: String? = null,

    @JsonProperty("deliveryDate")
    var deliveryDate: String? = null,

    @JsonProperty("targetRatePlanList")
    var targetRatePlanList: ArrayList<TargetRatePlanList>? = null

) : Parcelable {
    // Reads the fields back in exactly the order writeToParcel wrote them. Each `parcel.readInt()
    // != 0` check consumes the presence flag before the value it guards. For example, a null
    // deviceRRP was written as a single 0, so the reader reads that 0, passes null, and reads no
    // double. A value of 12.5 was written as 1 then 12.5. If a read is added, dropped or moved
    // without the same change in writeToParcel, every later field is decoded from the wrong bytes.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) DeliveryAddress.CREATOR.createFromParcel(parcel) as DeliveryAddress else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readParcelable<TnC>(OfferList::class.java.classLoader),
        parcel.readParcelable<Faq>(OfferList::class.java.classLoader),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) DeviceProtection.CREATOR.createFromParcel(parcel) as DeviceProtection else null,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) ArrayList<TargetRatePlanList>().apply {
            // The range bound `parcel.readInt()` is evaluated once, before the loop starts, so it
            // reads the element count written after the presence flag. The loop then reads exactly
            // that many elements.
            for (i in 0 until parcel.readInt()) {
                // Each element was written by calling its own writeToParcel, with no class name
                // before it. It must therefore be rebuilt directly through TargetRatePlanList's
                // creator, not through readParcelable.
                add(parcelableCreator<TargetRatePlanList>().createFromParcel(parcel) as TargetRatePlanList)
            }
        } else null)

    // Written by hand, so a new constructor property will not show up here unless it is also added
    // to this string.
    override fun toString(): String {
        return "OfferList(offerId=$offerId, email=$email, contactNumber=$contactNumber, badgeWording=$badgeWording, deviceBrand=$deviceBrand, deviceModel=$deviceModel, deviceSpecification=$deviceSpecification, deviceImageUrl=$deviceImageUrl, deviceRRP=$deviceRRP, deviceOfferPrice=$deviceOfferPrice, offerStatus=$offerStatus, offerContext=$offerContext, offerDesc=$offerDesc, offerDetailsTitle=$offerDetailsTitle, offerDetailsPlan=$offerDetailsPlan, offerDetails=$offerDetails, isShareLineFlag=$isShareLineFlag, shareLineNewNumber=$shareLineNewNumber, shareLineCategory=$shareLineCategory, deliveryAddress=$deliveryAddress, orderStatusTitle=$orderStatusTitle, isRequireUpfrontPayment=$isRequireUpfrontPayment, tnC=$tnC, faq=$faq, selectedContract=$selectedContract, selectedRatePlanID=$selectedRatePlanID, selectedRatePlan=$selectedRatePlan, deviceUpfrontPayment=$deviceUpfrontPayment, deviceAdvPayment=$deviceAdvPayment, deviceInstallmentAmount=$deviceInstallmentAmount, deviceArticleId=$deviceArticleId, rebateAmount=$rebateAmount, campaignCode=$campaignCode, fullfillmentStatus=$fullfillmentStatus, orderId=$orderId, zerolution360LogoUrl=$zerolution360LogoUrl, zerolution360RRPTotal=$zerolution360RRPTotal, so1BannerUrl=$so1BannerUrl, benefits=$benefits, deviceDetail=$deviceDetail, deviceKenanId=$deviceKenanId, selectedSafeDevice=$selectedSafeDevice, deviceRRPOriginal=$deviceRRPOriginal, category=$category, rebateComponentDesc=$rebateComponentDesc, fibrePreferredInstallationTime=$fibrePreferredInstallationTime, deliveryDate=$deliveryDate, targetRatePlanList=$targetRatePlanList)"
    }


    // Nullable strings are passed straight to writeString, which can store null itself. Nullable
    // Double, Int, Boolean and nested objects are written as an int flag, 1 or 0, with the value
    // following only when the flag is 1. The flags argument is passed on only to the two
    // writeParcelable calls.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeString(email)
        parcel.writeString(contactNumber)
        parcel.writeString(badgeWording)
        parcel.writeString(deviceBrand)
        parcel.writeString(deviceModel)
        parcel.writeString(deviceSpecification)
        parcel.writeString(deviceImageUrl)
        // Encodes a present value as 1 followed by the double, and null as a single 0. The reader
        // expects this exact pattern.
        if (deviceRRP != null) {
            parcel.writeInt(1)
            parcel.writeDouble(deviceRRP!!)
        } else parcel.writeInt(0)
        if (deviceOfferPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(deviceOfferPrice!!)
        } else parcel.writeInt(0)
        parcel.writeString(offerStatus)
        parcel.writeString(offerContext)
        parcel.writeString(offerDesc)
        parcel.writeString(offerDetailsTitle)
        parcel.writeString(offerDetailsPlan)
        parcel.writeString(offerDetails)
        // A Boolean takes two ints when present and one when null. True is written as 1,1, false
        // as 1,0, and null as 0. The reader turns the second int back into a Boolean by comparing
        // it with 0.
        if (isShareLineFlag != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isShareLineFlag!!) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(shareLineNewNumber)
        if (shareLineCategory != null) {
            parcel.writeInt(1)
            parcel.writeInt(shareLineCategory!!)
        } else parcel.writeInt(0)
        // The nested object writes its own fields inline, with no class name, using flags 0. That
        // is why the constructor rebuilds it with DeliveryAddress.CREATOR and not with
        // readParcelable.
        if (deliveryAddress != null) {
            parcel.writeInt(1)
            deliveryAddress!!.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(orderStatusTitle)
        if (isRequireUpfrontPayment != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isRequireUpfrontPayment!!) 1 else 0)
        } else parcel.writeInt(0)
        // writeParcelable stores the class name and handles null itself, so these two fields need
        // no presence flag. They are read back with readParcelable using OfferList's class loader.
        parcel.writeParcelable(tnC, flags)
        parcel.writeParcelable(faq, flags)
        if (selectedContract != null) {
            parcel.writeInt(1)
            parcel.writeInt(selectedContract!!)
        } else parcel.writeInt(0)
        parcel.writeString(selectedRatePlanID)
        parcel.writeString(selectedRatePlan)
        if (deviceUpfrontPayment != null) {
            parcel.writeInt(1)
            parcel.writeDouble(deviceUpfrontPayment!!)
        } else parcel.writeInt(0)
        if (deviceAdvPayment != null) {
            parcel.writeInt(1)
            parcel.writeDouble(deviceAdvPayment!!)
        } else parcel.writeInt(0)
        if (deviceInstallmentAmount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(deviceInstallmentAmount!!)
        } else parcel.writeInt(0)
        parcel.writeString(deviceArticleId)
        if (rebateAmount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(rebateAmount!!)
        } else parcel.writeInt(0)
        parcel.writeString(campaignCode)
        parcel.writeString(fullfillmentStatus)
        parcel.writeString(orderId)
        parcel.writeString(zerolution360LogoUrl)
        if (zerolution360RRPTotal != null) {
            parcel.writeInt(1)
            parcel.writeDouble(zerolution360RRPTotal!!)
        } else parcel.writeInt(0)
        parcel.writeString(so1BannerUrl)
        parcel.writeString(benefits)
        parcel.writeString(deviceDetail)
        parcel.writeString(deviceKenanId)
        // Written inline after a presence flag, like deliveryAddress. It is read back through
        // DeviceProtection.CREATOR.
        if (selectedSafeDevice != null) {
            parcel.writeInt(1)
            selectedSafeDevice!!.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        // deviceRRPOriginal is a non-null Int that defaults to 0, so it is written bare, with no
        // presence flag. The constructor reads it with a plain readInt.
        parcel.writeInt(deviceRRPOriginal)
        parcel.writeString(category)
        parcel.writeString(rebateComponentDesc)
        parcel.writeString(fibrePreferredInstallationTime)
        parcel.writeString(deliveryDate)
        // A list is written as the flag 1, then its size, then each element inline. For example,
        // two plans give 1, 2, plan, plan. An empty list gives 1, 0 and reads back as an empty
        // ArrayList, not null. A null list writes only 0.
        if (targetRatePlanList != null) {
            parcel.writeInt(1)
            parcel.writeInt(targetRatePlanList!!.size)
            targetRatePlanList!!.forEach { it1 -> it1.writeToParcel(parcel, 0) }
        } else parcel.writeInt(0)
    }

    // Returning 0 tells the framework that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes it the static CREATOR field that Android looks for when
    // it unparcels an OfferList. createFromParcel only hands the Parcel to the secondary
    // constructor.
    companion object CREATOR : Parcelable.Creator<OfferList> {
        override fun createFromParcel(parcel: Parcel): OfferList {
            return OfferList(parcel)
        }

        /**
         * Gives the framework an array of the requested size with every slot null, ready to be
         * filled with unparcelled instances.
         */
        override fun newArray(size: Int): Array<OfferList?> {
            return arrayOfNulls(size)
        }
    }

}
