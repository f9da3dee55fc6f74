/*
 * Exception that carries one Violation's code, message and UI message, together with the name of
 * the API that produced it; the setters can change any of them afterwards.
 */
package com.selmezo.mymaxis.lib.rest.exception;

import com.selmezo.mymaxis.lib.data.model.api.Violation;

import java.io.Serializable;

public class HomeErrorCode extends Exception implements Serializable {
    private Integer code;
    private String api_name;
    private String message;
    private String uiMessage;

    /**
     * Copies the violation's fields at construction. The Exception superclass gets no message, so
     * the getMessage override below is what reports the violation text.
     */
    public HomeErrorCode(Violation violation, String api_name) {
        this.code = violation.getCode();
        this.api_name = api_name;
        this.message = violation.getMessage();
        this.uiMessage = violation.getUiMessage();
    }


    public String getApi_name() {
        return api_name;
    }

    /**
     * Unboxes the stored Integer, so a violation built with a null code makes this throw a
     * NullPointerException.
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUiMessage() {
        return uiMessage;
    }

    public void setApi_name(String api_name) {
        this.api_name = api_name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUiMessage(String uiMessage) {
        this.uiMessage = uiMessage;
    }
}
