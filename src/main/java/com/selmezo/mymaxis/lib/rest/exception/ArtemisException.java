package com.selmezo.mymaxis.lib.rest.exception;

import com.selmezo.mymaxis.lib.rest.ErrorObject;

/**
 * The error the engines hand to their subscribers when the backend answers with an error: it
 * carries the ErrorObject built from that answer.
 */
public class ArtemisException extends Exception {

    private final ErrorObject errorObject;

    public ArtemisException(ErrorObject errorObject) {
        super(String.valueOf(errorObject));
        this.errorObject = errorObject;
    }

    public ErrorObject getErrorObject() {
        return errorObject;
    }
}
