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
        if(jsonParser.getCurrentToken().equals(JsonToken.VALUE_NULL)) {
            return NULL_SUBSITUTE;
        } else {
            Boolean booleanValue = jsonParser.getBooleanValue();
            if (booleanValue.equals("null")) {
                return NULL_SUBSITUTE;
            }
            return booleanValue;
        }
    }

    @Override
    public Boolean getNullValue() {
        return NULL_SUBSITUTE;
    }

}
