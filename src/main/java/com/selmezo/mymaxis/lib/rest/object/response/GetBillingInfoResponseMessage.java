/*
 * Narrows the body to GetBillingInfoResponseBody. getBody casts, so body must hold that type or
 * null.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetBillingInfoResponseMessage extends BaseResponseMessage {

    public GetBillingInfoResponseMessage() {
    }

    @Override
    public GetBillingInfoResponseBody getBody() {
        return (GetBillingInfoResponseBody) this.body;
    }

    public void setBody(GetBillingInfoResponseBody body) {
        this.body = body;
    }
}
