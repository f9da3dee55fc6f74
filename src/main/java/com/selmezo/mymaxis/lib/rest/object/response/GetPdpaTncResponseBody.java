/*
 * Adds one tncfile string, read from the lower-case "tncfile" key through NullStringDeserializer,
 * to the common errorcode, referenceno and result fields.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetPdpaTncResponseBody extends BaseResponseBody {

    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("tncfile")
    public String tncFile;
}
