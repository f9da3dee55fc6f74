/*
 * JSON body holding a device token and an email; unknown keys are ignored on reading and null
 * fields are omitted on writing.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class SubscribeAllRequestBody extends BaseRequestBody {
    /**
     * The Java field is named deviceToken but the JSON key is token.
     */
    @JsonProperty(value = "token")
    private String deviceToken;

    @JsonProperty(value = "email")
    private String email;

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getEmail() {
        return email;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
