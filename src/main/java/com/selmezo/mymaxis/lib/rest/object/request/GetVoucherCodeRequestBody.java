/*
 * Holds the email and ticket ID for a voucher-code request, under the keys Email and ticketid.
 * Null fields are dropped on write and unknown keys are ignored on read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetVoucherCodeRequestBody extends BaseRequestBody {


    @JsonProperty("Email")
    private String email;

    /**
     * This is omitted from the JSON when null, since the class drops null fields.
     */
    @JsonProperty("ticketid")
    private String ticketId;


    public String getEmail() {
        return email;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}
