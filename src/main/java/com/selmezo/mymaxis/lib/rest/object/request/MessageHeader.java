/*
 * Signature header with sig, timestamp and version strings under matching lower-case JSON keys.
 * Each string is read through NullStringDeserializer, and unknown keys are skipped.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageHeader {

    @JsonProperty("sig")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String sig;

    @JsonProperty("timestamp")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String timestamp;

    @JsonProperty("version")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String version;
}
