/*
 * Holds one offer record: Jackson fills it from JSON through the @JsonProperty names, where the
 * key fibreInstallationAddress maps to installationAddress, and Android moves it between
 * components as a Parcelable. writeToParcel and the Parcel constructor are a matched pair that
 * walk the fields in declaration order. Strings are written directly, while the four lists, the
 * address and the Int each get a 0/1 presence flag first. getDeviceContract picks one entry from
 * deviceContract by contract type and falls back when the match is not unique.
 */
package com.selmezo.mymaxis.model.offer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class EligibleOffer(
    @JsonProperty("shareLineFlag") val shareLineFlag: String?,
    @JsonProperty("crpFlag") val crpFlag: String?,
    @JsonProperty("dvcArticleID") val dvcArticleID: String?,
    @JsonProperty("dvcContractRecommendedDuration") val dvcContractRecommendedDuration: String?,
    @JsonProperty("dvcContractRecommendation") val dvcContractRecommendation: String?,
    @JsonProperty("targetRatePlan") val targetRatePlan: String?,
    @JsonProperty("targetRatePlanName") val targetRatePlanName: String?,
    @JsonProperty("imageUrl") val imageUrl: String?,
    @JsonProperty("recommendedDevice") val recommendedDevice: ArrayList<RecommendedDevice>?,
    @JsonProperty("recommendedPlan") val recommendedPlan: ArrayList<RecommendedPlan>?,
    @JsonProperty("routerDevices") val routerDevices: ArrayList<RouterDevice>?,
    @JsonProperty("deviceContract") val deviceContract: ArrayList<DeviceContract>?,
    @JsonProperty("dvcContractRecommended") val dvcContractRecommended: String?,
    @JsonProperty("zerolution360LogoUrl") val zerolution360LogoUrl: String?,
    @JsonProperty("zerolution360BenefitsDesc") val zerolution360BenefitsDesc: String?,
    @JsonProperty("fibreInstallationAddress") val installationAddress: InstallationAddress?,
    @JsonProperty("dvcDesc") val dvcDesc: String?,
    @JsonProperty("offerIndicator") val offerIndicator: String?,
    @JsonProperty("offerServiceType") val offerServiceType: String?,
    @JsonProperty("gaFlag") val gaFlag: String?,
    @JsonProperty("shareLineRecontract") val shareLineRecontract: String?,
    @JsonProperty("etfWaiverFlag") val etfWaiverFlag: String?,
    @JsonProperty("bannerID") val bannerID: String?,
    @JsonProperty("cpRebateAmount") val cpRebateAmount: String?,
    @JsonProperty("safeDeviceCharge") val safeDeviceCharge: Int?,
    @JsonProperty("dvcEquipmentID") val dvcEquipmentID: String?,
    @JsonProperty("shopImageUrl") val shopImageUrl: String?
) : Parcelable {
    // Nullable values are read as a presence flag (0 = null) followed by the value, mirroring writeToParcel
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<RecommendedDevice>(size).apply { repeat(size) { add(RecommendedDevice.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<RecommendedPlan>(size).apply { repeat(size) { add(RecommendedPlan.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<RouterDevice>(size).apply { repeat(size) { add(RouterDevice.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<DeviceContract>(size).apply { repeat(size) { add(DeviceContract.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else InstallationAddress.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()

    ) {
    }

    // As a worked example, take contracts typed [A, A, B]. Asking for "A" makes single throw
    // because two entries match, so the first A is returned. Asking for "C" makes single throw
    // because none match, so it[0], the first A, is returned. Asking for "B" returns the B entry
    // directly.
    fun getDeviceContract(contractType : String?): DeviceContract? {
        // single throws when no contract, or more than one, has the given type. The catch then
        // falls back to the first matching contract, or else the first element. An empty list throws too and ends at the final null.
        deviceContract?.let {
            try {
              // When contractType is null, this returns null at once without throwing, so a null
              // type never reaches the fallback even if the list has entries.
              return  contractType?.let{ type ->
                  it.single { deviceContract -> deviceContract.contractType == type }
              }
            } catch (e:Exception){
                if(it.isNotEmpty()) {
                    // Here firstOrNull compares against the same contractType, so a match is found
                    // only when duplicates made single throw; otherwise the first element is used.
                    return it.firstOrNull { deviceContract -> deviceContract.contractType == contractType } ?: it[0]
                }
            }
        }
      return null
    }

    // A return of 0 declares that no file descriptors are among the written contents.
    override fun describeContents(): Int {
        return 0
    }

    // Every write here must keep the same order and encoding as the reads in the Parcel
    // constructor. Inserting, removing or reordering one field shifts every later read onto the
    // wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shareLineFlag)
        parcel.writeString(crpFlag)
        parcel.writeString(dvcArticleID)
        parcel.writeString(dvcContractRecommendedDuration)
        parcel.writeString(dvcContractRecommendation)
        parcel.writeString(targetRatePlan)
        parcel.writeString(targetRatePlanName)
        parcel.writeString(imageUrl)

        // A list is written as a flag, then its size, then each element. For example, two devices
        // give 1, 2, device, device, while a null list gives a single 0. An empty list writes 1, 0
        // and reads back as an empty list rather than null.
        if (recommendedDevice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recommendedDevice.size)
            recommendedDevice.forEach { it.writeToParcel(parcel, flags) }
        }

        if (recommendedPlan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recommendedPlan.size)
            recommendedPlan.forEach { it.writeToParcel(parcel, flags) }
        }

        if (routerDevices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(routerDevices.size)
            routerDevices.forEach { it.writeToParcel(parcel, flags) }
        }

        if (deviceContract == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deviceContract.size)
            deviceContract.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(dvcContractRecommended)
        parcel.writeString(zerolution360LogoUrl)
        parcel.writeString(zerolution360BenefitsDesc)

        // The address writes its own fields after the flag, and InstallationAddress.CREATOR reads
        // them back only when the flag is nonzero.
        if (installationAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            installationAddress.writeToParcel(parcel,flags)
        }

        parcel.writeString(dvcDesc)
        parcel.writeString(offerIndicator)
        parcel.writeString(offerServiceType)
        parcel.writeString(gaFlag)
        parcel.writeString(shareLineRecontract)
        parcel.writeString(etfWaiverFlag)
        parcel.writeString(bannerID)
        parcel.writeString(cpRebateAmount)
        // The flag keeps a null charge distinct from a real charge of 0, which the constructor
        // restores as null and 0 respectively.
        if (safeDeviceCharge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(safeDeviceCharge)
        }
        parcel.writeString(dvcEquipmentID)
        parcel.writeString(shopImageUrl)
    }

    // The companion is named CREATOR so that the Parcelable framework finds it, and
    // createFromParcel hands the parcel to the secondary constructor.
    companion object CREATOR : Parcelable.Creator<EligibleOffer> {
        override fun createFromParcel(parcel: Parcel): EligibleOffer {
            return EligibleOffer(parcel)
        }

        /**
         * The framework fills this array afterwards, so every slot starts as null.
         */
        override fun newArray(size: Int): Array<EligibleOffer?> {
            return arrayOfNulls(size)
        }
    }
}
