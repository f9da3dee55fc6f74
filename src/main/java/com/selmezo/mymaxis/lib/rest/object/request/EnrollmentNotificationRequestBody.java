/*
 * Carries the email, phone model, platform key and token of a notification enrollment request,
 * serialized by Jackson under the names on each field, with nulls omitted.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Fields that are never set are left out of the JSON instead of being sent as null, and unknown
 * keys are ignored on input.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonSerialize (include = JsonSerialize.Inclusion.NON_NULL)
public class EnrollmentNotificationRequestBody extends BaseRequestBody {
    // Capitalized key, matching the Email spelling in the other request bodies.
    @JsonProperty("Email")
    private String email;
    @JsonProperty("phonemodel")
    private String phoneModel;
    @JsonProperty("platformkey")
    private String platformKey;
    // Sent as a plain string with no check here, so an empty token is written as "" while a null
    // one is omitted.
    @JsonProperty("token")
    private String token;

    /**
     * @return The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @return The phoneModel
     */
    public String getPhoneModel() {
        return phoneModel;
    }

    /**
     * @return The platformKey
     */
    public String getPlatformKey() {
        return platformKey;
    }

    /**
     * @return The token
     */
    public String getToken() {
        return token;
    }

    /**
     * @param email The Email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @param phoneModel The phonemodel
     */
    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    /**
     * @param platformKey The platformkey
     */
    public void setPlatformKey(String platformKey) {
        this.platformKey = platformKey;
    }

    /**
     * @param token The token
     */
    public void setToken(String token) {
        this.token = token;
    }
}
