/*
 * A base class whose four fields Jackson fills from the keys status, message, timestamp and
 * violations. The fields are protected so that subclasses can reach them. Each getter and setter
 * carries the same @JsonProperty name as its field, so every key maps to one property.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.api.Violation;

import java.util.ArrayList;

/**
 * The fields every gateway response carries next to its payload: status, message, timestamp and,
 * when the call failed, the violations.
 */
public class BaseErrorResponse {

    @JsonProperty("status")
    protected String status;
    @JsonProperty("message")
    protected String message;
    /**
     * timestamp is kept as the raw string from the response and is not parsed here.
     */
    @JsonProperty("timestamp")
    protected String timestamp;
    /**
     * violations is declared as ArrayList, so Jackson builds an ArrayList and the setter accepts
     * only that type. The field stays null when the key is absent.
     */
    @JsonProperty("violations")
    protected ArrayList<Violation> violations;

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("timestamp")
    public String getTimestamp() {
        return timestamp;
    }

    @JsonProperty("timestamp")
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @JsonProperty("violations")
    public ArrayList<Violation> getViolations() {
        return violations;
    }

    @JsonProperty("violations")
    public void setViolations(ArrayList<Violation> violations) {
        this.violations = violations;
    }
}
