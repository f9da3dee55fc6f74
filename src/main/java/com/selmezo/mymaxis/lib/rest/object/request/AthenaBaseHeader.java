/*
 * Holds the four header values of an Athena message under the JSON keys AppVersion, Language,
 * Signature and ReferenceNo. Each value is read through NullStringDeserializer, and unknown
 * incoming keys are skipped.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AthenaBaseHeader
{

    /**
     * These fields are public and have no accessors, so callers assign them directly before
     * serialising.
     */
    @JsonProperty("AppVersion")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String appversion;

    @JsonProperty("Language")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String language;

    @JsonProperty("Signature")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String signature;

    @JsonProperty("ReferenceNo")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String referenceno;

}
