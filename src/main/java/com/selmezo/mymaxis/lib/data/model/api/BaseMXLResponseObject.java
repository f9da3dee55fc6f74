/*
 * Holds the common envelope of an API reply: a status text, a timestamp and a list of violations.
 * Jackson fills it from JSON and it is passed between Android components as a Parcelable. Jackson
 * sets the fields through the annotated setters, skips unknown keys and leaves null fields out
 * when writing. isSuccessful turns the status and the violations into one verdict, and the Parcel
 * constructor must read the fields in the exact order writeToParcel writes them.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"status", "timestamp", "violations"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseMXLResponseObject implements Parcelable {

    @JsonProperty("status")
    private String status;
    @JsonProperty("timestamp")
    private String timestamp;
    @JsonProperty("violations")
    private List<Violation> violations = null;
    // isSuccessful compares against this value ignoring case, so "SUCCESS" and "Success" both
    // count.
    public static final String SUCCESS = "success";

    public BaseMXLResponseObject() {
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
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
    public List<Violation> getViolations() {
        return violations;
    }

    @JsonProperty("violations")
    public void setViolations(List<Violation> violations) {
        this.violations = violations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.status);
        dest.writeValue(this.timestamp);
        dest.writeList(this.violations);
    }

    // Reads status, then timestamp, then violations, mirroring writeToParcel. readList fills a new
    // ArrayList, so after unparcelling the violations field is never null.
    protected BaseMXLResponseObject(Parcel in) {
        this.status = (String) in.readValue(String.class.getClassLoader());
        this.timestamp = (String) in.readValue(String.class.getClassLoader());
        this.violations = new ArrayList<>();
        in.readList(this.violations, Violation.class.getClassLoader());
    }

    // Calling equalsIgnoreCase on the constant means a null status gives false instead of
    // throwing. For example, status "Success" with null or empty violations gives true, while
    // "success" with one violation gives false, and so does a null status. @JsonIgnore keeps this
    // method out of serialized JSON.
    @JsonIgnore
    public boolean isSuccessful() {
        if (SUCCESS.equalsIgnoreCase(status) && (violations == null || violations.isEmpty()))
            return true;
        return false;
    }

    public static final Parcelable.Creator<BaseMXLResponseObject> CREATOR =
            new Parcelable.Creator<BaseMXLResponseObject>() {
        @Override
        public BaseMXLResponseObject createFromParcel(Parcel source) {
            return new BaseMXLResponseObject(source);
        }

        @Override
        public BaseMXLResponseObject[] newArray(int size) {
            return new BaseMXLResponseObject[size];
        }
    };
}
