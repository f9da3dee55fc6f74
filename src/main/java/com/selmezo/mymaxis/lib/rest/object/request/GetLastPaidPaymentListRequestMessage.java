/*
 * Typed envelope for a GetLastPaidPaymentListRequestBody, stored in and cast back from the
 * inherited body field.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetLastPaidPaymentListRequestMessage extends BaseRequestMessage {

    public void setBody(GetLastPaidPaymentListRequestBody body) {
        this.body = body;
    }

    public GetLastPaidPaymentListRequestBody getBody() {
        return (GetLastPaidPaymentListRequestBody) this.body;
    }
}
