/*
 * Wraps the token payload, read from responseData, in a BaseMXLResponseObject response;
 * tokenDetails may be null.
 */
package com.selmezo.mymaxis.lib.data.model.digitalid

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

data class TokenResponse(
    @JsonProperty("responseData")
    val tokenDetails: TokenDetails?
): BaseMXLResponseObject()
