/*
 * Jackson-mapped response envelope holding a status, an optional payload of type T and a list of
 * violations, each defaulting when absent from the JSON.
 */
package api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class BaseResponse2<T>(
    @JsonProperty("status")
    val status: String = "",

    @JsonProperty("responseData")
    val responseData: T? = null,

    @JsonProperty("violations")
    val violations: List<Violation2> = listOf()
) {
    /**
     * Set once at construction from violations; null when the list is empty.
     */
    val firstViolation: Violation2? = violations.firstOrNull()

    val statusText: String
        get() {
            return status
        }

    override fun toString(): String {
        return "BaseResponse(status=$status, responseData=$responseData, violations=$violations)"
    }
}
