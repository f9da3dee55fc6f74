/*
 * Mutable body for an enterprise data pass order; the three strings default to empty, and
 * scheduleActivation defaults to null.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

import androidx.annotation.Keep

@Keep
data class OrderDataPassEnterpriseRequestBody(
    var country: String = "",
    var type : String = "",
    var boId: String = "",
    var scheduleActivation: QuadOrderDataPassRequestBody.ScheduleActivation? = null
)
