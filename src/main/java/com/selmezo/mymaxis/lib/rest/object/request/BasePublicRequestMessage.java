/*
 * Wraps a MessagePublicHeader under siginfo and a BasePublicRequestBody under body.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BasePublicRequestMessage {

    @JsonProperty("siginfo")
    protected MessagePublicHeader header;

    @JsonProperty("body")
    protected BasePublicRequestBody body;

    @JsonIgnore
    public JSONObject json;

    public BasePublicRequestBody getBody() {
        return body;
    }

    public MessagePublicHeader getHeader() {
        return header;
    }

    public void setHeader(MessagePublicHeader header) {
        this.header = header;
    }
}
