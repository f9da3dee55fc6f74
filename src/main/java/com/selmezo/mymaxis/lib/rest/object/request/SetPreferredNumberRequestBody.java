/*
 * JSON body naming an account number and an MSISDN under the keys accountno and msisdn; unknown
 * keys are ignored on reading.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * There is no NON_NULL setting here, unlike the neighbouring bodies, so unset fields follow the
 * mapper's own null handling.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SetPreferredNumberRequestBody extends BaseRequestBody {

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

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
