package com.selmezo.mymaxis.lib.rest.exception;

import com.selmezo.mymaxis.lib.rest.ErrorObject;

/**
 * A call that failed to get an answer from the backend, with the timeout ErrorObject that
 * describes it.
 */
public class TimeoutException extends Exception {

    private final ErrorObject errorObject;

    public TimeoutException(ErrorObject errorObject) {
        super(String.valueOf(errorObject));
        this.errorObject = errorObject;
    }

    public ErrorObject getErrorObject() {
        return errorObject;
    }
}
