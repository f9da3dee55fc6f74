/*
 * Voucher request with email, offer ID, user type and channel under the keys Email, offerid,
 * usertype and channel. Null fields are left out of the JSON and unknown keys are ignored on read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetVoucherRequestBody extends BaseRequestBody {

    @JsonProperty("Email")
    private String email;

    @JsonProperty("offerid")
    private String offerId;

    /**
     * Unlike in GetOfferInfoRequestBody, the accessors here are spelled getUserType and
     * setUserType.
     */
    @JsonProperty("usertype")
    private String userType;

    /**
     * This is the one field this body adds beyond the offer-info fields, and it is dropped from
     * the JSON when null.
     */
    @JsonProperty("channel")
    private String channel;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
