/*
 * Extends the private Athena body with cbr, modem id, email, customer name, account number and
 * MSISDN. With NON_NULL inclusion, any of these left null is omitted from the JSON instead of
 * being written as null, so a request carries only the fields its caller set.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class SSPUrlRequestBody extends AthenaBasePrivateRequestBody {

    @JsonProperty("cbr")
    private String cbr;

    @JsonProperty("modemId")
    private String modemID;

    @JsonProperty("email")
    private String email;

    @JsonProperty("customerName")
    private String customerName;

    private String accountNo;

    private String msisdn;


    public String getAccountNo() {
        return accountNo;
    }

    public String getCbr() {
        return cbr;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEmail() {
        return email;
    }

    public String getModemID() {
        return modemID;
    }

    public String getMsisdn() {
        return msisdn;
    }


    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setCbr(String cbr) {
        this.cbr = cbr;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setModemID(String modemID) {
        this.modemID = modemID;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
