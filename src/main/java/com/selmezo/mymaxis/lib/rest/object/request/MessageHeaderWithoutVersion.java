/*
 * Header with only sig and timestamp, a version-less form of MessageHeader, used as the siginfo of
 * BaseRequestMessageWithoutVersion. Both strings are read through NullStringDeserializer, and
 * unknown keys are skipped.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageHeaderWithoutVersion {

    @JsonProperty("sig")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String sig;

    @JsonProperty("timestamp")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String timestamp;
}
