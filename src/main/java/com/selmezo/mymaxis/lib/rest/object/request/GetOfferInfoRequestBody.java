/*
 * Offer-info request fields are email, offer ID and user type, bound to the JSON keys Email,
 * offerid and usertype. Nulls are omitted on write and unknown keys are skipped on read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetOfferInfoRequestBody extends BaseRequestBody {

    @JsonProperty("Email")
    private String email;

    @JsonProperty("offerid")
    private String offerId;

    @JsonProperty("usertype")
    private String userType;

    public String getEmail() {
        return email;
    }

    public String getOfferId() {
        return offerId;
    }

    /**
     * The accessor pair is spelled Usertype while the field is userType, so callers must use
     * getUsertype and setUsertype.
     */
    public String getUsertype() {
        return userType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setUsertype(String userType) {
        this.userType = userType;
    }
}
