/*
 * Jackson deserializer for Double that turns a JSON null into 0.0, so mapped fields get 0.0 and
 * never null from this path.
 */
package com.selmezo.mymaxis.lib.rest;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class NullDoubleDeserializer extends JsonDeserializer<Double> {

    public static final Double NULL_SUBSITUTE = 0.0;

    public NullDoubleDeserializer() {
    }

    @Override
    public Double deserialize(
            JsonParser jp,
            DeserializationContext ctxt
    ) throws IOException, JsonProcessingException {
        // Other tokens go through getValueAsDouble, which gives 0.0 for text it cannot parse:
        // "abc" gives 0.0, while "12.5" gives 12.5.
        return jp.getCurrentToken().equals(JsonToken.VALUE_NULL) ? NULL_SUBSITUTE : jp.getValueAsDouble();
    }

    /**
     * Jackson asks for this value when it meets a JSON null, so this route and the token check
     * above both give 0.0.
     */
    @Override
    public Double getNullValue() {
        return NULL_SUBSITUTE;
    }
}
