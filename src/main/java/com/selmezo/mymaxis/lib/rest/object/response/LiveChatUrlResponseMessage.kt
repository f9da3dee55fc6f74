/*
 * Wraps the live chat url body read from the JSON "responsedata" key. The body may be null.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

class LiveChatUrlResponseMessage(
    @JsonProperty("responsedata") val responseData: LiveChatUrlResponseBody?
) : BaseMXLResponseObject()
