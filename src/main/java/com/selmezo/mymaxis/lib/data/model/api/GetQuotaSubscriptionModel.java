/*
 * Carries one quota subscription response: account number, msisdn, error code, reference number, a
 * result flag and a list of subscription details, each with a plain getter and setter.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import java.util.ArrayList;
import java.util.List;

public class GetQuotaSubscriptionModel {

    /**
     * Every string starts as "" and the list as an empty ArrayList, so no getter returns null
     * until a setter stores one; result starts false.
     */
    private String errorCode = "";
    private String accountno = "";
    private String msisdn = "";
    private String referenceNo = "";
    private List<QuotaSubscriptionDetail> quotaSubscriptionDetail = new ArrayList<>();
    private boolean result = false;

    public String getAccountno() {
        return accountno;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it change this
     * model.
     */
    public List<QuotaSubscriptionDetail> getQuotaSubscriptionDetail() {
        return quotaSubscriptionDetail;
    }

    public void setQuotaSubscriptionDetail(List<QuotaSubscriptionDetail> quotaSubscriptionDetail) {
        this.quotaSubscriptionDetail = quotaSubscriptionDetail;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
