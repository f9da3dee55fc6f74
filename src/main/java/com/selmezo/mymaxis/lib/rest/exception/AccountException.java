package com.selmezo.mymaxis.lib.rest.exception;

/**
 * An account-specific refusal from the backend (codes 04, 06 and 07 of the account calls),
 * carrying the violation code for the caller to tell them apart.
 */
public class AccountException extends Exception {

    private final int errorCode;

    public AccountException(int errorCode) {
        super("account error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
