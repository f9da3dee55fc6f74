/*
 * Holds one eligible offer read from JSON and lets it travel between Android components as a
 * Parcelable. Jackson fills the constructor through the annotated parameters. writeToParcel writes
 * the fields in constructor order, and Creator.createFromParcel reads them back in that same order
 * and passes them by position to the constructor, so the two methods must change together. Each
 * nullable list, the installation address and safeDeviceCharge are written behind a presence flag.
 * getDeviceContract picks one contract by its type and falls back to the first contract.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.InstallationAddress

/**
 * The three zerolution360 and dvcContractRecommended parameters have no default, so Kotlin callers
 * must pass them even as null. The JSON key "fibreInstallationAddress" fills installationAddress.
 */
data class EligibleOffer(
    @param:JsonProperty("shareLineFlag") val shareLineFlag: String? = null,
    @param:JsonProperty("crpFlag") val crpFlag: String? = null,
    @param:JsonProperty("dvcArticleID") val dvcArticleID: String? = null,
    @param:JsonProperty("dvcContractRecommendedDuration")
    val dvcContractRecommendedDuration: String? = null,
    @param:JsonProperty("dvcContractRecommendation") val dvcContractRecommendation: String? = null,
    @param:JsonProperty("targetRatePlan") val targetRatePlan: String? = null,
    @param:JsonProperty("targetRatePlanName") val targetRatePlanName: String? = null,
    @param:JsonProperty("imageUrl") val imageUrl: String? = null,
    @param:JsonProperty("recommendedDevice") val recommendedDevice: ArrayList<RecommendedDevice>? = null,
    @param:JsonProperty("recommendedPlan") val recommendedPlan: ArrayList<RecommendedPlan>? = null,
    @param:JsonProperty("routerDevices") val routerDevices: ArrayList<RouterDevice>? = null,
    @param:JsonProperty("deviceContract") val deviceContract: ArrayList<DeviceContract>? = null,
    @param:JsonProperty("dvcContractRecommended") val dvcContractRecommended: String?,
    @param:JsonProperty("zerolution360LogoUrl") val zerolution360LogoUrl: String?,
    @param:JsonProperty("zerolution360BenefitsDesc") val zerolution360BenefitsDesc: String?,
    @param:JsonProperty("fibreInstallationAddress") val installationAddress: InstallationAddress? =
        null,
    @param:JsonProperty("dvcDesc") val dvcDesc: String? = null,
    @param:JsonProperty("offerIndicator") val offerIndicator: String? = null,
    @param:JsonProperty("offerServiceType") val offerServiceType: String? = null,
    @param:JsonProperty("gaFlag") val gaFlag: String? = null,
    @param:JsonProperty("shareLineRecontract") val shareLineRecontract: String? = null,
    @param:JsonProperty("etfWaiverFlag") val etfWaiverFlag: String? = null,
    @param:JsonProperty("bannerID") val bannerID: String? = null,
    @param:JsonProperty("cpRebateAmount") val cpRebateAmount: String? = null,
    @param:JsonProperty("safeDeviceCharge") val safeDeviceCharge: Int? = null,
    @param:JsonProperty("dvcEquipmentID") val dvcEquipmentID: String? = "",
    @param:JsonProperty("shopImageUrl") val shopImageUrl: String? = null
) : Parcelable {

  // Rebuilds an offer from a parcel made by writeToParcel; any change in write order breaks every
  // read after it.
  class Creator : Parcelable.Creator<EligibleOffer> {
    override fun createFromParcel(parcel: Parcel): EligibleOffer {
      // Arguments are positional, so a new field needs its read inserted at the same position as
      // its write.
      return EligibleOffer(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0.toInt())
              null
          else {
            // The size is read only after the flag was 1. For example, a null list is written as 0
            // alone, while a list of two is written as 1, 2 and then two element records.
            val recommendedDeviceSize = parcel.readInt()
            val recommendedDeviceList = ArrayList<RecommendedDevice>(recommendedDeviceSize)
            for (i in 0 until recommendedDeviceSize) {
              // Each element reads its own fields from the shared parcel, so the parcel position
              // after the loop depends on every element's format.
              recommendedDeviceList.add(RecommendedDevice.CREATOR.createFromParcel(parcel))
            }
            recommendedDeviceList
          },
          if (parcel.readInt() == 0.toInt())
              null
          else {
            // Same flag, size and elements layout as the device list above.
            val recommendedPlanSize = parcel.readInt()
            val recommendedPlanList = ArrayList<RecommendedPlan>(recommendedPlanSize)
            for (i in 0 until recommendedPlanSize) {
              recommendedPlanList.add(RecommendedPlan.CREATOR.createFromParcel(parcel))
            }
            recommendedPlanList
          },
          if (parcel.readInt() == 0.toInt())
              null
          else {
            // Same flag, size and elements layout as the device list above.
            val routerDevicesSize = parcel.readInt()
            val routerDevicesList = ArrayList<RouterDevice>(routerDevicesSize)
            for (i in 0 until routerDevicesSize) {
              routerDevicesList.add(RouterDevice.CREATOR.createFromParcel(parcel))
            }
            routerDevicesList
          },
          if (parcel.readInt() == 0.toInt())
              null
          else {
            // Same flag, size and elements layout as the device list above.
            val deviceContractSize = parcel.readInt()
            val deviceContractList = ArrayList<DeviceContract>(deviceContractSize)
            for (i in 0 until deviceContractSize) {
              deviceContractList.add(DeviceContract.CREATOR.createFromParcel(parcel))
            }
            deviceContractList
          },
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0.toInt())
              null
          else
              InstallationAddress.CREATOR.createFromParcel(parcel),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0.toInt()) null else parcel.readInt(),
          parcel.readString(),
          parcel.readString())
    }

    /**
     * Used by the platform when it unpacks arrays of offers; the slots start as null.
     */
    override fun newArray(size: Int): Array<EligibleOffer?> {
      return arrayOfNulls(size)
    }
  }

  // Returns 0 because none of the fields written below is a file descriptor.
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(shareLineFlag)
    parcel.writeString(crpFlag)
    parcel.writeString(dvcArticleID)
    parcel.writeString(dvcContractRecommendedDuration)
    parcel.writeString(dvcContractRecommendation)
    parcel.writeString(targetRatePlan)
    parcel.writeString(targetRatePlanName)
    parcel.writeString(imageUrl)

    // Flag 0 means null. An empty list is written as 1 and then 0, so it reads back as an empty
    // list rather than null.
    if (recommendedDevice == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      val size = recommendedDevice.size
      parcel.writeInt(size)
      for (i in 0 until size) {
        recommendedDevice[i].writeToParcel(parcel, flags)
      }
    }

    // The same layout keeps null apart from an empty list for plans.
    if (recommendedPlan == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      val size = recommendedPlan.size
      parcel.writeInt(size)
      for (i in 0 until size) {
        recommendedPlan[i].writeToParcel(parcel, flags)
      }
    }

    if (routerDevices == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      val size = routerDevices.size
      parcel.writeInt(size)
      for (i in 0 until size) {
        routerDevices[i].writeToParcel(parcel, flags)
      }
    }

    if (deviceContract == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      val size = deviceContract.size
      parcel.writeInt(size)
      for (i in 0 until size) {
        deviceContract[i].writeToParcel(parcel, flags)
      }
    }

    parcel.writeString(dvcContractRecommended)
    parcel.writeString(zerolution360LogoUrl)
    parcel.writeString(zerolution360BenefitsDesc)

    // Unlike the lists, the address has no size. The flag alone says whether an address record
    // follows.
    if (installationAddress == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      installationAddress.writeToParcel(parcel, flags)
    }

    parcel.writeString(dvcDesc)
    parcel.writeString(offerIndicator)
    parcel.writeString(offerServiceType)
    parcel.writeString(gaFlag)
    parcel.writeString(shareLineRecontract)
    parcel.writeString(etfWaiverFlag)
    parcel.writeString(bannerID)
    parcel.writeString(cpRebateAmount)

    // An Int cannot be written as null, so a flag comes first. For example, 5 is written as 1, 5,
    // and null is written as 0 and reads back as null.
    if (safeDeviceCharge == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(safeDeviceCharge)
    }
    // These two strings close the record and are read last in createFromParcel.
    parcel.writeString(dvcEquipmentID)
    parcel.writeString(shopImageUrl)
  }

  // Returns null when there are no contracts, when contractType is null, or when the list is
  // empty.
  fun getDeviceContract(contractType: String?): DeviceContract? {
    if (deviceContract != null && contractType != null) {
      try {
        // single throws when no contract matches and when more than one matches. For example, with
        // types [A, B] and a request for C, the catch returns the A contract. With [A, A] and a
        // request for A, it also returns the first.
        return deviceContract.single { it.contractType == contractType }
      } catch (e: Exception) {
        // No single match: fall back to the first contract, if any.
        if (deviceContract.isNotEmpty()) {
          return deviceContract[0]
        }
      }
    }
    return null
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<EligibleOffer> = Creator()
  }
}
