package my.com.selmezo.deals.data.model

import androidx.annotation.Keep
import gn.e_2
import gn.g_2

@Keep
@g_2(generateAdapter = true)
data class DealTransaction (

        @e_2(name = "status")
        val status: Int,

        @e_2(name = "transactionid")
        val transactionid: Int
)
