/*
 * JSON body holding a device token, an email and a topic key; unknown keys are ignored on reading.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * There is no NON_NULL setting here, unlike SubscribeRequestBody, so unset fields follow the
 * mapper's own null handling.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UnSubscribeRequestBody extends BaseRequestBody {
    @JsonProperty(value = "token")
    private String deviceToken;

    /**
     * The key is Email with a capital E, whereas SubscribeRequestBody writes email in lower case.
     */
    @JsonProperty(value = "Email")
    private String email;

    @JsonProperty(value = "topickey")
    private String topicKey;

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getEmail() {
        return email;
    }

    public String getTopicKey() {
        return topicKey;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTopicKey(String topicKey) {
        this.topicKey = topicKey;
    }
}
