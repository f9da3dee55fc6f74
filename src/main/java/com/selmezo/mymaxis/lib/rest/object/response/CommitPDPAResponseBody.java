/*
 * Adds a url, read from the "url" key through NullStringDeserializer, to the common body fields.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommitPDPAResponseBody extends BaseResponseBody {
    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("url")
    public String url;
}
