package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Envelope of the signed requests: each subclass sets its own body type and its own header.
 * NON_NULL inclusion leaves an unset body out instead of sending it as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class BaseRequestMessage {

    @JsonProperty("body")
    protected BaseRequestBody body;

    public BaseRequestBody getBody() {
        return body;
    }
}
