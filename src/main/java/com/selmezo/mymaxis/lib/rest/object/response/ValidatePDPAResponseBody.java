/*
 * Body holding a single url string mapped from the JSON key url.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

/**
 * Keys other than url are ignored, so extra fields in the response do not stop parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidatePDPAResponseBody extends BaseResponseBody {

    /**
     * The value goes through NullStringDeserializer instead of Jackson's default string handling.
     */
    @JsonProperty("url")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String url;

}
