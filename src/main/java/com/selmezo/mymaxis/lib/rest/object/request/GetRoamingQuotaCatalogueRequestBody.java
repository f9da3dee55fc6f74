/*
 * Holds the account number, country and msisdn for a roaming quota-catalogue request under
 * lowercase JSON keys. Nulls are omitted when written and unknown keys are ignored when read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetRoamingQuotaCatalogueRequestBody extends BaseRequestBody  {

    @JsonProperty("accountno")
    private String accountNo;

    /**
     * Sent as the plain text the caller sets, with no format check in this class.
     */
    @JsonProperty("country")
    private String country;

    @JsonProperty("msisdn")
    private String msisdn;

    public String getAccountNo() {
        return accountNo;
    }

    public String getCountry() {
        return country;
    }

    public String getMsisdn() {
        return msisdn;
    }

    /**
     * The accountno parameter fills the camel-case accountNo field, which is written under the key
     * accountno.
     */
    public void setAccountNo(String accountno) {
        this.accountNo = accountno;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
