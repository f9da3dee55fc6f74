package app.deals.browse

import my.com.selmezo.deals.data.model.ApiResponse

/** Results of the deals browse actions, before they are folded into the screen state. */
sealed class DealsResult {
    /** The deals list answer (or the locally built no-network failure). */
    data class DealsResponseResult(val response: ApiResponse<*>) : DealsResult()

    /** The personalised deals answer. */
    data class PersonalizedResult(val response: ApiResponse<*>) : DealsResult()

    /** A message only, as for the error state. */
    data class MessageResult(val message: String) : DealsResult()
}
