/*
 * Response body for the feedback reply, built on BaseErrorResponse. It overrides the inherited
 * message, status, timestamp and violations accessors only to pin each one to its JSON key. It
 * also adds a boolean responsedata payload and keeps an extra map that JSON binding skips. Null
 * fields are left out on serialization.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.data.model.api.Violation;
import com.selmezo.mymaxis.lib.rest.NullBooleanDeserializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class SendFeedbackResponseBody extends BaseErrorResponse {

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    /**
     * A primitive boolean stays false when the key is absent, and the value passes through
     * NullBooleanDeserializer. NON_NULL never drops it, since a primitive is never null.
     */
    @JsonProperty("responsedata")
    @JsonDeserialize(using = NullBooleanDeserializer.class)
    protected boolean responsedata;

    public boolean isResponsedata() {
        return responsedata;
    }

    public void setResponsedata(boolean responsedata) {
        this.responsedata = responsedata;
    }

    @Override
    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @Override
    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @Override
    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    @JsonProperty("timestamp")
    public String getTimestamp() {
        return timestamp;
    }

    @Override
    @JsonProperty("timestamp")
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    @JsonProperty("violations")
    public ArrayList<Violation> getViolations() {
        return violations;
    }

    @Override
    @JsonProperty("violations")
    public void setViolations(ArrayList<Violation> violations) {
        this.violations = violations;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Replaces the map reference as given, including null.
     */
    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

}
