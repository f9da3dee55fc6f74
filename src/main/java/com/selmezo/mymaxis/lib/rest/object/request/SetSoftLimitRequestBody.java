/*
 * JSON body carrying an account number, principal and supplementary MSISDNs and a share limit, all
 * as strings. Unknown keys are ignored on reading, and null fields are omitted on writing.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class SetSoftLimitRequestBody extends BaseRequestBody {

    @JsonProperty(value = "accountno")
    private String accountNo;

    /**
     * Sent as principalmsisdn, separately from supplementarymsisdn, so the two numbers travel
     * under distinct keys in the same body.
     */
    @JsonProperty(value = "principalmsisdn")
    private String principalMsisdn;

    /**
     * Held as a String rather than a number, so it is written as a JSON string, and this class
     * does no formatting or range check on it.
     */
    @JsonProperty(value = "sharelimit")
    private String shareLimit;

    @JsonProperty(value = "supplementarymsisdn")
    private String supplementaryMsisdn;

    public String getAccountNo() {
        return accountNo;
    }

    public String getPrincipalMsisdn() {
        return principalMsisdn;
    }

    public String getShareLimit() {
        return shareLimit;
    }

    public String getSupplementaryMsisdn() {
        return supplementaryMsisdn;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setPrincipalMsisdn(String principalMsisdn) {
        this.principalMsisdn = principalMsisdn;
    }

    public void setShareLimit(String shareLimit) {
        this.shareLimit = shareLimit;
    }

    public void setSupplementaryMsisdn(String supplementaryMsisdn) {
        this.supplementaryMsisdn = supplementaryMsisdn;
    }
}
