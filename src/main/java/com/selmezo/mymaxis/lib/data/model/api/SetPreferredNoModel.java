/*
 * Carries an error code, a reference number and a boolean result as a plain mutable bean that
 * extends ModelParent.
 */
package com.selmezo.mymaxis.lib.data.model.api;

public class SetPreferredNoModel extends ModelParent {

    private String errorCode;
    private String referenceNo;
    /**
     * A primitive, so it reads false until setResult is called.
     */
    private boolean result;

    public String getErrorCode() {
        return errorCode;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public boolean isResult() {
        return result;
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
}
