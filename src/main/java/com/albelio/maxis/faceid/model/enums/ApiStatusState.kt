/*
 * Statuses parsed from API strings regardless of case. Both "failed" and "fail" map to FAILED.
 */
package com.albelio.maxis.faceid.model.enums

import androidx.annotation.Keep
import java.util.Locale

@Keep
enum class ApiStatusState {
    SUCCESS,
    FAILED,
    PENDING,
    PASSED;
    companion object {
        fun fromStatus(status: String?): ApiStatusState {
            // A null status falls through to else and throws, as does any word not listed.
            return when(status?.lowercase(Locale.ROOT)) {
                "success" -> SUCCESS
                "failed" -> FAILED
                "fail" -> FAILED
                "pending" -> PENDING
                "passed" -> PASSED
                else -> throw IllegalArgumentException("Unknown ApiState string: $status")
            }
        }
    }
}
