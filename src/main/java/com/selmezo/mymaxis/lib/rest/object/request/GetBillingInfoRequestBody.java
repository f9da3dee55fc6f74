/*
 * Holds the account number and msisdn of a billing-info request, each written by Jackson under its
 * annotated JSON name.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Only unknown input keys are ignored. With no NON_NULL rule on this class, a null field is
 * written out unless the mapper says otherwise.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class GetBillingInfoRequestBody extends BaseRequestBody {
    @JsonProperty("accountno")
    private String accountNo;
    @JsonProperty("msisdn")
    private String msisdn;

    /**
     * @return The accountNo
     */
    public String getAccountNo() {
        return accountNo;
    }

    /**
     * @return The msisdn
     */
    public String getMsisdn() {
        return msisdn;
    }

    /**
     * @param accountNo The accountno
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * @param msisdn The msisdn
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
