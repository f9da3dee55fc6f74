/*
 * Extends the common body with one url string, taken from the "url" key through
 * NullStringDeserializer. Other unknown keys are skipped.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateTransactionResponseBody extends BaseResponseBody {

    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("url")
    public String url;
}
