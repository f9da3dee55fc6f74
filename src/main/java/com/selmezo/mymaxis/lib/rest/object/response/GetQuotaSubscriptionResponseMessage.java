/*
 * Narrows the inherited body to GetQuotaSubscriptionResponseBody. getBody casts on each call, and
 * this setBody takes only that type.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetQuotaSubscriptionResponseMessage extends BaseResponseMessage {

    @Override
    public GetQuotaSubscriptionResponseBody getBody() {
        return (GetQuotaSubscriptionResponseBody) body;
    }

    public void setBody(GetQuotaSubscriptionResponseBody body) {
        this.body = body;
    }

}
