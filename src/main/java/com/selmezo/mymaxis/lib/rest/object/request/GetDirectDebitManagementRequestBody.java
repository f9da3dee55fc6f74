/*
 * Carries the email, msisdn, account number and customer ID type for a direct-debit management
 * request as JSON. Null fields are left out when written, and unknown keys are ignored when read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetDirectDebitManagementRequestBody extends BaseRequestBody {

    /**
     * The JSON key is capitalised as "Email", unlike the lowercase keys of the other fields.
     */
    @JsonProperty("Email")
    private String email;

    @JsonProperty("msisdn")
    private String msisdn;

    @JsonProperty("accountno")
    private String accountNo;

    /**
     * Written under the snake_case key customer_id_type, though the Java field is camel case.
     */
    @JsonProperty("customer_id_type")
    private String customerIDType;

    public String getAccountNo() {
        return accountNo;
    }

    public String getCustomerIDType() {
        return customerIDType;
    }

    public String getEmail() {
        return email;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setAccountNo(String accountno) {
        this.accountNo = accountno;
    }

    public void setCustomerIDType(String customerIDType) {
        this.customerIDType = customerIDType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMsisdn(String mobile) {
        this.msisdn = mobile;
    }
}
