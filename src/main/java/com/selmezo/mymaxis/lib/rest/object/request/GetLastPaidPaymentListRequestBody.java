/*
 * Holds the account number and msisdn for a last-paid-payment list, under lowercase JSON keys.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * There is no NON_NULL rule here, so null fields are written as JSON null unless the mapper is
 * configured to drop them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetLastPaidPaymentListRequestBody extends BaseRequestBody {

    @JsonProperty("accountno")
    private String accountNo;

    @JsonProperty("msisdn")
    private String msisdn;

    public String getAccountNo() {
        return accountNo;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setAccountNo(String accountno) {
        this.accountNo = accountno;
    }

    public void setMsisdn(String msisdn) { this.msisdn = msisdn; }
}
