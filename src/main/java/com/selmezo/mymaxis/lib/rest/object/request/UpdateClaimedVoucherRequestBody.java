/*
 * JSON body carrying an action type, an email and a ticket ID, all as strings. Unknown keys are
 * ignored on reading, and null fields are omitted on writing.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class UpdateClaimedVoucherRequestBody extends BaseRequestBody {
    /**
     * This is a String, whereas RedeemRequestMessage keeps its action type as an int, so moving a
     * value between the two needs a conversion.
     */
    @JsonProperty(value = "actiontype")
    private String actionType;

    /**
     * Written under the key Email with a capital E, unlike the lower-case actiontype and ticketid.
     */
    @JsonProperty(value = "Email")
    private String email;

    @JsonProperty(value = "ticketid")
    private String ticketId;

    public String getActionType() {
        return actionType;
    }

    public String getEmail() {
        return email;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}
