/*
 * Turns a JSON value into a list of Device objects, but only when the parser is at the start of an
 * array. Any other token gives null.
 */
package com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.ObjectMapper

class DevicesDeserializer : JsonDeserializer<ArrayList<Device>>() {

    override fun deserialize(jsonParser: JsonParser, ctxt: DeserializationContext?): ArrayList<Device>? {
        // isNaN is true only for a floating-point NaN token.
        return if (jsonParser.isNaN) return null
        else if (jsonParser.isExpectedStartArrayToken) {
            // A new ObjectMapper reads the whole array from the current parser into the typed
            // list.
            ObjectMapper().readValue(jsonParser, object : TypeReference<ArrayList<Device>>() {})
        }
        else return null
    }

}
