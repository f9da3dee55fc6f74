/*
 * Holds an e-bill subscription call's reply: result flag, error code, reference number, email and
 * a nested validation detail, each read and set through plain accessors.
 */
package com.selmezo.mymaxis.lib.data.model.api;

public class EBillSubscriptionModel {

    private String email,errorCode,referenceNo;

    /**
     * A primitive, so it reads false until set and can never be null.
     */
    private boolean result;

    /**
     * Stays null until set, so callers check it before reading the nested values.
     */
    private ValidateEbillSubscriptionDetail validateEbillSubscriptionDetail;

    public String getEmail() {
        return email;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public ValidateEbillSubscriptionDetail getValidateEbillSubscriptionDetail() {
        return validateEbillSubscriptionDetail;
    }

    public boolean isResult() {
        return result;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setValidateEbillSubscriptionDetail(ValidateEbillSubscriptionDetail validateEbillSubscriptionDetail) {
        this.validateEbillSubscriptionDetail = validateEbillSubscriptionDetail;
    }
}
