/*
 * JSON body for changing an e-bill subscription, carrying an account number, email, MSISDN,
 * updater and a subscribe flag. Unknown keys are ignored on reading, and null fields are omitted
 * on writing.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class SetEBillSubscriptionRequestBody extends BaseRequestBody {

    @JsonProperty(value = "accountno")
    private String accountNo;

    /**
     * Written under the key Email with a capital E, while every other key in this class is lower
     * case.
     */
    @JsonProperty(value = "Email")
    private String email;

    /**
     * A primitive boolean can never be null, so NON_NULL never drops this key; it is written as
     * false when unset.
     */
    @JsonProperty(value = "isebillsubscribe")
    private boolean isEbillSubscribe;

    @JsonProperty(value = "msisdn")
    private String msisdn;

    @JsonProperty(value = "updatedby")
    private String updatedBy;

    public String getAccountNo() {
        return accountNo;
    }

    public String getEmail() {
        return email;
    }

    public boolean getIsEbillSubscribe() {
        return isEbillSubscribe;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsEbillSubscribe(boolean isEbillSubscribe) {
        this.isEbillSubscribe = isEbillSubscribe;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
