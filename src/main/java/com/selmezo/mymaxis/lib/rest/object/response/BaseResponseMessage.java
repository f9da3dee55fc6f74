/*
 * Wraps one response: the body, a signature-check flag, the siginfo header and an org.json copy
 * that Jackson does not touch. Each subclass narrows getBody to its own body type by casting this
 * shared protected field. That only works while the field holds that subtype or null.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullBooleanDeserializer;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponseMessage {

    @JsonProperty("body")
    protected BaseResponseBody body;

    @JsonDeserialize(using = NullBooleanDeserializer.class)
    @JsonProperty("isResponseSigOk")
    public Boolean isResponseSigOk;

    @JsonProperty("siginfo")
    protected ResponseHeader sigInfo;

    /**
     * Jackson skips this field, so it stays null unless code assigns it directly.
     */
    @JsonIgnore
    public JSONObject json;

    public BaseResponseMessage() {
    }

    public BaseResponseBody getBody() {
        return this.body;
    }

    public Boolean getIsResponseSigOk() {
        return isResponseSigOk;
    }

    public ResponseHeader getSigInfo() {
        return sigInfo;
    }

    public void setBody(BaseResponseBody body) {
        this.body = body;
    }

    public void setIsResponseSigOk(Boolean isResponseSigOk) {
        this.isResponseSigOk = isResponseSigOk;
    }

    public void setSigInfo(ResponseHeader sigInfo) {
        this.sigInfo = sigInfo;
    }
}
