/*
 * Describes a failed REST call. Its fixed error type is chosen by one of the static factories.
 * Server code, user-facing message, request id, method name and description are added later
 * through chained setters that return the same instance.
 */
package com.selmezo.mymaxis.lib.rest;

public class ErrorObject {
    public enum ErrorType {
        SERVER_ERROR,
        TIMEOUT,
        RESPONSE_SIG_ERROR,
        UNKNOWN
    }

    /**
     * Set once by the private constructor, so an ErrorObject with a given type can only come from
     * one of the factory methods.
     */
    public final ErrorType errorType;
    private String errorCode;
    /**
     * Default user-facing text, kept until a setServerInfo call replaces it, even with null.
     */
    private String errorUiMessage = "Oops! Something's not working. Please try again.";
    private String requestId;
    private String methodName;
    private String errorDescription;

    private ErrorObject(ErrorType errorType) {
        this.errorType = errorType;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorUiMessage() {
        return errorUiMessage;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getRequestId() {
        return requestId;
    }

    public ErrorObject setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;

        return this;
    }

    public ErrorObject setMethodName(String methodName) {
        this.methodName = methodName;

        return this;
    }

    /**
     * Unlike the three-argument form, this leaves requestId as it was.
     */
    @Deprecated
    public ErrorObject setServerInfo(String errorCode, String errorUiMessage) {
        this.errorCode = errorCode;
        this.errorUiMessage = errorUiMessage;

        return this;
    }

    public ErrorObject setServerInfo(String errorCode, String errorUiMessage, String requestId) {
        this.errorCode = errorCode;
        this.errorUiMessage = errorUiMessage;
        this.requestId = requestId;

        return this;
    }

    /**
     * The only factory that also fills in a description; the others leave it null.
     */
    public static ErrorObject createResponseSignatureError() {
        return new ErrorObject(ErrorType.RESPONSE_SIG_ERROR)
                .setErrorDescription("Invalid BaseResponse_msg Signature");
    }

    public static ErrorObject createServerError() {
        return new ErrorObject(ErrorType.SERVER_ERROR);
    }

    public static ErrorObject createTimeoutError() {
        return new ErrorObject(ErrorType.TIMEOUT);
    }

    public static ErrorObject createUknownError() {
        return new ErrorObject(ErrorType.UNKNOWN);
    }


    @Override
    public String toString() {
        return "ErrorObject [errorType=" + errorType + ", errorCode=" + errorCode + ", methodName=" + methodName + ", errorDescription=" + errorDescription + "]";
    }
}
