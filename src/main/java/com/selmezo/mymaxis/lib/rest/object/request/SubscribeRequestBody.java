/*
 * JSON body holding a device token, an email and a topic key; unknown keys are ignored on reading
 * and null fields are omitted on writing.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class SubscribeRequestBody extends BaseRequestBody {
    /**
     * Sent under the key token, not deviceToken.
     */
    @JsonProperty(value = "token")
    private String deviceToken;

    @JsonProperty(value = "email")
    private String email;

    /**
     * Sent as topickey; this field is what sets this body apart from SubscribeAllRequestBody,
     * which has the same other two keys.
     */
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
