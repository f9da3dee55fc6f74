/*
 * Carries two plain ints, attempts and interval, as a Parcelable with no JSON mapping.
 */
package com.selmezo.mymaxis.model.deal

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DealsClaimRewardStatus(
    val attempts: Int,
    val interval: Int
) : Parcelable {

  /**
   * Neither field is nullable, so each is written without a presence flag, in the order the
   * Creator reads them.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(attempts)
    dest.writeInt(interval)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<DealsClaimRewardStatus> {
    override fun createFromParcel(parcel: Parcel): DealsClaimRewardStatus {
      return DealsClaimRewardStatus(
          parcel.readInt(),
          parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<DealsClaimRewardStatus?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DealsClaimRewardStatus> = Creator()
  }
}
