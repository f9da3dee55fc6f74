/*
 * One violation entry of a response, mapped by Jackson from its code, message and optional action,
 * with empty strings or null as defaults.
 */
package api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.Action

data class Violation2(
    @JsonProperty("code")
    val code: String = "",

    @JsonProperty("message")
    val message: String = "",

    @JsonProperty("action")
    val action: Action? = null
) {
    override fun toString(): String {
        return "Violation(code=$code, message=$message, action=$action)"
    }

    companion object {
    }
}
