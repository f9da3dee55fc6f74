/*
 * Wraps a MessageHeaderWithoutVersion under siginfo and a BaseRequestBody under body. With
 * NON_NULL inclusion, a null header, body or other property of this class is left out of the
 * serialised JSON instead of being written as null.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class BaseRequestMessageWithoutVersion {

    @JsonProperty("siginfo")
    protected MessageHeaderWithoutVersion header;

    @JsonProperty("body")
    protected BaseRequestBody body;

    @JsonIgnore
    public JSONObject json;

    public BaseRequestBody getBody() {
        return body;
    }

    public MessageHeaderWithoutVersion getHeader() {
        return header;
    }

    public void setHeader(MessageHeaderWithoutVersion header) {
        this.header = header;
    }

}
