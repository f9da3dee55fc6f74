/*
 * Carries an account-information response as a Jackson bean extending ModelParent: a
 * customer-details list, email, greeting name, reference number, error code and two flags. Unknown
 * JSON keys are ignored on read. Both the JsonInclude setting and the older JsonSerialize
 * inclusion setting leave null fields out on write.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AccountInfo extends ModelParent {
    /**
     * Null until set, and while null the key is omitted when the object is serialized.
     */
    private List<CustomerDetails> customerdetails;
    private String email;
    private String errorCode;
    private String greetingName;
    /**
     * A primitive, so it is never null, is never dropped by the NON_NULL rule, and stays false
     * when the key is missing.
     */
    private boolean isOlo;
    private String referenceNo;
    /**
     * Same as the OLO flag: a primitive that defaults to false and is always written.
     */
    private boolean result;

    public List<CustomerDetails> getCustomerdetails() {
        return this.customerdetails;
    }

    public String getEmail() {
        return this.email;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getGreetingName() {
        return this.greetingName;
    }

    public String getReferenceNo() {
        return this.referenceNo;
    }

    /**
     * Boolean getter named after the flag; setOlo is its matching setter.
     */
    public boolean isOlo() {
        return this.isOlo;
    }

    public boolean isResult() {
        return this.result;
    }

    public void setCustomerdetails(List<CustomerDetails> customerdetails) {
        this.customerdetails = customerdetails;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setGreetingName(String greetingName) {
        this.greetingName = greetingName;
    }

    public void setOlo(boolean isOlo) {
        this.isOlo = isOlo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
