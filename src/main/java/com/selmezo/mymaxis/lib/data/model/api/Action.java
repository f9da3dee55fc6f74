/*
 * A Jackson bean in which each private field is bound through @JsonProperty to the JSON key of the
 * same name, and each getter and setter pair passes the value through unchanged. Keys the class
 * does not declare are skipped when reading.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The "action" object of a violation: what a scheduled downtime shows (title and message) and
 * when it runs (startDate, endDate).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Action implements Serializable {

    @JsonProperty("title")
    private String title;
    @JsonProperty("message")
    private String message;
    /**
     * startDate and endDate are kept as the raw strings from the JSON and are not parsed or
     * checked here, so any date parsing is left to the code that reads them.
     */
    @JsonProperty("startDate")
    private String startDate;
    @JsonProperty("endDate")
    private String endDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
