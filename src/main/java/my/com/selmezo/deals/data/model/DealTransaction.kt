/*
 * JSON model for a deal transaction's status code and transaction id, kept from code shrinking.
 */
package my.com.selmezo.deals.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@Keep
@JsonClass(generateAdapter = true)
data class DealTransaction (

        @Json(name = "status")
        val status: Int,

        @Json(name = "transactionid")
        val transactionid: Int
)
