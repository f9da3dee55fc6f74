/*
 * Holds the account number, principal flag and msisdn for a quota-subscription request, bound to
 * lowercase JSON keys. Null fields are left out of the JSON and unknown keys are ignored on read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetQuotaSubscriptionRequestBody extends BaseRequestBody {

    @JsonProperty("accountno")
    private String accountNo;

    /**
     * This is kept as a String rather than a boolean, so the JSON value is whatever text the
     * caller sets.
     */
    @JsonProperty("isprincipal")
    private String isPrincipal;

    @JsonProperty("msisdn")
    private String msisdn;

    public String getAccountNo() {
        return accountNo;
    }

    public String getIsPrincipal() {
        return isPrincipal;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setAccountNo(String accountno) {
        this.accountNo = accountno;
    }

    public void setIsPrincipal(String isPrincipal) {
        this.isPrincipal = isPrincipal;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
