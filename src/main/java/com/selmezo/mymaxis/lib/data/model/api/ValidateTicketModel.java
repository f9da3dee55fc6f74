/*
 * Holds the outcome of a ticket validation: a success flag, an error code, a reference number and
 * a device id string, with plain getters and setters on top of ModelParent.
 */
package com.selmezo.mymaxis.lib.data.model.api;

public class ValidateTicketModel extends ModelParent{
    private boolean result;
    private String errorCode;
    private String referenceNo;
    private String userDeviceId;

    public String getErrorCode() {
        return errorCode;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getUserDeviceId() {
        return userDeviceId;
    }

    public boolean isResult() {
        return result;
    }

    /**
     * Stores the argument in userDeviceId, so getUserDeviceId returns what was passed here; there
     * is no separate access-token field.
     */
    public void setAccessToken(String accessToken) {
        this.userDeviceId = accessToken;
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
