package my.com.selmezo.deals.data.model

import androidx.annotation.Keep
import gn.e_2
import gn.g_2

@Keep
@g_2(generateAdapter = true)
data class RewardsPoints(
    @e_2(name = "point")
    var point: Point? = null
) {
    /**
     * The JSON keys are singular. balancePoints can be changed only inside Point and is read
     * through getBalancePoints.
     */
    @g_2(generateAdapter = true)
    data class Point (
        @e_2(name = "totalPoint")
        var totalPoints: Int = 0,

        @e_2(name = "balancePoint")
        private var balancePoints: Int = 0
    ) {
        fun getBalancePoints(): Int = balancePoints
    }
}
