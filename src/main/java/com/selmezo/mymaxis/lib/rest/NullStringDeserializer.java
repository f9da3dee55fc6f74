/*
 * A Jackson deserializer for String fields. JSON null and the text "null" become an empty string.
 * String values are trimmed, other scalars become their text, and objects or arrays give null.
 */
package com.selmezo.mymaxis.lib.rest;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class NullStringDeserializer extends JsonDeserializer<String> {

    public static final String NULL_SUBSITUTE = "";

    @Override
    public String deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException, JsonProcessingException {
        JsonToken currentToken = jsonParser.getCurrentToken();

        if (currentToken.equals(JsonToken.VALUE_NULL)) {
            return NULL_SUBSITUTE;
        } else if (currentToken.equals(JsonToken.VALUE_STRING)) {
            // Trimming happens before the check, so "  null " also becomes empty and "  abc "
            // becomes "abc".
            String value = jsonParser.getText().trim();
            if(value!=null & !value.equals("null")) {
                return value;
            } else {
                return NULL_SUBSITUTE;
            }
        } else if (currentToken.isScalarValue()) {
            return jsonParser.getText();
        } else {
            return null;
        }

    }

    @Override
    public String getNullValue() {
        // Lets Jackson use the empty string wherever it resolves a null for this field type.
        return NULL_SUBSITUTE;
    }

}
