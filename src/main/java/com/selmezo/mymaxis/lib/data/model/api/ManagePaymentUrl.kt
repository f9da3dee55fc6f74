/*
 * Holds an optional "url" value from a payment response, with its JSON value parsed by
 * NullStringDeserializer.
 */
package com.selmezo.mymaxis.lib.data.model.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ManagePaymentUrl {
    @JsonProperty(value = "url")
    @JsonDeserialize(using = NullStringDeserializer::class)
    var url: String? = null
        /**
         * Outside code can read url but cannot assign it.
         */
        private set
}
