/*
 * Jackson body for a quota purchase, written under the keys accountno, msisdn and purchaselist.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.selmezo.mymaxis.lib.data.model.api.PurchaseList;

/**
 * NON_NULL drops null fields from the output. A body with only msisdn set writes msisdn plus any
 * non-null inherited fields. Unknown keys are ignored on reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class PurchaseQuotaRequestBody extends BaseRequestBody {
    @JsonProperty("accountno")
    private String accountNo;
    @JsonProperty("msisdn")
    private String msisdn;
    @JsonProperty("purchaselist")
    private PurchaseList purchaseList;

    public String getAccountNo() {
        return accountNo;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public PurchaseList getPurchaseList() {
        return purchaseList;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPurchaseList(PurchaseList purchaseList) {
        this.purchaseList = purchaseList;
    }
}
