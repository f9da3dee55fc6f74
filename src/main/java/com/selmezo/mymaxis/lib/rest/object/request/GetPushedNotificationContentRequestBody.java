/*
 * Holds the email and group ID for fetching pushed-notification content, sent under the keys Email
 * and groupid. Null fields are omitted when written and unknown keys are ignored when read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetPushedNotificationContentRequestBody extends BaseRequestBody {

    @JsonProperty("Email")
    private String email;

    /**
     * A null groupId is dropped from the JSON entirely rather than sent as null.
     */
    @JsonProperty("groupid")
    private String groupId;

    public String getEmail() {
        return email;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
