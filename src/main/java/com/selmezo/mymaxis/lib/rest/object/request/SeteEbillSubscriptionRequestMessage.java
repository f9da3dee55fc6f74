/*
 * Narrows the body of the BaseRequestMessageWithoutVersion envelope to
 * SetEBillSubscriptionRequestBody; setBody stores it and getBody casts it back.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class SeteEbillSubscriptionRequestMessage extends BaseRequestMessageWithoutVersion {

    public void setBody(SetEBillSubscriptionRequestBody body) {
        this.body = body;
    }

    @Override
    public SetEBillSubscriptionRequestBody getBody() {
        return (SetEBillSubscriptionRequestBody) this.body;
    }
}
