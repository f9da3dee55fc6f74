/*
 * A Jackson deserializer for Boolean fields that turns JSON null, and the string "null", into
 * false instead of a null Boolean.
 */
package com.selmezo.mymaxis.lib.rest;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class NullBooleanDeserializer extends JsonDeserializer<Boolean> {

    public static final Boolean NULL_SUBSITUTE = Boolean.FALSE;

    @Override
    public Boolean deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException, JsonProcessingException {
        // Covers an explicit null token. getNullValue below covers the paths where Jackson
        // resolves a null without calling deserialize.
        if(jsonParser.getCurrentToken().equals(JsonToken.VALUE_NULL)) {
            return NULL_SUBSITUTE;
        } else {
            if (jsonParser.getCurrentToken() == JsonToken.VALUE_STRING && "null".equals(jsonParser.getText())) {
                return NULL_SUBSITUTE;
            }
            // Any other token is read with getBooleanValue, so true and false pass through as they
            // are.
            Boolean booleanValue = jsonParser.getBooleanValue();
            return booleanValue;
        }
    }

    @Override
    public Boolean getNullValue() {
        return NULL_SUBSITUTE;
    }

}
