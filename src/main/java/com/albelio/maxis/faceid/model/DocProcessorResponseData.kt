/*
 * Holds identity document fields extracted by a document processor. The capitalized JSON names
 * City, Postcode and State map onto lowercase properties.
 */
package com.albelio.maxis.faceid.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DocProcessorResponseData(
    @Json(name = "City") val city: String?,
    @Json(name = "Postcode") val postcode: String?,
    @Json(name = "State") val state: String?,
    val address: String?,
    val icType: String?,
    val name: String?,
    val nric: String?,
    val passportNo: String?,
    val religion: String?,
    val sex: String?,
    val dob: String?,
    val age: String?,
    val expiryDate: String?,
    val issuingState: String?,
    val nationality: String?
) {

    /**
     * Returns passportNo only when icType is exactly "Passport"; any other value, including
     * "passport" or null, yields nric.
     */
    fun getDocumentId(): String? {
        return if (icType == "Passport") passportNo
        else nric
    }
}
