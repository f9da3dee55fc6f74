/*
 * Wraps a GetQuotaSubscriptionRequestBody in the inherited body field and casts it back to that
 * type on read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetQuotaSubscriptionRequestMessage extends BaseRequestMessage {

    public void setBody(GetQuotaSubscriptionRequestBody body) {
        this.body = body;
    }

    public GetQuotaSubscriptionRequestBody getBody() {
        return (GetQuotaSubscriptionRequestBody) this.body;
    }
}
