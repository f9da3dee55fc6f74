/*
 * Request body for voiding a claimed voucher that carries an email and a ticket id. Null fields
 * are left out of the JSON, and unknown keys are skipped when reading.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonSerialize(
        include = JsonSerialize.Inclusion.NON_NULL
)
public class VoidClaimedVoucherRequestBody extends BaseRequestBody {

    /**
     * The key starts with a capital E, unlike the lowercase ticketid below, so changing either
     * annotation changes the wire format.
     */
    @JsonProperty("Email")
    private String email;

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
