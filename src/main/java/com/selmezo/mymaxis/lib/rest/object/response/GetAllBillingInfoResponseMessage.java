/*
 * Narrows the body to GetAllBillingInfoResponseBody. The cast in getBody fails if another body
 * type was stored.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetAllBillingInfoResponseMessage extends BaseResponseMessage {

    public GetAllBillingInfoResponseMessage() {
    }

    @Override
    public GetAllBillingInfoResponseBody getBody() {
        return (GetAllBillingInfoResponseBody) this.body;
    }

    public void setBody(GetAllBillingInfoResponseBody body) {
        this.body = body;
    }
}
