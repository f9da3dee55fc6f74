/*
 * Header of a response. It extends the request-side MessageHeader with a result description, a UI
 * language and a UI message, each read through NullStringDeserializer.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;
import com.selmezo.mymaxis.lib.rest.object.request.MessageHeader;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseHeader extends MessageHeader {
    /**
     * Field names mirror the lowercase JSON keys, and unknown keys in the header are ignored
     * rather than failing.
     */
    @JsonProperty("resultdescription")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String resultdescription;
    @JsonProperty("resultuilanguage")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String resultuilanguage;
    @JsonProperty("resultuimessage")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String resultuimessage;
}
