/*
 * Message whose inherited body is stored and returned as a ValidateEbillSubscriptionResponseBody.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class ValidateEbillSubscriptionResponseMessage extends BaseResponseMessage {
    public ValidateEbillSubscriptionResponseMessage() {
        super();
    }

    public void setBody(ValidateEbillSubscriptionResponseBody body) {
        this.body = body;
    }

    @Override
    public ValidateEbillSubscriptionResponseBody getBody() {
        // Callers reach the detail through getBody().validateEbillSubscriptionDetail, a null body
        // returns null, and another body type throws ClassCastException.
        return (ValidateEbillSubscriptionResponseBody) body;
    }
}
