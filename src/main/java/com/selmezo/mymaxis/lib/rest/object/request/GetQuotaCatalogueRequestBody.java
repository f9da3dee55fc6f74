/*
 * Holds the account number and msisdn for a quota-catalogue request under the keys accountno and
 * msisdn. Nulls are omitted on write and unknown keys are ignored on read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetQuotaCatalogueRequestBody extends BaseRequestBody {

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

    /**
     * The parameter is spelled accountno, but it sets the camel-case accountNo field.
     */
    public void setAccountNo(String accountno) {
        this.accountNo = accountno;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
