/*
 * Wraps the e-bill subscription data from a JSON responsedata field in a response type that
 * extends BaseMXLResponseObject. It parcels that data by handing both writing and reading to the
 * data class.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

class ValidateEBillSubscriptionResponse (@JsonProperty("responsedata")
                                         val responseData: ValidateEBillSubscriptionResponseData)
    : BaseMXLResponseObject(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds only the nested data's fields, so reading must also go through the data
        // class's creator, as createFromParcel does.
        responseData.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ValidateEBillSubscriptionResponse> {
        override fun createFromParcel(parcel: Parcel): ValidateEBillSubscriptionResponse {
            return ValidateEBillSubscriptionResponse(
                ValidateEBillSubscriptionResponseData.CREATOR.createFromParcel(
                    parcel))
        }

        override fun newArray(size: Int): Array<ValidateEBillSubscriptionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
