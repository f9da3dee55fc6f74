/*
 * Message that stores a SeteEbillSubscriptionResponseBody in the inherited body field and returns
 * it typed.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class SeteEbillSubscriptionResponseMessage extends BaseResponseMessage {
    public SeteEbillSubscriptionResponseMessage() {
        super();
    }

    public void setBody(SeteEbillSubscriptionResponseBody body) {
        this.body = body;
    }

    @Override
    public SeteEbillSubscriptionResponseBody getBody() {
        // A null body comes back as null, and a different body type throws ClassCastException.
        return (SeteEbillSubscriptionResponseBody) body;
    }
}
