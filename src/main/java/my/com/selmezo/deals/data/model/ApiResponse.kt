package my.com.selmezo.deals.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Envelope of every deals backend answer: the data, a status word and the violations reported. */
@Keep
@JsonClass(generateAdapter = true)
data class ApiResponse<T>(
    @Json(name = "responsedata")
    val responseData: T?,
    @Json(name = "status")
    val status: String,
    @Json(name = "violations")
    val violations: List<Violation> = emptyList()
) {
    /** The backend answered with its success status. */
    val isSuccessful: Boolean
        get() = status == "success"

    @Keep
    @JsonClass(generateAdapter = true)
    data class Violation(
        @Json(name = "action")
        val action: Any?,
        @Json(name = "code")
        val code: Int,
        @Json(name = "message")
        val message: String
    )
}
