/*
 * Carries the fields of a create-transaction request. Jackson writes each field under the JSON
 * name set on it and leaves out any that are null.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * With NON_NULL, a setter that is never called leaves its key out of the JSON entirely, rather
 * than sending null. Unknown keys are ignored when reading.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonSerialize (include = JsonSerialize.Inclusion.NON_NULL)
public class CreateTransactionRequestBody extends BaseRequestBody {
    @JsonProperty("accountno")
    private String accountNo;
    // Kept as a String, so nothing here checks that it is numeric or in range; the caller must
    // supply the exact text the server expects.
    @JsonProperty("amountincent")
    private String amountInCent;
    // This key alone is capitalized, and Jackson uses the name exactly as written.
    @JsonProperty("Email")
    private String email;
    @JsonProperty("msisdn")
    private String msisdn;
    @JsonProperty("paymentsource")
    private String paymentSource;

    /**
     * @return The accountNo
     */
    public String getAccountNo() {
        return accountNo;
    }

    /**
     * @return The amountInCent
     */
    public String getAmountInCent() {
        return amountInCent;
    }

    /**
     * @return The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @return The msisdn
     */
    public String getMsisdn() {
        return msisdn;
    }

    /**
     * @return The paymentSource
     */
    public String getPaymentSource() {
        return paymentSource;
    }

    /**
     * @param accountNo The accountno
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * @param amountInCent The amountincent
     */
    public void setAmountInCent(String amountInCent) {
        this.amountInCent = amountInCent;
    }

    /**
     * @param email The Email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @param msisdn The msisdn
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * @param paymentSource The paymentsource
     */
    public void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }
}
