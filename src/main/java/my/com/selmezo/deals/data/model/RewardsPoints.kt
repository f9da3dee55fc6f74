/*
 * JSON models for a rewards response whose nested point object carries total and balance counts,
 * both defaulting to zero.
 */
package my.com.selmezo.deals.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@Keep
@JsonClass(generateAdapter = true)
data class RewardsPoints(
    @Json(name = "point")
    var point: Point? = null
) {
    @JsonClass(generateAdapter = true)
    data class Point (
        @Json(name = "totalPoint")
        var totalPoints: Int = 0,

        @Json(name = "balancePoint")
        private var balancePoints: Int = 0
    ) {
        /**
         * Gives read-only access to the private balance, while totalPoints stays mutable.
         */
        fun getBalancePoints(): Int = balancePoints
    }
}
