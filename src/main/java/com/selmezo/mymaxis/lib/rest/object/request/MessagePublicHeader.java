/*
 * Public header with signature, partner key, developer key and device udid under lower-case JSON
 * keys, each read through NullStringDeserializer. It has a developerkey where
 * MessageHeaderAuthentication has an accesstoken, and it serves as the siginfo of
 * BasePublicRequestMessage.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessagePublicHeader {

    @JsonProperty("signature")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String signature;

    @JsonProperty("partnerkey")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String partnerKey;

    @JsonProperty("developerkey")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String developerkey;

    @JsonProperty("udid")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String udid;
}
