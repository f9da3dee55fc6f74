/*
 * Holds a deal transaction's status and id from JSON and makes it Parcelable. Each nullable Int is
 * written as a 0/1 presence flag and then, if present, its value, and the Creator reads them back
 * in the same order.
 */
package com.selmezo.mymaxis.model.deal

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class DealTransaction(
    @JsonProperty("status")
    val status: Int?,
    @JsonProperty("transactionid")
    val transactionid: Int?
) : Parcelable {

  /**
   * Example: status 2 with a null transactionid writes 1, 2, 0, which is three ints.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    val status = this.status
    if (status == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(status)
    }
    val transactionid = this.transactionid
    if (transactionid == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(transactionid)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<DealTransaction> {
    override fun createFromParcel(parcel: Parcel): DealTransaction {
      // Both flags must be read in the order they were written. Swapping them would give status
      // the id's value.
      return DealTransaction(
          if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<DealTransaction?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DealTransaction> = Creator()
  }
}
